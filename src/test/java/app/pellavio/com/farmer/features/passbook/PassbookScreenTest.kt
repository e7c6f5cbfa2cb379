/*
 * Robolectric tests of PassbookActivity for several users kept by the shared FarmerServer. Each
 * user is picked by phone number, and each test names a text that marks the screen as loaded. open
 * stores the signed-in token in AppPreferences, builds the activity and polls until that text
 * appears. top and click then work on the view of the topmost fragment, or of a sheet found by its
 * tag. Some tests add records to the server's collections through coll(), and one removes them
 * again in a finally block. Another posts transactions over HTTP with the same bearer token. Tests
 * marked h2000dp use a tall screen, so more rows get laid out and shown.
 */
package app.pellavio.com.farmer.features.passbook

import android.app.Activity
import android.os.Looper
import app.pellavio.com.farmer.features.passbook.views.PassbookActivity
import app.pellavio.com.farmer.features.passbook.views.PassbookOrderFragment
import app.pellavio.com.farmer.utilities.AppPreferences
import app.pellavio.com.farmer.features.shownTexts
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.compound_views.CustomInputField
import app.pellavio.com.farmer.features.passbook.data.Transaction
import app.pellavio.com.farmer.features.passbook.data.Deposit
import callbacks.DepositSelectListener
import databinding.DepositViaBinding
import passbook.DepositViewHolder
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowDialog
import org.robolectric.fakes.RoboMenuItem
import java.io.File
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.shows
import app.pellavio.com.farmer.features.texts
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import app.pellavio.com.farmer.features.withText
import server.openAppAs
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import server.FarmerServer
import server.signIn

/** The passbook screen, opened as from the drawer by a signed-in farmer, shows his credit from the server. */
@RunWith(RobolectricTestRunner::class)
class PassbookScreenTest {

    /**
     * Opens the passbook and returns every text then visible in the window.
     */
    private fun openAs(phone: String, waitFor: String): List<String> = shownTexts(open(phone, waitFor).window.decorView)

    /**
     * The token goes into AppPreferences before the activity is built, so it is already stored
     * when the screen starts. The loop idles the main looper, then sleeps 50 ms so background
     * responses can arrive, and reads the texts again. It stops when waitFor is shown or after
     * 6000 ms. A timeout does not fail here: the activity is returned anyway, and the caller's
     * assertions report the missing text.
     */
    private fun open(phone: String, waitFor: String): Activity {
        val server = FarmerServer.startShared()!!
        val app = RuntimeEnvironment.getApplication()
        // signIn answers with JSON, and its access_token string becomes the stored auth token.
        AppPreferences(app).authToken = server.signIn(phone)["access_token"].asString
        val activity: Activity = Robolectric.buildActivity(PassbookActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 6000
        var texts = emptyList<String>()
        while (waitFor !in texts && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            texts = shownTexts(activity.window.decorView)
        }
        return activity
    }

    /** The view of the screen on top (fragments are added over each other) or of the open sheet [tag]. */
    private fun Activity.top(tag: String? = null): View = (this as FragmentActivity).supportFragmentManager
        .let { fm -> tag?.let { fm.findFragmentByTag(it) } ?: fm.fragments.last { it.view != null } }.requireView()

    /**
     * Looks the id up only inside top(tag). If the view is not there, findViewById returns null
     * and performClick throws.
     */
    private fun Activity.click(id: Int, tag: String? = null) = top(tag).findViewById<View>(id).performClick()

    @Test
    fun farmerSeesHisPurchaseAndRepaymentTotalsAndFiltersRepaymentsByDate() {
        val a = open("9876543210", "₹ 38440.0")
        a.click(R.id.btnViewPassbook)
        // Waits until the passbook fragment that holds viewAll has come on top.
        idleUntil { a.top().findViewById<View>(R.id.viewAll) != null }
        a.click(R.id.viewAll)
        idleUntil { a.shows("₹ 11560.0") }
        assertTrue(a.texts(), a.shows("Total purchase") && a.shows("₹ 11560.0") && a.shows("₹ 2000.0"))
        // Selects the tab at index 1 before filtering; getTabAt returns null past the last tab,
        // and !! then throws.
        a.top().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        a.click(R.id.filter)
        // Idles for 500 ms so the filter sheet is added before it is looked up by its tag.
        idleUntil(500)
        // Choosing a custom date and applying it with no dates must be refused with a toast and
        // leave the filter unapplied.
        a.click(R.id.customDate, "passbook_filter")
        a.click(R.id.applyFilters, "passbook_filter")
        assertEquals("Please enter start end date", ShadowToast.getTextOfLatestToast())
        a.click(R.id.last12Months, "passbook_filter")
        a.click(R.id.applyFilters, "passbook_filter")
        idleUntil { a.shows("Showing results of Last 12 months") }
        assertTrue(a.texts(), a.shows("Showing results of Last 12 months") && a.texts().contains("2000"))
    }

    @Test
    fun farmerFollowsHisApplicationToItsFormStatus() {
        val a = open("9876500003", "Your application is sent for approval")
        // viewForm is looked up inside esignStatus, so only the button in that status card is
        // tapped.
        a.top().findViewById<View>(R.id.esignStatus).findViewById<View>(R.id.viewForm).performClick()
        idleUntil { a.shows("100.0%") }
        assertTrue(a.texts(), a.shows("Registered mobile number: 9876500003") && a.shows("100.0%") && a.shows("60.0%"))
    }

    @Test
    fun farmerWithoutAnApplicationSeesTheCreditCentres() {
        val a = open("9876500001", "Kisan Kendra Musahari")
        // Two centres must be listed and a third must not, so this checks which centres the list
        // picks, not only that a list appears.
        assertTrue(a.texts(), a.shows("Kisan Kendra Musahari") && a.shows("Kisan Kendra Pindra") && !a.shows("Kisan Kendra Kanti"))
    }

    @Test
    fun groupLeaderSeesHisFarmersAndTheirDues() {
        val a = open("9876500002", "Group due date 05/Jan/2027")
        a.click(R.id.viewFarmerList)
        idleUntil { a.shows("Sunita Devi") }
        assertTrue(a.texts(), a.shows("Sunita Devi") && a.texts().contains("1850") && a.texts().contains("2500"))
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun groupLeaderCollectsFromAFarmerAndSeesItInTheTransactions() {
        val a = open("9876500002", "Group due date 05/Jan/2027")
        // collect is tapped only once the group's farmers are shown, because it sits in that list.
        a.click(R.id.collectCash)
        idleUntil { a.shows("Sunita Devi") }
        a.click(R.id.collect)
        idleUntil(500)
        // sendOTP with the amount field still empty must be refused with a toast. The amount is
        // then typed in and the button tapped again.
        a.click(R.id.sendOTP)
        assertEquals("Enter the payment amount", ShadowToast.getTextOfLatestToast())
        a.top().findViewById<EditText>(R.id.amount).setText("730")
        a.click(R.id.sendOTP)
        idleUntil { a.top().findViewById<View>(R.id.done) != null }
        assertTrue(a.texts(), a.texts().contains("Sunita Devi"))
        // the passbook opened again: the group's past collections
        val b = open("9876500002", "Group due date 05/Jan/2027")
        b.click(R.id.historicalCollectionText)
        idleUntil { shownTexts(b.top()).any { "730" in it } }
        assertTrue(b.texts(), shownTexts(b.top()).any { "730" in it })
    }

    /** Deposits picked on the filter screen are what the group's transactions show on coming back. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun groupLeaderFiltersHisTransactionsToDeposits() {
        val server = FarmerServer.startShared()!!
        // The two records have distinct amounts, so the filter's result can be read from which
        // number is shown and which is not.
        server.coll("collections").add(JsonParser.parseString("""{"transaction_type":"Collection","amount":4321.0}""").asJsonObject)
        server.coll("collections").add(JsonParser.parseString("""{"transaction_type":"Deposit","transaction_channel":"Bank","amount":8765.0}""").asJsonObject)
        val a = open("9876500002", "Group due date 05/Jan/2027")
        a.click(R.id.historicalCollectionText)
        // Once both amounts are shown, the filter item is sent straight to the topmost fragment's
        // onOptionsItemSelected with a RoboMenuItem, as a tap on the toolbar menu would send it.
        idleUntil { "4321" in a.texts() && "8765" in a.texts() }
        (a as FragmentActivity).supportFragmentManager.fragments.last { it.view != null }.onOptionsItemSelected(RoboMenuItem(R.id.filter))
        idleUntil { a.top().withText("Collections and deposits") != null }
        a.top().withText("Collections and deposits")!!.performClick()
        idleUntil { a.top().withText("Deposit") != null }
        a.top().withText("Deposit")!!.performClick()
        a.click(R.id.apply)
        // Passes only when the deposit's amount is shown and the collection's amount has gone.
        idleUntil { "8765" in a.texts() && "4321" !in a.texts() }
        assertTrue(a.texts(), "8765" in a.texts() && "4321" !in a.texts())
    }

    /** An order bought on credit leads to its lender's loan from the server; an order paid by UPI offers no loan. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun farmerOpensTheLoanOfAnOrderBoughtOnCredit() {
        FarmerServer.startShared()!!.openAppAs(RuntimeEnvironment.getApplication(), "9876543210", "en")
        val a = Robolectric.buildActivity(PassbookActivity::class.java).setup().get()
        idleUntil(6000) { a.shows("₹ 38440.0") }
        a.click(R.id.btnViewPassbook)
        idleUntil { a.shows("₹ 1560.00") && a.shows("₹ 260.00") }
        // The amount's TextView shares a parent with that order's viewDetails button. After the
        // tap, the helper waits until the "order_details" sheet has a view.
        fun openOrder(amount: String) {
            (a.window.decorView.withText(amount)!!.parent as View).findViewById<View>(R.id.viewDetails).performClick()
            idleUntil { a.supportFragmentManager.findFragmentByTag("order_details")?.view != null }
        }
        openOrder("₹ 260.00")
        // The order of ₹ 260.00 is the one paid by UPI, and its details must not show the button
        // that leads to a loan.
        assertFalse(a.top("order_details").findViewById<View>(R.id.viewDetails).isShown)
        a.click(R.id.cross, "order_details")
        // Waits for the first sheet to be removed. Otherwise the next openOrder could find the old
        // "order_details" fragment and go on too early.
        idleUntil { a.supportFragmentManager.findFragmentByTag("order_details") == null }
        openOrder("₹ 1560.00")
        // The order is split, cash and credit: 1000.00 + 560.00 = 1560.00, the order's total.
        assertTrue(shownTexts(a.top("order_details")).containsAll(listOf("Cash", "₹ 1000.00", "Credit", "₹ 560.00")))
        a.click(R.id.viewDetails, "order_details")
        // Waits until the lender sheet exists, has a view and shows "Disbursed".
        idleUntil { a.supportFragmentManager.findFragmentByTag("lender_details")?.view?.let { "Disbursed" in shownTexts(it) } == true }
        val loan = shownTexts(a.top("lender_details"))
        assertTrue(loan.toString(), loan.containsAll(listOf("20 Nov 2026", "Disbursed", "₹ 9640.00", "₹ 11560.0")))
    }

    /** A bank deposit of the cash in hand with its receipt photo: refused without the photo, then kept by the server with the uploaded receipt and listed in the transactions. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun groupLeaderDepositsCashInTheBankWithAReceiptPhoto() {
        val server = FarmerServer.startShared()!!
        val app = RuntimeEnvironment.getApplication()
        val token = server.openAppAs(app, "9876500002", "en").authToken
        // With a body the helper POSTs it as JSON, without one it sends a GET. use() closes the
        // response after its bytes are read.
        fun call(path: String, body: String? = null) = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:${server.port()}$path")
            .header("Authorization", "Bearer $token").apply { body?.let { post(it.toRequestBody("application/json".toMediaType())) } }.build())
            .execute().use { it.body!!.bytes() }
        // cash in his hand: a collection of his kept by the server (earlier tests' deposits made up)
        fun cashInHand() = JsonParser.parseString(String(call("/repayment/v1/aggregated-amount"))).asJsonObject["cash_in_hand"].asDouble
        // The posted amount is 250 minus the lower of the cash in hand and 0. With −100 in hand it
        // posts 350, bringing the cash to 250. With 40 in hand it posts 250, making 290. Either
        // way the cash ends up above zero.
        call("/repayment/v1/transaction", """{"transaction_type":"Collection","farmer_id":2,"amount":${250 - minOf(cashInHand(), 0.0)}}""")
        // Read back after the post. Its Double string, such as "250.0", is what the deposit
        // button's label is expected to show.
        val cash = cashInHand()
        // Granting CAMERA up front lets the tap on camImg go on to start the camera activity for a
        // result.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val a = Robolectric.buildActivity(PassbookActivity::class.java).setup().get()
        idleUntil(6000) { a.shows("Deposit (₹ $cash)") }
        assertTrue(a.texts(), a.shows("Deposit (₹ $cash)"))
        a.click(R.id.deposit)
        idleUntil { a.supportFragmentManager.findFragmentByTag("Deposit medium")?.view != null }
        a.click(R.id.bank, "Deposit medium")
        idleUntil { a.top().findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0) != null }
        val row = a.top().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        row.findViewById<CustomInputField>(R.id.receiptAmount).setText(cash.toString())
        row.findViewById<CustomInputField>(R.id.utr).setText("UTR778899")
        // An ACTION_UP touch on the field's title opens the date picker, which is then taken as
        // the latest dialog.
        row.findViewById<CustomInputField>(R.id.depositDate).binding.title.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        idleUntil(300)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil(300)
        // Amount, UTR and date are all filled but no photo is attached yet, so proceed must be
        // refused with the receipt warning.
        a.click(R.id.proceed)
        assertEquals("Warning add receipt", ShadowToast.getTextOfLatestToast())
        row.findViewById<View>(R.id.camImg).performClick()
        // Writes a real 16×16 JPEG to the cache and returns its path as CAMERA_RESULT to the very
        // intent the tap started for a result.
        val photo = File(a.cacheDir, "receipt.jpg")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo)
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("CAMERA_RESULT", arrayListOf(photo.path)))
        idleUntil(300)
        a.click(R.id.proceed)
        idleUntil { a.shows("Deposit by Bank") }
        // The last result is taken to be the deposit just made.
        val deposit = JsonParser.parseString(String(call("/repayment/v1/transaction?transaction_type=Deposit"))).asJsonObject["results"].asJsonArray
            .map { it.asJsonObject }.last()
        assertEquals("Bank", deposit["transaction_channel"].asString)
        val receipt = deposit["meta"].asJsonArray[0].asJsonObject["receipt"].asString
        // The receipt key must carry the cash-deposit-receipt prefix, and fetching it from the
        // server's storage path must not answer "no such file".
        assertTrue(receipt, receipt.startsWith("cash-deposit-receipt/") && !String(call("/s3/farmer-local/$receipt")).contains("no such file"))
        // the passbook opened again: the deposit among the group's transactions
        val b = Robolectric.buildActivity(PassbookActivity::class.java).setup().get()
        idleUntil(6000) { b.findViewById<View>(R.id.historicalCollectionText) != null }
        b.findViewById<View>(R.id.historicalCollectionText).performClick()
        idleUntil { b.shows("Deposit by Bank") }
        assertTrue(b.texts(), b.shows("Deposit by Bank") && b.shows("Deposit done"))
    }

    /** Credit approved but nothing bought yet: the congratulation and the centre, not an empty available-credit card. */
    @Test
    fun farmerWithCreditButNoPurchaseSeesTheCongratulationInsteadOfHisAvailableCredit() {
        val server = FarmerServer.startShared()!!
        // Copies the application of owner "1" and rewrites its ids, owner and user to belong to
        // the other phone. deepCopy leaves the original record untouched.
        val application = server.coll("application_status").first { it["owner"].asString == "1" }.deepCopy().apply {
            addProperty("id", 99); addProperty("owner", 2)
            getAsJsonObject("user").apply { addProperty("id", 2); addProperty("phone_number", "9876500001"); addProperty("auth_id", "auth-9876500001") }
        }
        // The credit limit of 20000 set here is the amount the test waits for below.
        val line = server.coll("credit_lines").first().deepCopy().apply { addProperty("id", 99); addProperty("auth_id", "auth-9876500001"); addProperty("credit_limit", 20000) }
        server.coll("application_status").add(application)
        server.coll("credit_lines").add(line)
        // The finally block removes both added records even when an assertion fails, so later
        // tests see the collections as they were.
        try {
            val a = open("9876500001", "₹ 20000")
            val screen = a.top()
            // The approval message and the centre must be shown, while both available-credit views
            // stay hidden.
            assertTrue(a.texts(), a.shows(a.getString(R.string.passbook_credit_approved)) && a.shows("Kisan Kendra Musahari")
                && !screen.findViewById<View>(R.id.availableCreditView).isShown && !screen.findViewById<View>(R.id.availCreditText).isShown)
        } finally {
            server.coll("application_status").remove(application)
            server.coll("credit_lines").remove(line)
        }
    }

    @Test
    fun farmerSeesHisCreditLine() {
        val texts = openAs("9876543210", "₹ 38440.0")
        assertTrue(texts.toString(), "₹ 38440.0" in texts && "₹ 50000" in texts && "Kisan Kendra Musahari" in texts)
    }

    @Test
    fun groupLeaderSeesTheGroupsDues() {
        val texts = openAs("9876500002", "Group due date 05/Jan/2027")
        assertTrue(texts.toString(), "My group" in texts && "Pending collection" in texts && "Group due date 05/Jan/2027" in texts)
    }

    /** A lone decimal point, as a group leader starts typing ".5" as a deposit's amount, is no amount yet, not a crash. */
    @Test
    fun aLoneDecimalPointIsNoDepositAmountYet() {
        // The passbook is opened only for an activity whose layoutInflater can inflate the deposit
        // row.
        val a = open("9876500002", "Group due date 05/Jan/2027")
        // Starts with an amount of 5.0, so a null afterwards proves that typing "." cleared it.
        val deposit = Deposit(1, "Bank", amount = 5.0)
        val holder = DepositViewHolder(DepositViaBinding.inflate(a.layoutInflater, null, false))
        // Both listeners are set to no-ops before bind.
        holder.setClickListener {}
        holder.setInputCallback(object : DepositSelectListener { override fun onSelect(position: Int, deposit: Deposit, isSelect: Boolean) = Unit })
        // bind returns the binding. Typing "." must leave the very Deposit object that was bound
        // with a null amount, and must not throw.
        holder.bind(deposit).receiptAmount.setText(".")
        assertEquals(null, deposit.amount)
    }
}
