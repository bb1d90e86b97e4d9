package at.rallevex.android.kontomanager.webinterface

import android.webkit.JavascriptInterface
import at.rallevex.android.kontomanager.common.analytics.TrackerManager
import at.rallevex.android.kontomanager.common.analytics.TrackingEvent
import at.rallevex.android.kontomanager.common.analytics.trackers.OneSignalDelegate
import com.onesignal.common.toMap
import java.math.BigDecimal
import org.json.JSONException
import org.json.JSONObject

/**
 * Used to communicate from the websites JS code to native Android.
 *
 * It works by defining methods annotated with `@JavascriptInterface`.
 *
 * To make an `Interface` available in a `WebView`:
 * ```
 * val webInterface = JSWebInterface(trackerManager, oneSignalDelegate, requestRatingCallback)
 * webView.addJavascriptInterface(webInterface, JSWebInterface.JS_WEBINTERFACE)
 * ```
 *
 * All JS methods are accessible in the `window.androidInterface`.
 */
@Suppress("unused")
class JSWebInterface(
	private val trackerManager: TrackerManager,
	private val oneSignalDelegate: OneSignalDelegate,
	private val requestRatingCallback: RequestRatingCallback,
) {

	/**
	 * Callback interface to handle requesting the user to rate this app.
	 */
	interface RequestRatingCallback {
		fun requestRating()
	}

	companion object {
		/**
		 * Name of the global JS object; the web pages call window.androidInterface, so renaming it
		 * breaks them.
		 */
		const val JS_WEBINTERFACE = "androidInterface"
	}

	/**
	 * Called via JS code, asks the user to rate the app via [requestRatingCallback].
	 */
	@JavascriptInterface
	fun requestRating() {
		requestRatingCallback.requestRating()
	}

	/**
	 * Log a specific event with the given [jsonParams], which will be parsed and included in the
	 * tracking.
	 */
	@JavascriptInterface
	fun logEvent(name: String?, jsonParams: String?) {
		// When name or params is null, only an error is tracked and the web event is not sent.
		when {
			name != null && jsonParams != null ->
				trackerManager.track(TrackingEvent.TrackWebEvent(name, mapFromJson(jsonParams)))

			else -> trackerManager.track(TrackingEvent.TrackError(
				JSWebInterfaceException("logEvent - JSON parameters or name null")))
		}
	}

	/**
	 * Set a [name]d [value] (as a user property) used by the tracker(s).
	 */
	@JavascriptInterface
	fun setUserProperty(name: String?, value: String?) {
		when {
			name != null && value != null ->
				trackerManager.track(TrackingEvent.SetUserProperty(name, value))

			else -> trackerManager.track(TrackingEvent.TrackError(
				JSWebInterfaceException("setUserProperty - JSON name or value null")))
		}
	}

	/**
	 * Set [jsonParams] as tags for the tracker(s); all values are converted to strings.
	 */
	@JavascriptInterface
	@Throws(JSONException::class)
	fun setTags(jsonParams: String?) {
		// A blank string is treated like null, so it is reported as an error instead of failing in
		// JSONObject.
		val params = jsonParams?.ifBlank { null }
		when {
			params == null ->
				trackerManager.track(TrackingEvent.TrackError(
					JSWebInterfaceException("JSON parameters null or blank")))

			else -> {
				// Malformed JSON throws JSONException out of this call; it is not caught here.
				// Values become strings, e.g. true becomes "true".
				val tags = JSONObject(params).toMap().mapValues { it.value.toString() }
				trackerManager.track(TrackingEvent.SetTags(tags))
			}
		}
	}

	/**
	 * Sets (enables or disables) the tracker with [id] (which is used internally to
	 * determine the tracker).
	 *
	 * The [id] of trackers are:
	 * - [TrackerId.FIREBASE_ANALYTICS]
	 * - [TrackerId.GOOGLE_ANALYTICS]
	 * - [TrackerId.FIREBASE_CRASHLYTICS]
	 * - [TrackerId.HUAWEI_CRASHLYTICS]
	 * - [TrackerId.HUAWEI_ANALYTICS]
	 * - [TrackerId.ONESIGNAL]
	 */
	@JavascriptInterface
	fun setSDKEnabled(id: String?, isEnabledRaw: String?) {
		when {
			id == null || id.isBlank() ->
				trackerManager.track(TrackingEvent.TrackError(
					JSWebInterfaceException("setSDKEnabled - id null or blank")))

			// The id is checked first, so when both arguments are bad only the id error is
			// reported.
			isEnabledRaw == null ->
				trackerManager.track(TrackingEvent.TrackError(
					JSWebInterfaceException("setSDKEnabled - isEnabled null")))

			else -> {
				// Only "true", ignoring case, enables; any other text, such as "1" or "yes",
				// disables.
				val isEnabled = isEnabledRaw.toBoolean()
				val trackerId = id.toTrackerId()
				if (trackerId != null) {
					trackerManager.setTrackerEnabled(trackerId, isEnabled)
				} else {
					trackerManager.track(TrackingEvent.TrackError(
						JSWebInterfaceException("Unknown tracker id $id")))
				}
			}
		}
	}

	/**
	 * Logs the current user in to OneSignal with [externalUserId].
	 */
	@JavascriptInterface
	fun loginOneSignal(externalUserId: String?) {
		when {
			// A null, blank or empty id is reported instead of being passed to login.
			externalUserId.isNullOrBlank() ->
				trackerManager.track(TrackingEvent.TrackError(
					JSWebInterfaceException("loginOneSignal - externalUserId null or blank")))

			else -> oneSignalDelegate.login(externalUserId)
		}
	}

	/**
	 * Logs out the current user from OneSignal.
	 */
	@JavascriptInterface
	fun logoutOneSignal() {
		oneSignalDelegate.logout()
	}

	private fun mapFromJson(json: String): Map<String, Any> {
		// An empty string gives no error, but whitespace-only input reaches JSONObject, fails and
		// is reported.
		if (json.isEmpty()) {
			return mapOf()
		}

		val params = mutableMapOf<String, Any>()
		try {
			val jsonObject = JSONObject(json)
			jsonObject.keys().forEach { key ->
				val value = jsonObject.get(key)
				// Any other type, such as a boolean or nested object, is dropped with one error
				// per key; the other keys are still kept.
				when (value) {
					is String -> params[key] = value
					is Int -> params[key] = value
					is BigDecimal, is Double -> params[key] = value.toDouble()
					is Long -> params[key] = value
					else -> trackerManager.track(TrackingEvent.TrackError(
						JSWebInterfaceException(
							"Value for key $key not one of [String, Integer, Long, Double]")))
				}
			}
		} catch (e: JSONException) {
			// The event is still tracked, but with no parameters.
			trackerManager.track(TrackingEvent.TrackError(JSWebInterfaceException(
					"Failed to parse JSON, returning empty map.")))
			return mapOf()
		}

		return params
	}

}
