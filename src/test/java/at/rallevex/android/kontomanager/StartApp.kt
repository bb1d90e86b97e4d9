package at.rallevex.android.kontomanager

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import at.rallevex.android.kontomanager.allowlist.AllowListRepository
import at.rallevex.android.kontomanager.ui.NOTIFICATION_LOCATION
import at.rallevex.android.kontomanager.webinterface.JSWebInterface
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The start command of the README (start.sh), not a test: surefire runs it only when named. As
 * Android does, Robolectric creates the App from the manifest; then the launcher activity is
 * started from the package's MAIN/LAUNCHER intent, with -Dlocation as its `location` extra.
 */
@RunWith(AndroidHostRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val location = System.getProperty("location").orEmpty().ifEmpty { null }
        location?.let { launch.putExtra(NOTIFICATION_LOCATION, it) }
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)

        // The allow list the app holds: the repository behind the activity's view model.
        val viewModel = field(activity, "viewModel\$delegate").let { (it as Lazy<*>).value!! }
        val repository = field(field(viewModel, "shouldOpenUrlExternally"), "allowListRepository") as AllowListRepository
        val static = app.resources.getStringArray(R.array.external_link_literals).size
        for (i in 0 until 50) {
            if (repository.getAllowList().urls.size > static) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }

        println("application:        ${app.javaClass.name}")
        println("launched:           ${activity.javaClass.name}, location extra: ${location ?: "-"}")
        println("webview loaded:     ${shadowOf(webView).lastLoadedUrl}")
        println("js interface:       ${JSWebInterface.JS_WEBINTERFACE.takeIf { shadowOf(webView).getJavascriptInterface(it) != null }}")
        println("started elsewhere:  ${shadowOf(activity).nextStartedActivity ?: "-"}")
        println("allow list:         ${repository.getAllowList().urls}")
        println("dialog shown:       ${ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title } ?: "-"}")
    }

    private fun field(owner: Any, name: String): Any =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)!!
}
