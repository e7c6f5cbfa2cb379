package app.pellavio.com.farmer.features.crop_profile

import adapter.FollowUnFollowAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.paging.WrapperAdapter
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.belrotra.data.CropAction
import app.pellavio.com.farmer.features.crop_profile.views.CropProfileActivity
import app.pellavio.com.farmer.features.crop_profile.views.DiseaseDetailsBottomSheet
import app.pellavio.com.farmer.features.idleUntil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.FarmerServer
import server.openAppAs
import server.signIn

/** Crop profile: the crop info's shortcuts open its problems and its growers (the farmers whose crops hold it, but the one who asks: near him, and all of them); a crop's problems, grouped by stage from the server, and a disease's detail with its remedy. */
@RunWith(RobolectricTestRunner::class)
class CropProblemsTest {

    private fun rows(view: View, out: MutableList<View> = mutableListOf()): List<View> {
        if (view.id == R.id.rootContainer && view.getTag(R.id.data) is CropAction) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) rows(view.getChildAt(i), out)
        return out
    }

    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView && view.visibility == View.VISIBLE) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    @Test
    fun theCropInfoShortcutsOpenProblemsAndNearbyGrowers() {
        val app = RuntimeEnvironment.getApplication()
        val server = FarmerServer.startShared()!!
        // Sunita (near Ramesh) and Kamla (far away) keep a sowing date for wheat, as the crop calendar does: wheat joins their crops
        for (phone in listOf("9876500001", "9876500005")) {
            val token = server.signIn(phone)["access_token"].asString
            OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:${server.port()}/api/updateSowingDate").header("Authorization", "Bearer $token")
                .put("""{"crop": 1, "time": "2026-11-20T00:00:00Z"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
        server.openAppAs(app, "9876543210")
        val intent = android.content.Intent(app, CropProfileActivity::class.java).putExtra("id", 1L)
        val activity = Robolectric.buildActivity(CropProfileActivity::class.java, intent).setup().get()
        val shown = { tag: String -> activity.supportFragmentManager.findFragmentByTag(tag)?.isVisible == true }
        idleUntil(10000) { activity.findViewById<View>(R.id.featureContainer1)?.isShown == true }
        assertEquals("View गेहूं की फसल diseases", activity.findViewById<TextView>(R.id.featureContainer1).text.toString())

        activity.findViewById<View>(R.id.featureContainer1).performClick()
        idleUntil(3000) { shown("CropProblemFragment") }
        assertTrue(shown("CropProblemFragment"))
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil(2000) { activity.findViewById<View>(R.id.nearByUsersContainer)?.isShown == true }
        activity.findViewById<View>(R.id.nearByUsersContainer).performClick()
        idleUntil(3000) { shown("UsersGrowingCropTabFragment") }
        assertTrue(shown("UsersGrowingCropTabFragment"))
        // the farmers whose crops hold wheat, without Ramesh who asks (he grows it too): near him (the first tab), and all (the second)
        val tabs = activity.supportFragmentManager.findFragmentByTag("UsersGrowingCropTabFragment")!!
        val growers = { tab: String ->
            tabs.childFragmentManager.fragments.firstOrNull { it.arguments?.getBoolean(tab) == true }
                ?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { ((it.adapter as WrapperAdapter).originalAdapter() as FollowUnFollowAdapter).currentList }.orEmpty()
        }
        idleUntil(5000) { growers("users_growing_near_me").isNotEmpty() && growers("users_growing").isNotEmpty() }
        assertEquals(listOf("Sunita Devi"), growers("users_growing_near_me").map { it.fullName })
        assertEquals(listOf("Sunita Devi", "Kamla Devi"), growers("users_growing").map { it.fullName })
    }

    @Test
    fun problemsByStageAndADiseaseDetail() {
        val activity = openCropProblems()
        val stages = { activity.findViewById<RecyclerView>(R.id.recyclerView) }
        idleUntil(10000) { (stages()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(3, stages().adapter!!.itemCount)
        stages().scrollToPosition(2)
        idleUntil(2000) { rows(activity.window.decorView).any { (it.getTag(R.id.data) as CropAction).name == "Yellow rust" } }

        rows(activity.window.decorView).first { (it.getTag(R.id.data) as CropAction).name == "Yellow rust" }.performClick()
        val remedy = "Spray Propiconazole 25% EC at 1 ml per litre of water when yellow stripes of pustules appear on the leaves."
        idleUntil(4000) { texts(activity.window.decorView).contains(remedy) }
        assertTrue(texts(activity.window.decorView).contains(remedy))
    }

    /** A disease whose entry carries no image list opens its detail sheet (as the problems screen shows it), with no images. */
    @Test
    fun diseaseDetailWithoutImagesOpens() {
        val activity = openCropProblems()
        DiseaseDetailsBottomSheet.newInstance(androidx.core.os.bundleOf("data" to CropAction(name = "Yellow rust")))
            .show(activity.supportFragmentManager, activity.getString(R.string.crop))
        idleUntil(1000)
        val sheet = activity.supportFragmentManager.findFragmentByTag(activity.getString(R.string.crop))!!.requireView()
        assertEquals(0, sheet.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    /** Wheat's problems screen, for Ramesh, as the disease list on the home screen's crop card opens it. */
    private fun openCropProblems(): CropProfileActivity {
        val app = RuntimeEnvironment.getApplication()
        FarmerServer.startShared()!!.openAppAs(app, "9876543210")
        val intent = android.content.Intent(app, CropProfileActivity::class.java)
            .putExtra("fragment_tag", "CropProblemFragment").putExtra("id", 1L)
        return Robolectric.buildActivity(CropProfileActivity::class.java, intent).setup().get()
    }
}
