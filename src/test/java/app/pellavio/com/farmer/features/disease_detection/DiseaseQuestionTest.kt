/*
 * Drives the disease-question flow end to end under Robolectric, against a shared local server
 * signed in with one phone number. The test opens FenbeRioActivity on the photo fragment and taps
 * the camera choice twice. Each tap starts a camera request, and takePhoto answers it by running
 * CameraPixActivity itself and handing its result back. After choosing a crop, writing a
 * description and posting, the test polls the server's community posts endpoint over HTTP until
 * the post appears. takePhoto must be called right after a tap that starts the camera, since it
 * takes the next activity started for a result.
 */
package app.pellavio.com.farmer.features.disease_detection

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.core.ImageCapture
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.activity.CameraPixActivity
import app.pellavio.com.farmer.features.disease_detection.views.FenbeRioActivity
import app.pellavio.com.farmer.features.idleUntil
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.FarmerServer
import server.openAppAs
import java.io.File

/** Disease detection: two photos taken with the camera, the crop, a description; the question is posted to the community with its photos uploaded, and the congratulations page shows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiseaseQuestionTest {

    /** The camera screen takes the photo (its shutter, then "Confirm" under the preview) and answers with it. */
    private fun takePhoto(activity: Activity, name: String) {
        // Takes the activity the screen last started for a result. Without a preceding tap that
        // opened the camera, this is null and the test fails here.
        val started = shadowOf(activity).nextStartedActivityForResult ?: throw AssertionError("no camera opened")
        val photo = File(activity.cacheDir, name)
        // A real 16x16 RGB JPEG is written to the cache so a readable image file exists for the
        // capture to return.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo)
        // The image is set before the camera screen is built, so it is already in place when the
        // shutter is pressed.
        ImageCapture.setNextImage(photo)
        // Built from the started intent, so the camera screen sees the extras the feature sent
        // with it.
        val camera = Robolectric.buildActivity(CameraPixActivity::class.java, started.intent).setup().get()
        idleUntil(2000) { camera.findViewById<View>(R.id.primaryClickButton) != null }
        camera.findViewById<View>(R.id.primaryClickButton).performClick()
        // isShown is true only when the view and all its ancestors are visible, so this waits for
        // the preview step after capture.
        idleUntil(3000) { camera.findViewById<View>(R.id.save)?.isShown == true }
        camera.findViewById<View>(R.id.save).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        // One capture is expected to return exactly one path in the result list.
        assertEquals(1, shadowOf(camera).resultIntent.getStringArrayListExtra("CAMERA_RESULT")!!.size)
        // Delivers the camera's result to the calling screen as if returning from it, keyed by the
        // same request intent.
        shadowOf(activity).receiveResult(started.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
    }

    @Test
    fun questionWithTwoPhotosIsPosted() {
        val app = RuntimeEnvironment.getApplication()
        FarmerServer.startShared()!!.openAppAs(app, "9876543210")
        // Both the older storage permissions and READ_MEDIA_IMAGES are granted, so the screen's
        // check passes whichever of them it asks for.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_IMAGES)
        // The fragment_tag extra picks which fragment FenbeRioActivity opens with.
        val intent = Intent(app, FenbeRioActivity::class.java).putExtra("fragment_tag", "TakeDiseasePhotoFragment")
        val activity = Robolectric.buildActivity(FenbeRioActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        idleUntil(2000) { activity.findViewById<View>(R.id.selectPhotoFromCamera) != null }
        activity.findViewById<View>(R.id.selectPhotoFromCamera).performClick()
        // No condition here; this only lets queued work run before the camera request is read.
        idleUntil(1000)
        takePhoto(activity, "leaf1.jpg")
        idleUntil(2000)
        // the second photo moves straight on to the crop
        activity.findViewById<View>(R.id.selectPhotoFromCamera).performClick()
        idleUntil(1000)
        takePhoto(activity, "leaf2.jpg")
        // A lambda, so each call walks the current view tree depth first from the decor view and
        // collects every view with the crop-container id. findViewById would give only the first
        // match.
        val crops = { mutableListOf<View>().also { out -> fun w(x: View) { if (x.id == R.id.unselectedCropContainer) out.add(x); if (x is ViewGroup) for (i in 0 until x.childCount) w(x.getChildAt(i)) }; w(root) } }
        // The crop tiles appear only after the second photo, so the wait rescans until at least
        // one exists.
        idleUntil(4000) { crops().isNotEmpty() }
        crops().first().performClick()
        idleUntil(1000)
        activity.findViewById<View>(R.id.confirmBtn).performClick()
        idleUntil(2000) { activity.findViewById<View>(R.id.proceed) != null }

        // an empty question is refused
        activity.findViewById<View>(R.id.proceed).performClick()
        idleUntil(1000)
        // The error is a CharSequence or null, so toString gives the text to compare with the
        // string resource, or null when no error is set.
        assertEquals(app.getString(R.string.write_something), activity.findViewById<TextView>(R.id.userQuestion).error?.toString())
        activity.findViewById<TextView>(R.id.userQuestion).text = "Yellow stripes on the leaves of my wheat"
        activity.findViewById<View>(R.id.proceed).performClick()
        idleUntil(2000) { activity.findViewById<View>(R.id.postQuesCTA) != null }
        activity.findViewById<View>(R.id.postQuesCTA).performClick()
        // Posting uploads both photos, so this wait has the longest limit.
        idleUntil(10000) { activity.findViewById<View>(R.id.viewPostCta)?.isShown == true }
        assertTrue("congratulations page", activity.findViewById<View>(R.id.viewPostCta)?.isShown == true)

        // the question reaches the community with both photos
        val posts = {
            OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:${FarmerServer.startShared()!!.port()}/api/getCommunityPosts?page=1&offset=100").build())
                .execute().use { it.body!!.string() }
        }
        // The post may reach the server after the page shows, so the list is polled until the
        // description is found.
        idleUntil(10000) { posts().contains("Yellow stripes on the leaves of my wheat") }
        // Parses the results array and keeps the first post whose JSON text holds the description.
        val post = JsonParser.parseString(posts()).asJsonObject["results"].asJsonArray.map { it.asJsonObject }
            .first { it.toString().contains("Yellow stripes on the leaves of my wheat") }
        // Counts uploaded photo paths in the post's JSON. [^"]* keeps each match inside one JSON
        // string, so a value like community/a.jpeg counts once.
        assertEquals(2, Regex("community/[^\"]*\\.jpeg").findAll(post.toString()).count())
    }
}
