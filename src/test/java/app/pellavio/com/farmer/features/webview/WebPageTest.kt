/*
 * Checks that WebViewActivity loads the URL passed in its link extra. The first test starts it
 * directly. The second test reaches it from a view intent for an app-domain link: the intent is
 * resolved to the app's own activity, and each activity the current one starts is then built in
 * turn until a WebViewActivity comes up. In both tests, the shadow of the WebView gives the last
 * URL it was asked to load.
 */
package app.pellavio.com.farmer.features.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.webview.views.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FarmerServer
import server.openAppAs
import server.shownViews

/** The web page screen loads the link it is opened with, as the deep-link router and news open it. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    @Test
    fun givenLinkIsLoaded() {
        val link = "https://www.firm.example/news/wheat-sowing"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("link", link)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // Twenty short idles give any load posted to the main looper time to run before the
        // WebView is read.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // Searches depth first and returns the first WebView in the tree, or null if there is
        // none.
        fun find(v: android.view.View): WebView? = v as? WebView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        assertEquals(link, shadowOf(find(activity.window.decorView)!!).lastLoadedUrl)
    }

    /** A web link from the start: a tapped app-domain link opens the splash, home's link router then opens the page it names. */
    @Test
    fun appDomainLinkOpensThePageThroughTheRouter() {
        val app = RuntimeEnvironment.getApplication()
        FarmerServer.startShared()!!.openAppAs(app, "9876543210")
        val link = "https://www.firm.example/kheti/gehun-ki-buvai"
        var intent: Intent? = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        // The explicit class name makes Robolectric build the activity that the package manager
        // picked for this link.
        intent!!.setClassName(app, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        var activity: Activity? = null
        // The loop stops once a WebViewActivity is built, or when an activity starts nothing
        // further and intent comes back null.
        while (intent != null && activity !is WebViewActivity) {
            activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            idleUntil(6000) { shadowOf(app).peekNextStartedActivity() != null }
            intent = shadowOf(app).nextStartedActivity
        }
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // single() fails if the screen shows no WebView or more than one.
        val web = activity!!.window.decorView.shownViews().filterIsInstance<WebView>().single()
        assertEquals(link, shadowOf(web).lastLoadedUrl)
    }
}
