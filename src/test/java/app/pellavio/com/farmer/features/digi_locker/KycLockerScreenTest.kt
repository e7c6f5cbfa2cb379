package app.pellavio.com.farmer.features.digi_locker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.WindowManager
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.compound_views.KYCCustomInputField
import app.pellavio.com.farmer.features.delivery_address.compound_views.AddDeliveryAddressView
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.shows
import app.pellavio.com.farmer.features.texts
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.robolectric.annotation.Config
import server.openScreenAs
import server.shownViews
import app.pellavio.com.farmer.features.digi_locker.views.TorvoLinActivity
import app.pellavio.com.farmer.features.shownTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FarmerServer

/** The KYC locker, opened by a signed-in farmer, shows the state of his bank account and ID proof kept on the server. */
@RunWith(RobolectricTestRunner::class)
class KycLockerScreenTest {

    /** Boots the app for the signed-in farmer and opens the locker, at the fragment of [tag] as a link with its tag does. */
    private fun openLocker(phone: String, tag: String? = null): Pair<FarmerServer, TorvoLinActivity> {
        val server = FarmerServer.startShared()!!
        return server to server.openScreenAs(phone, TorvoLinActivity::class.java, tag)
    }

    /** Taps [addPhoto] and hands the screen a camera shot saved as [name], as the camera screen returns it. */
    private fun takePhoto(activity: TorvoLinActivity, addPhoto: View, name: String) {
        addPhoto.performClick()
        idleUntil(300)
        val photo = File(activity.cacheDir, name)
        ImageIO.write(BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("CAMERA_RESULT", arrayListOf(photo.path)))
        idleUntil(300)
    }

    /** Taps the list row's [delete] button and says yes on the sheet that asks [question]. */
    private fun deleteAfterConfirming(activity: TorvoLinActivity, delete: Int, question: Int) {
        idleUntil(5000) { activity.findViewById<View>(delete)?.isShown == true }
        activity.findViewById<View>(delete).performClick()
        idleUntil(300)
        activity.supportFragmentManager.findFragmentByTag(activity.getString(question))!!
            .requireView().findViewById<View>(R.id.yesBtn).performClick()
    }

    @Test
    fun lockerShowsTheFarmersDocumentStates() {
        val (_, activity) = openLocker("9876543210")
        idleUntil(6000) { "VERIFIED" in shownTexts(activity.window.decorView) }
        val texts = shownTexts(activity.window.decorView)
        // bank account 1 is PENDING, the Aadhaar proof APPROVED on the server
        assertTrue(texts.toString(), "PENDING" in texts && "VERIFIED" in texts)
    }

    /** A farmer without an account adds one with a photo of his passbook; the malformed IFSC he typed first is refused by the lookup. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun bankAccountIsAddedWithItsPhotoAfterAMalformedIfscIsRefused() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (server, activity) = openLocker("9876500002")
        idleUntil(5000) { activity.findViewById<View>(R.id.bankVerificationContainer)?.isShown == true }
        activity.findViewById<View>(R.id.bankVerificationContainer).performClick()
        // the passbook is chosen as the document, which offers its photo
        idleUntil(3000) { activity.window.decorView.shownViews().any { it.id == R.id.bankDocumentTypeButton } }
        activity.window.decorView.shownViews().first { it.id == R.id.bankDocumentTypeButton }.performClick()
        idleUntil(3000) { activity.window.decorView.shownViews().any { it.id == R.id.addPhoto } }
        activity.findViewById<KYCCustomInputField>(R.id.accountHolderName).setText("Mohan Yadav")
        activity.findViewById<KYCCustomInputField>(R.id.accountNumber).setText("556677889900")
        activity.findViewById<KYCCustomInputField>(R.id.confirmAccountNumber).setText("556677889900")
        activity.findViewById<KYCCustomInputField>(R.id.ifscCode).setText("PUNB12")
        takePhoto(activity, activity.window.decorView.shownViews().first { it.id == R.id.addPhoto }, "passbook.jpg")
        activity.findViewById<View>(R.id.submit).performClick()
        val refused = activity.getString(R.string.invalid_placeholder, activity.getString(R.string.ifsc_code))
        idleUntil(3000) { activity.shows(refused) }
        assertTrue(activity.texts(), activity.shows(refused))
        activity.findViewById<KYCCustomInputField>(R.id.ifscCode).setText("PUNB0012300")
        activity.findViewById<View>(R.id.submit).performClick()
        val sheet = { activity.supportFragmentManager.findFragmentByTag(activity.getString(R.string.bank_verification))?.view }
        idleUntil(3000) { sheet()?.findViewById<View>(R.id.confirm) != null }
        sheet()!!.findViewById<View>(R.id.confirm).performClick()
        val added = { server.coll("bank_accounts").firstOrNull { it["account_holder_name"].asString == "Mohan Yadav" } }
        idleUntil(5000) { added()?.getAsJsonArray("user_bank_account_details")?.size() == 1 }
        assertEquals("PUNB0012300", added()!!["ifsc_code"].asString)
        assertTrue(added()!!.getAsJsonArray("user_bank_account_details")[0].asJsonObject["front_url"].asString.endsWith(".jpg"))
    }

    /** From the locker's account list (as a link with its tag opens it) the farmer deletes an account after confirming. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun bankAccountIsDeletedAfterConfirming() {
        val (server, activity) = openLocker("9876500001", "BankAccountListFragment")
        deleteAfterConfirming(activity, R.id.deleteBankAccount, R.string.are_you_sure_you_want_delete_account_details)
        idleUntil(3000) { server.coll("bank_accounts").none { it["id"].asLong == 2L } }
        assertTrue(server.coll("bank_accounts").none { it["id"].asLong == 2L })
    }

    /** From the locker's ID proof list (as a link with its tag opens it) the farmer deletes his proof after confirming; it leaves the list. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun idProofIsDeletedAndLeavesTheList() {
        val (server, activity) = openLocker("9876543210", "IdProofListFragment")
        deleteAfterConfirming(activity, R.id.deleteIdProof, R.string.are_you_sure_you_want_to_delete_this_proof)
        idleUntil(3000) { activity.findViewById<View>(R.id.emptyContainer)?.isShown == true }
        assertTrue(server.coll("identity_proofs").none { it["id"].asLong == 1L })
        assertTrue(activity.texts(), activity.findViewById<View>(R.id.emptyContainer).isShown)
    }

    /** From the locker's home, a land record is refused empty (saying why), then its khata number is kept by the server and listed. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun landRecordIsRefusedEmptyThenAddedAndListed() {
        val (server, activity) = openLocker("9876500003")
        idleUntil(5000) { activity.findViewById<View>(R.id.landRecordContainer)?.isShown == true }
        activity.findViewById<View>(R.id.landRecordContainer).performClick()
        idleUntil(5000) { activity.findViewById<View>(R.id.addKhataKhasra)?.isShown == true }
        activity.findViewById<View>(R.id.addKhataKhasra).performClick()
        idleUntil(1000) { activity.findViewById<View>(R.id.submit)?.isShown == true }
        val before = server.coll("khasra_khatas").size
        activity.findViewById<View>(R.id.submit).performClick()
        idleUntil(500)
        assertEquals(before, server.coll("khasra_khatas").size)
        assertTrue(activity.texts(), activity.shows(activity.getString(R.string.required_field)))
        activity.findViewById<AddDeliveryAddressView>(R.id.khataNumber).addressData = "515/22"
        activity.findViewById<View>(R.id.submit).performClick()
        idleUntil(5000) { activity.shows("515/22") && activity.findViewById<View>(R.id.submit) == null }
        assertEquals("515/22", server.coll("khasra_khatas").last()["khasra_khata_number"].asString)
        assertTrue(activity.texts(), activity.shows("515/22"))
    }

    /** An ID proof with its photo; the malformed Aadhaar number typed first is refused before anything is sent. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun idProofIsAddedWithItsPhotoAfterAMalformedNumberIsRefused() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        val (server, activity) = openLocker("9876500001")
        val shown = { id: Int -> activity.window.decorView.shownViews().firstOrNull { it.id == id } }
        idleUntil(5000) { shown(R.id.idProofVerificationContainer) != null }
        shown(R.id.idProofVerificationContainer)!!.performClick()
        idleUntil(3000) { shown(R.id.idProofDocumentTypeButton) != null }
        shown(R.id.idProofDocumentTypeButton)!!.performClick()
        idleUntil(300)
        takePhoto(activity, shown(R.id.addPhoto)!!, "aadhaar.jpg")
        val number = { shown(R.id.idNumber) as KYCCustomInputField }
        val sheet = { activity.supportFragmentManager.findFragmentByTag(activity.getString(R.string.identity_proof_verification))?.view }
        number().setText("1234")
        activity.findViewById<View>(R.id.submit).performClick()
        idleUntil(500)
        assertTrue(sheet() == null)
        assertTrue(activity.texts(), activity.shows(activity.getString(R.string.enter_valid_card_no_msg, "Aadhar Card")))
        number().setText("234567890124")
        activity.findViewById<View>(R.id.submit).performClick()
        idleUntil(3000) { sheet()?.findViewById<View>(R.id.confirm) != null }
        sheet()!!.findViewById<View>(R.id.confirm).performClick()
        val added = { server.coll("identity_proofs").firstOrNull { it["identity_proof_number"].asString == "234567890124" } }
        idleUntil(5000) { added() != null }
        assertTrue(added()!!["front_url"].asString.endsWith(".jpg"))
    }

    /** Edit: from the locker's bank card the farmer corrects her rejected account and photographs her passbook again; a malformed IFSC is refused, the correction and the new photo are kept on her account (not on another's) and shown when she comes back. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun bankAccountIsEditedFromTheLockerAfterAMalformedIfscIsRefused() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (server, activity) = openLocker("9876500005")
        val field = { id: Int -> activity.findViewById<KYCCustomInputField>(id) }
        val openForm = {
            // the locker takes taps once its documents have loaded again
            idleUntil(5000) { activity.findViewById<View>(R.id.bankVerificationContainer)?.isShown == true &&
                activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0 }
            activity.findViewById<View>(R.id.bankVerificationContainer).performClick()
            idleUntil(3000) { field(R.id.accountHolderName)?.getText()?.isNotEmpty() == true }
        }
        openForm()
        assertEquals("Kamla Devi", field(R.id.accountHolderName).getText())
        field(R.id.accountHolderName).setText("Kamla Devi Yadav")
        activity.window.decorView.shownViews().first { it.id == R.id.deleteImagePreview }.performClick()
        idleUntil(1000) { activity.window.decorView.shownViews().any { it.id == R.id.addPhoto } }
        takePhoto(activity, activity.window.decorView.shownViews().first { it.id == R.id.addPhoto }, "passbook-again.jpg")
        field(R.id.ifscCode).setText("SBIN12")
        activity.findViewById<View>(R.id.submit).performClick()
        val refused = activity.getString(R.string.invalid_placeholder, activity.getString(R.string.ifsc_code))
        idleUntil(3000) { activity.shows(refused) }
        assertTrue(activity.texts(), activity.shows(refused))
        field(R.id.ifscCode).setText("PUNB0012300")
        activity.findViewById<View>(R.id.submit).performClick()
        val sheet = { activity.supportFragmentManager.findFragmentByTag(activity.getString(R.string.bank_verification))?.view }
        idleUntil(3000) { sheet()?.findViewById<View>(R.id.confirm) != null }
        sheet()!!.findViewById<View>(R.id.confirm).performClick()
        val account = { server.coll("bank_accounts").first { it["id"].asLong == 3L } }
        idleUntil(5000) { activity.findViewById<View>(R.id.okayBtn)?.isShown == true }
        assertEquals("Kamla Devi Yadav", account()["account_holder_name"].asString)
        assertEquals("PUNB0012300", account()["ifsc_code"].asString)
        // the new photo is her passbook's, on her account; Ramesh's passbook record is untouched
        val passbook = { id: Long -> server.coll("bank_account_details").first { it["id"].asLong == id }["front_url"].asString }
        val hers = account().getAsJsonArray("user_bank_account_details")[0].asJsonObject["front_url"].asString
        assertTrue(hers, "KYC_FARMER/5/" in hers && hers == passbook(2))
        assertTrue(passbook(1).endsWith("samples/passbook.png"))
        activity.findViewById<View>(R.id.okayBtn).performClick()
        openForm()
        assertEquals("Kamla Devi Yadav", field(R.id.accountHolderName).getText())
    }

    /** Land record: an emptied khata number is refused, the corrected one kept and listed, then the record deleted. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun landRecordIsEditedThenDeleted() {
        val (server, activity) = openLocker("9876543210", "KhataKhasraListFragment")
        val record = { server.coll("khasra_khatas").firstOrNull { it["id"].asLong == 1L } }
        idleUntil(5000) { activity.shows("412/87") }
        activity.findViewById<View>(R.id.editKhata).performClick()
        val number = { activity.findViewById<AddDeliveryAddressView>(R.id.khataNumber) }
        idleUntil(2000) { activity.findViewById<View>(R.id.submit) != null && number().addressData == "412/87" }
        number().addressData = ""
        activity.findViewById<View>(R.id.submit).performClick()
        idleUntil(500)
        assertTrue(number().findViewById<View>(R.id.errorText).isShown)
        assertEquals("412/87", record()!!["khasra_khata_number"].asString)
        number().addressData = "412/88"
        activity.findViewById<View>(R.id.submit).performClick()
        idleUntil(5000) { activity.shows("412/88") && activity.findViewById<View>(R.id.submit) == null }
        assertEquals("412/88", record()!!["khasra_khata_number"].asString)
        assertTrue(activity.texts(), activity.shows("412/88"))
        activity.findViewById<View>(R.id.deleteKhata).performClick()
        idleUntil(300)
        activity.supportFragmentManager.findFragmentByTag(activity.getString(R.string.are_you_sure_you_want_to_delete_khata_khasra_number))!!
            .requireView().findViewById<View>(R.id.yesBtn).performClick()
        idleUntil(3000) { record() == null && !activity.shows("412/88") }
        assertTrue(record() == null && server.coll("bank_accounts").any { it["id"].asLong == 1L })
        assertTrue(activity.texts(), !activity.shows("412/88"))
    }
}
