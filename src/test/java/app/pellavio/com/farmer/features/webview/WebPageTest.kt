package app.pellavio.com.farmer.features.webview

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import app.pellavio.com.farmer.features.webview.views.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The web page screen loads the link it is opened with, as the deep-link router and news open it (job 48). */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    @Test
    fun givenLinkIsLoaded() {
        val link = "https://www.firm.example/news/wheat-sowing"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("link", link)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        fun find(v: android.view.View): WebView? = v as? WebView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        assertEquals(link, shadowOf(find(activity.window.decorView)!!).lastLoadedUrl)
    }
}
