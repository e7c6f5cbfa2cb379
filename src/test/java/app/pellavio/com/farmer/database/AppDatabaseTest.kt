package app.pellavio.com.farmer.database

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.pellavio.com.farmer.features.community.data.CommunityLikes
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    @Test
    fun communityLikeIsStoredAndReadBack() {
        val db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())
        val like = CommunityLikes().apply {
            postId = 42
            isLiked = true
            likeCount = null
            lock = true
        }
        // Room refuses queries on the main thread, as the app's own callers do them off it.
        val stored = Executors.newSingleThreadExecutor().submit<List<CommunityLikes>> {
            db.communityLikeDao.insertLikes(like)
            db.communityLikeDao.getLikesByLock(true)
        }.get()

        assertEquals(1, stored.size)
        assertEquals(42L, stored[0].postId)
        assertEquals(true, stored[0].isLiked)
        assertNull(stored[0].likeCount)
        // Left open: it is the app's one instance, which later tests in this process use too.
    }
}
