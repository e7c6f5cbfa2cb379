package app.pellavio.com.farmer.features.qrcode

import android.os.Looper
import app.pellavio.com.farmer.features.qrcode.views.QRCodeActivity
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.utilities.AppPreferences
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import androidx.lifecycle.ViewModelProvider
import app.pellavio.com.farmer.features.qrcode.viewmodel.QRCodeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FarmerServer
import server.signIn
import server.openAppAs
import server.shownViews
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.shows
import app.pellavio.com.farmer.features.texts
import app.pellavio.com.farmer.features.crop_insurance.views.SelbeNiaActivity
import app.pellavio.com.farmer.features.crop_insurance.data.GroupInsuranceProduct
import org.robolectric.shadows.ShadowDialog

/** A product code read by the QR screen's scanner is validated by the server and taken as used. */
@RunWith(RobolectricTestRunner::class)
class ProductQrScanTest {

    @Test
    fun scannedCodeIsValidatedByTheServer() {
        val server = FarmerServer.startShared()!!
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        AppPreferences(RuntimeEnvironment.getApplication()).authToken = server.signIn("9876543210")["access_token"].asString
        val activity = Robolectric.buildActivity(QRCodeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // the farmer allows the camera on the onboarding sheet, then holds the product's code to it
        val sheet = activity.supportFragmentManager.findFragmentByTag("QRCodeBottomSheet")!!
        sheet.requireView().findViewById<View>(R.id.allow).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.findViewById<DecoratedBarcodeView>(R.id.barcodeScanner).barcodeView.scan("QR-TILT-0002"))
        // the screen keeps a code once the server has validated it
        val codes = ViewModelProvider(activity)[QRCodeViewModel::class.java].scannedCodes
        val end = System.currentTimeMillis() + 5000
        while (codes.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(setOf("QR-TILT-0002"), codes)
    }

    /** The farmer refuses the camera when asked (the system would now explain why): the screen says it needs the camera and offers the settings. */
    @Test
    fun refusedCameraIsAnswered() {
        FarmerServer.startShared()
        val activity = Robolectric.buildActivity(QRCodeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.findFragmentByTag("QRCodeBottomSheet")!!.requireView().findViewById<View>(R.id.allow).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val ask = shadowOf(activity).lastRequestedPermission
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && activity.getString(R.string.dehaat_needs_access_to_use_this_service, activity.getString(R.string.camera))
            in dialog.window!!.decorView.shownViews().mapNotNull { (it as? TextView)?.text?.toString() })
    }

    /** An insurance QR submitted: continue is refused with nothing scanned; a scanned code is then sent from the recorder and its product shows under scanned products, offering a free policy, which she enrols and finds in My policies, whose "Policy details" opens it. */
    @Test
    fun scannedCodeIsSubmittedForInsurance() {
        val app = RuntimeEnvironment.getApplication()
        val server = FarmerServer.startShared()!!
        server.openAppAs(app, "9876500001")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(QRCodeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.findFragmentByTag("QRCodeBottomSheet")!!.requireView().findViewById<View>(R.id.allow).performClick()
        idleUntil(300)
        activity.findViewById<View>(R.id.continueScan).performClick()
        idleUntil(300)
        assertNull(activity.findViewById<View>(R.id.confirmCode))
        assertTrue(activity.findViewById<DecoratedBarcodeView>(R.id.barcodeScanner).barcodeView.scan("QR-TILT-0003"))
        val codes = ViewModelProvider(activity)[QRCodeViewModel::class.java].scannedCodes
        idleUntil(5000) { codes.isNotEmpty() }
        ShadowDialog.getLatestDialog()?.dismiss()
        activity.findViewById<View>(R.id.continueScan).performClick()
        idleUntil { activity.findViewById<View>(R.id.confirmCode)?.isShown == true }
        activity.findViewById<View>(R.id.confirmCode).performClick()
        idleUntil(5000) { shadowOf(app).peekNextStartedActivity() != null }
        val policies = shadowOf(app).nextStartedActivity
        assertEquals("PolicyTabFragment", policies.getStringExtra("fragment_tag"))
        val tabs = Robolectric.buildActivity(SelbeNiaActivity::class.java, policies).setup().get()
        idleUntil(5000) { tabs.shows("Tilt (Propiconazole 25% EC)") }
        assertTrue(tabs.texts(), tabs.shows("Tilt (Propiconazole 25% EC)"))
        // she has no policy yet: the other tab says so
        assertTrue(tabs.texts(), tabs.shows(tabs.getString(R.string.insurance_no_policies)))
        // the product's policies offer the free accident cover beside the paid crop one
        tabs.window.decorView.shownViews().first { it.id == R.id.seePolicies }.performClick()
        idleUntil(3000) { tabs.shows("ACCIDENT") }
        assertTrue(tabs.texts(), tabs.texts().contains("ACCIDENT | ${tabs.getString(R.string.free)}") && tabs.shows(tabs.getString(R.string.paid)))
        // she enrols the free one, and My policies then shows it with its number, type, state and cover dates
        tabs.window.decorView.shownViews().first {
            it.id == R.id.seeDetails && (it.getTag(R.id.group_insurance_policy) as GroupInsuranceProduct).costToFarmer == "0"
        }.performClick()
        val detail = Robolectric.buildActivity(SelbeNiaActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idleUntil(3000) { detail.findViewById<View>(R.id.enroll)?.isShown == true }
        detail.findViewById<View>(R.id.enroll).performClick()
        idleUntil(5000) { detail.shows(detail.getString(R.string.you_have_successfully_enrolled_for_free_policies, "1")) }
        val mine = Robolectric.buildActivity(SelbeNiaActivity::class.java).setup().get()
        idleUntil { mine.findViewById<View>(R.id.myPolicies) != null }
        mine.findViewById<View>(R.id.myPolicies).performClick()
        idleUntil(5000) { mine.shows("ACCIDENT") }
        val policy = server.coll("policies").single { it["user"].asString == "2" }
        val card = listOf(mine.getString(R.string.my_policy_s, "1"), "ACTIVE POLICY", "ACCIDENT",
            policy["policy_order_details"].asJsonArray[0].asJsonObject["enrollment_number"].asString, "From 15/11/2026 to 30/04/2027")
        assertTrue(mine.texts(), card.all { mine.shows(it) })
        // "Policy details" on the My policies tab opens it
        val tab = Intent(app, SelbeNiaActivity::class.java).putExtra("fragment_tag", "PolicyTabFragment").putExtra("tab", 1)
        val list = Robolectric.buildActivity(SelbeNiaActivity::class.java, tab).setup().get()
        idleUntil(5000) { list.findViewById<View>(R.id.policyDetails)?.isShown == true }
        list.findViewById<View>(R.id.policyDetails).performClick()
        val opened = Robolectric.buildActivity(SelbeNiaActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idleUntil { opened.findViewById<View>(R.id.policyNumber)?.isShown == true }
        assertEquals("ACCIDENT", opened.findViewById<TextView>(R.id.type).text.toString())
        assertTrue(opened.texts(), opened.findViewById<TextView>(R.id.policyNumber).run { isShown && text.isNotBlank() })
    }
}
