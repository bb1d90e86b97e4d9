/*
 * Joins the domain and page into the homepage URL and adds a slash only when the domain lacks one:
 * "a" with "b" gives "a/b", and so does "a/" with "b".
 */
package at.rallevex.android.kontomanager.domain

class HomepageToLoadFactory(
    val baseDomain: String,
    val basePage: String
) {
    fun build(): HomepageToLoad {
        val addSlash = if (baseDomain.endsWith("/")) "" else "/"
        return HomepageToLoad("$baseDomain$addSlash$basePage")
    }
}
