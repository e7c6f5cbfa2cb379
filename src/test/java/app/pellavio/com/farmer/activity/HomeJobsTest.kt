/*
 * Drives home end to end under Robolectric against the shared FarmerServer, covering the
 * splash-to-home start, search, the drawer, the toolbar and action strip, the feed and post
 * sharing. A tap never opens a screen by itself: started() reads the intent the app fired, and the
 * test builds the next activity from it. Waiting is real-time polling that advances the main
 * looper in 50 ms steps, so background calls to the local server can finish. home() clears the
 * database and marks onboarding complete, so the tests that use it start from the same state.
 */
package app.pellavio.com.farmer.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.farmer.viewholders.ResultsAdapter
import app.galnetec.FeedFragment
import app.galnetec.SearchTagsFragment
import app.pellavio.com.farmer.features.blog_post.views.BlogActivity
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.database.forgetAppDatabase
import app.pellavio.com.farmer.features.language.views.LanguageActivity
import app.pellavio.com.farmer.utilities.AppPreferences
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.pellavio.com.farmer.features.community.data.CommunityPost
import app.pellavio.com.farmer.features.garrolio.views.GarrolioActivity
import app.pellavio.com.farmer.features.garrolio.views.GarrolioHomeFragment
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.shows
import app.pellavio.com.farmer.features.texts
import app.pellavio.com.farmer.features.community.views.CommunityActivity
import app.pellavio.com.farmer.features.notification.views.NotificationActivity
import app.pellavio.com.farmer.features.user_profile.views.ProfileActivity
import app.pellavio.com.farmer.utilities.JsonUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import community.CommunityPostActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FarmerServer
import server.openScreenAs

/** Home's toolbar and drawer, for an onboarded farmer who has not signed in, reached from the splash. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
class HomeJobsTest {

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Starts the server once before any test of the class; the helpers and tests below call
     * startShared again.
     */
    companion object {
        /** The servers are up before the app starts, so its remote settings arrive at its start. */
        @JvmStatic
        @org.junit.BeforeClass
        fun startServer() {
            FarmerServer.startShared()
        }
    }

    /**
     * Polls until the condition holds or ms of wall-clock time pass. Each round advances the
     * looper by 50 ms of fake time and sleeps 50 ms of real time, so work from other threads can
     * reach the main looper. With the default condition it always waits the full ms.
     */
    private fun idle(ms: Long, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    /** The next screen or outside action the app starts, past permission requests. */
    private fun started(): Intent? {
        var next: Intent? = null
        idle(4000) {
            // Permission requests are taken off the queue and skipped, so a screen that asks for a
            // permission before opening its next screen still yields that screen.
            next = shadowOf(app).nextStartedActivity?.takeIf { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
            next != null
        }
        // Null when nothing other than permission requests was started within 4 s.
        return next
    }

    /** The splash loads master data and blog tags, then opens home, as at a start. */
    private fun home(): MainActivity {
        // A fresh database makes the splash fetch master data from the server again instead of
        // reusing rows from an earlier test.
        forgetAppDatabase()
        FarmerServer.startShared()
        AppPreferences(app).setOnboardingComplete(true)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        // The splash's intent to home is replayed, so MainActivity gets the extras the splash put
        // on it.
        val intent = started()!!
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    @Test
    fun searchFindsTheServersTags() {
        home().findViewById<View>(R.id.searchButton).performClick()
        val intent = started()!!
        assertEquals(SearchActivity::class.java.name, intent.component?.className)
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        // Gives SearchActivity time to add its fragments before the single SearchTagsFragment is
        // looked up.
        idle(1000)
        val fragment = search.supportFragmentManager.fragments.filterIsInstance<SearchTagsFragment>().single()
        // Calls the query listener directly instead of typing into a search field.
        fragment.onQueryTextChange("Soil")
        val list = fragment.requireView().findViewById<View>(R.id.allTagsSearchList).findViewById<RecyclerView>(R.id.recyclerView)
        var shown = emptyList<String>()
        // The results fill asynchronously, so the list is polled until exactly the one matching
        // tag shows; texts gathers every non-blank text of each row.
        idle(6000) {
            shown = (0 until list.childCount).flatMap { i -> texts(list.getChildAt(i)) }
            shown == listOf("Soil health")
        }
        assertEquals(listOf("Soil health"), shown)

        // a result opens its topic's blogs
        list.getChildAt(0).performClick()
        val blogs = started()!!
        assertEquals(BlogActivity::class.java.name, blogs.component?.className)
        // The tag's id reaches BlogActivity as the long extra "id".
        assertEquals(3L, blogs.getLongExtra("id", 0))
        fragment.onQueryTextChange("")
        // with the query cleared, the opened topic shows as a recent search whose chip opens it again; so does a topic's chip
        val recent = fragment.requireView().findViewById<View>(R.id.searchRecentList).findViewById<RecyclerView>(R.id.recyclerView)
        // The recent list fills after the query is cleared, so its first row is awaited before the
        // tap.
        idle(3000) { recent.childCount > 0 }
        recent.getChildAt(0).performClick()
        assertEquals(3L, started()!!.getLongExtra("id", 0))
        val chips = fragment.requireView().findViewById<View>(R.id.allTagsList).findViewById<RecyclerView>(R.id.recyclerView)
        // The chips can load later than the recent list, so the Government schemes chip is awaited
        // before it is found and tapped.
        idle(2000) { (0 until chips.childCount).any { "Government schemes" in texts(chips.getChildAt(it)) } }
        (0 until chips.childCount).map { chips.getChildAt(it) }.first { "Government schemes" in texts(it) }.performClick()
        val chip = started()!!
        assertEquals(BlogActivity::class.java.name, chip.component?.className)
        assertEquals(4L, chip.getLongExtra("id", 0))

        // clearing the recent searches hides them, also after a query is typed and cleared again
        idle(3000) { recent.adapter?.itemCount == 2 }
        // The wait above lets both topics opened earlier appear as recent searches before Clear
        // all is tapped.
        val recentGroup = fragment.requireView().findViewById<View>(R.id.recentSearchLayout)
        fragment.requireView().findViewById<View>(R.id.clearAll).performClick()
        idle(3000) { recentGroup.visibility == View.GONE }
        fragment.onQueryTextChange("Soil")
        fragment.onQueryTextChange("")
        // Typing and clearing a query again must not bring the cleared recent group back.
        assertEquals(View.GONE, recentGroup.visibility)
    }

    @Test
    fun drawerCallsTheExpertAndChangesLanguage() {
        val main = home()
        // performIdentifierAction runs the drawer item's handler without opening the drawer.
        main.findViewById<com.google.android.material.navigation.NavigationView>(R.id.navigationView)
            .menu.performIdentifierAction(R.id.callExpert, 0)
        val call = started()!!
        assertEquals(Intent.ACTION_DIAL, call.action)
        // The dial intent carries the expert's number as a tel: URI.
        assertEquals("tel:18001234567", call.dataString)
        main.findViewById<com.google.android.material.navigation.NavigationView>(R.id.navigationView)
            .menu.performIdentifierAction(R.id.changeLanguage, 0)
        assertEquals(LanguageActivity::class.java.name, started()?.component?.className)
    }

    /** Signed in on a phone: the toolbar's search, bell and avatar and the action strip show and open their screens; the shop's location line names the place. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
    fun toolbarAndActionStripOpenTheirScreens() {
        val main = FarmerServer.startShared().openScreenAs("9876543210", MainActivity::class.java)
        idleUntil(1500)
        val intents = mutableListOf<Intent?>()
        // tap fails with the view's class name when the view is hidden or has no size, instead of
        // clicking it. It keeps each started intent in order in intents.
        fun tap(view: View): String? {
            assertTrue(view.javaClass.simpleName, view.isShown && view.width > 0 && view.height > 0)
            view.performClick()
            return started().also { intents += it }?.component?.className
        }
        assertEquals(SearchActivity::class.java.name, tap(main.findViewById(R.id.searchButton)))
        assertEquals(NotificationActivity::class.java.name, tap(main.findViewById(R.id.notification)))
        assertEquals(ProfileActivity::class.java.name, tap(main.findViewById(R.id.userProfile)))
        val strip = main.findViewById<RecyclerView>(R.id.homeActionViewRv)
        val opened = (0 until strip.childCount).map { strip.getChildAt(it) }.map { tap(it)?.substringAfterLast('.') }
        // intents holds the three toolbar taps first, so intents[3] is the strip's Community row
        // and intents[4] is its Blog row, which are used below.
        assertEquals(listOf("CommunityActivity", "BlogActivity", "NewsActivity", "CyneZaActivity", "QuizActivity"), opened)
        // Video pages through the video posts; Animal husbandry lists the blogs of its tag
        val video = Robolectric.buildActivity(CommunityActivity::class.java, intents[3]).setup().get()
        idleUntil(3000) { video.shows("Video: DAP ki jagah NPK kaise istemal karein") }
        assertTrue(video.texts(), video.shows("Video: DAP ki jagah NPK kaise istemal karein"))
        val cattle = Robolectric.buildActivity(BlogActivity::class.java, intents[4]).setup().get()
        idleUntil(5000) { cattle.shows("Deworming calves and buffaloes") }
        assertTrue(cattle.texts(), cattle.shows("Deworming calves and buffaloes") && cattle.shows("Green fodder for milch animals in winter"))
        // the shop's location line names the farmer's place; its location button's screen shows "use current location"
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        // Setting selectedItemId switches the tab as a tap on the bottom bar would; location
        // permission was granted just before.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.farmShop
        idleUntil(2000) { main.supportFragmentManager.fragments.any { it is GarrolioHomeFragment } }
        val line = main.supportFragmentManager.fragments.filterIsInstance<GarrolioHomeFragment>().single().requireView().findViewById<TextView>(R.id.currentLocation)
        // The location line fills asynchronously with the place the server holds for this farmer,
        // so it is polled for up to 5 s.
        idleUntil(5000) { line.text.toString() == "Budhnagra, Bihar" }
        assertEquals("Budhnagra, Bihar", line.text.toString())
        // The location screen opens directly through GarrolioActivity's fragment_tag extra, not by
        // tapping the line.
        val change = Intent(app, GarrolioActivity::class.java).putExtra("fragment_tag", "ChangeLocationFragment")
        val screen = Robolectric.buildActivity(GarrolioActivity::class.java, change).setup().get()
        idleUntil(1000)
        assertTrue(screen.findViewById<View>(R.id.currentLocationView).isShown)
    }

    /** The home feed mixes the blogs in with the community's posts, and a blog's row opens the blog. */
    @Test
    fun aBlogOpensFromTheHomeFeed() {
        val main = home()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.community
        var list: RecyclerView? = null
        var blogAt = -1
        idleUntil(6000) {
            // The feed lives in the child fragment manager of one of home's fragments, so both
            // levels are searched.
            val feed = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<FeedFragment>().firstOrNull()
            list = feed?.view?.findViewById(R.id.recyclerView)
            // The index stays -1 until the feed has loaded a BLOG_POST row, which keeps the loop
            // polling.
            blogAt = (list?.adapter as? ResultsAdapter)?.currentList?.indexOfFirst { it.viewType == "BLOG_POST" } ?: -1
            blogAt >= 0
        }
        // A row that is off screen has no view holder, so the list is scrolled to it and given
        // time to lay out.
        list!!.scrollToPosition(blogAt)
        idleUntil(500)
        list!!.findViewHolderForAdapterPosition(blogAt)!!.itemView.findViewById<View>(R.id.content).performClick()
        assertEquals(BlogActivity::class.java.name, started()?.component?.className)
    }

    /** Sharing a post with a photo hands the photo on through the app's FileProvider. */
    @Test
    fun sharingAPostCarriesItsPhoto() {
        val server = FarmerServer.startShared()
        val main = server.openScreenAs("9876543210", MainActivity::class.java)
        // Picks the first stored post with at least one image, so the share has a photo to carry.
        val withPhoto = server.coll("posts").first { it.getAsJsonObject("attachments").getAsJsonArray("images").size() > 0 }
        val post = JsonUtils.convertResponse(withPhoto, CommunityPost::class.java)
        CommunityPostActions(main, post, 0, "ScreenMain", main.lifecycleScope).sharePost(main.findViewById(R.id.viewPager), useWhatsApp = true)
        var share: Intent? = null
        // Other started intents are read and dropped until the SEND intent arrives.
        idleUntil(5000) { share = shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_SEND }; share != null }
        val photo = share!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        // The photo must come as a content URI of the app's FileProvider under shared_images, not
        // as a file path.
        assertEquals("content://app.pellavio.com.farmer.provider/shared_images/shareImg.png", photo.toString())
    }

    /**
     * Gathers the non-blank texts of a view and all its descendants, depth-first; a view that is
     * neither a TextView nor a ViewGroup adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
