package app.pellavio.com.farmer.features.news

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.news.views.NewsActivity
import app.pellavio.com.farmer.features.shownTexts
import app.pellavio.com.farmer.features.withText
import app.pellavio.com.farmer.features.webview.views.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.FarmerServer
import server.openScreenAs

/** News: the news cards come from the server, and a tapped card opens its source page in the web view screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class NewsActivityTest {

    @Test
    fun newsCardOpensItsSourcePage() {
        val app = RuntimeEnvironment.getApplication()
        val activity = FarmerServer.startShared()!!.openScreenAs("9876543210", NewsActivity::class.java)
        idleUntil(5000) { "MSP for wheat raised to 2425 rupees per quintal" in shownTexts(activity.findViewById(R.id.frag_container)) }
        assertTrue("MSP for wheat raised to 2425 rupees per quintal" in shownTexts(activity.findViewById(R.id.frag_container)))
        // the card is readable: the page beside its title is not drawn in the title's colour
        val card = activity.findViewById<View>(R.id.newsContainer)
        val drawn = Bitmap.createBitmap(card.rootView.width, card.rootView.height, Bitmap.Config.ARGB_8888).also { card.rootView.draw(Canvas(it)) }
        val at = IntArray(2).also { card.getLocationInWindow(it) }
        val title = card.withText("MSP for wheat raised to 2425 rupees per quintal") as TextView
        assertNotEquals(title.currentTextColor, drawn.getPixel(at[0] + 4, at[1] + 4))
        card.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, opened.component?.className)
        assertEquals("https://news.example/msp-wheat", opened.getStringExtra("link"))
    }

    /** A news link (as the link router opens it) shows that item's detail from the server first; a tap opens its source page. */
    @Test
    fun newsLinkOpensItsDetailAndSourcePage() {
        val app = RuntimeEnvironment.getApplication()
        val activity = FarmerServer.startShared()!!.openScreenAs(null, NewsActivity::class.java, "NewsPagerFragment") { putExtra("id", 2L) }
        idleUntil(5000) { "Bihar opens registration for paddy procurement" in shownTexts(activity.findViewById(R.id.frag_container)) }
        assertTrue("Bihar opens registration for paddy procurement" in shownTexts(activity.findViewById(R.id.frag_container)))
        activity.findViewById<View>(R.id.newsContainer).performClick()
        assertEquals("https://news.example/bihar-paddy", shadowOf(app).nextStartedActivity.getStringExtra("link"))
    }
}
