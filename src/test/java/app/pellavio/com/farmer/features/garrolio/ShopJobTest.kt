/*
 * Robolectric tests of the shop screens, each run against the shared local server and signed in by
 * phone number. Most tests open GarrolioActivity on the fragment named by the fragment_tag extra,
 * either directly or through openShop and openScreenAs. They find views with shownViews,
 * shownTexts and withText, click them, and use idleUntil to wait for the screen the server's
 * answers produce. A few tests also read the app's Room cart table or add orders to the server's
 * collection before opening a screen. The class qualifiers give a phone-sized screen, and one test
 * overrides the height.
 */
package app.pellavio.com.farmer.features.garrolio

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.features.idleUntil
import app.pellavio.com.farmer.features.shows
import app.pellavio.com.farmer.features.texts
import filters.HyperlocalFilterType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.openAppAs
import server.openScreenAs
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.activity.MainActivity
import app.pellavio.com.farmer.activity.SplashScreenActivity
import app.pellavio.com.farmer.database.AppDatabase
import app.pellavio.com.farmer.features.coupons.views.CouponsActivity
import app.pellavio.com.farmer.features.garrolio.data.Cart
import app.pellavio.com.farmer.features.garrolio.views.GarrolioActivity
import app.pellavio.com.farmer.features.garrolio.views.GarroLioCartFragment
import app.pellavio.com.farmer.utilities.AppPreferences
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.FarmerServer
import server.shownTexts
import server.shownViews
import app.pellavio.com.farmer.features.withText
import app.paging.WrapperAdapter
import server.signIn

/**
 * The shop as a signed-in farmer uses it after the splash's start-up steps: the home lists
 * the server's products near the user, one goes into the cart, "Place order" asks for a delivery
 * address, the chosen one is used and the new order comes back in the orders list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShopJobTest {

    /**
     * The Robolectric application, shared by the helpers and every test for preferences,
     * permissions and started intents.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun productFromTheHomeIsOrderedToTheChosenAddress() {
        val server = FarmerServer.startShared()!!
        // The token from the server's sign-in and the onboarding flag are stored before the splash
        // starts, so the splash sees a signed-in, onboarded farmer.
        AppPreferences(app).apply {
            authToken = server.signIn("9876543210")["access_token"].asString
            setOnboardingComplete(true)
        }
        // Location permissions are granted up front, since the home lists products near the user.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        // Waits only until the splash starts its next activity. That activity is not built; the
        // test opens the shop itself below.
        idleUntil(5000) { shadowOf(app).peekNextStartedActivity() != null }

        val root = Robolectric.buildActivity(GarrolioActivity::class.java,
            Intent(app, GarrolioActivity::class.java).putExtra("fragment_tag", "GarrolioHomeFragment")).setup().get().window.decorView
        // These helpers query the live view tree on every call, so they see views added after each
        // wait.
        fun shown() = root.shownViews()
        fun texts() = root.shownTexts()
        // tap clicks the first shown view with the id, then waits up to 5000 for the given
        // condition.
        fun tap(id: Int, until: () -> Boolean) {
            shown().first { it.id == id }.performClick()
            idleUntil(5000, until)
        }
        idleUntil(5000) { "Tilt (Propiconazole 25% EC)" in texts() }
        assertTrue(texts().contains("Tilt (Propiconazole 25% EC)"))

        // Each tap waits for the view the next step needs: adding reveals buyNow, buyNow leads to
        // placeOrder, and a saved address returns to placeOrder.
        tap(R.id.addToCart) { shown().any { it.id == R.id.buyNow } }
        tap(R.id.buyNow) { shown().any { it.id == R.id.placeOrder } }
        tap(R.id.placeOrder) { shown().any { it.id == R.id.saveAddress } } // no address chosen yet: the addresses open
        assertTrue(texts().contains("Ramesh Kumar"))
        tap(R.id.saveAddress) { shown().any { it.id == R.id.placeOrder } }
        tap(R.id.placeOrder) { "Pending" in texts() }

        val orders = texts()
        // 480 is the product's 520 less its 40 off, as another test in this class notes.
        assertTrue(orders.toString(), orders.contains("Pending") && orders.contains("₹ 480.00"))
    }

    /** The cart opens with the server's current prices and delivers to the address the farmer picks. */
    @Test
    fun cartTakesTheServersPricesAndTheChosenAddress() {
        AppPreferences(app).authToken = FarmerServer.startShared()!!.signIn("9876500002")["access_token"].asString
        // two packs of Saaf kept in the cart at 120 each; the server now sells them at 140 less 10
        Thread { AppDatabase.getDatabase(app).cartDao.addItem(Cart(201, "Pack size", null, 2, 0f, 120f, 120f,
            "Saaf (Carbendazim + Mancozeb)", "UPL", "Fungicide", 1, 2)) }.apply { start(); join() }
        val root = Robolectric.buildActivity(GarrolioActivity::class.java,
            Intent(app, GarrolioActivity::class.java).putExtra("fragment_tag", "GarroLioCartFragment")).setup().get().window.decorView
        fun shown() = root.shownViews()
        // The new total is 2 × (140 − 10) = 260. The stored price would give 2 × 120 = 240, which
        // must not be shown.
        idleUntil(5000) { "₹ 260.0" in root.shownTexts() }
        assertTrue(root.shownTexts().toString(), "₹ 260.0" in root.shownTexts())
        assertFalse("₹ 240.0" in root.shownTexts())

        shown().first { it.id == R.id.placeOrder }.performClick() // no address chosen yet: the addresses open
        idleUntil(5000) { root.shownTexts().any { it.startsWith("Yadav Tola, ward") } }
        // the newest address comes first and is preselected; the farmer picks the oldest
        val row = shown().first { it.id == R.id.userAddress && (it as android.widget.TextView).text.startsWith("Yadav Tola") }.parent as android.view.View
        row.findViewById<android.view.View>(R.id.checkBox).performClick()
        shown().first { it.id == R.id.saveAddress }.performClick()
        // Matches the chosen address by its start and its full ending, so another address with the
        // same start does not count.
        fun chosenShown() = root.shownTexts().any { it.startsWith("Yadav Tola, ward") && it.endsWith("Budhnagra - Bihar, Pincode - 842001") }
        idleUntil(5000) { chosenShown() }
        assertTrue(root.shownTexts().toString(), chosenShown())

        shown().first { it.id == R.id.placeOrder }.performClick()
        idleUntil(5000) { "Pending" in root.shownTexts() }
        // The order summary shows the quantity before the product name.
        assertTrue(root.shownTexts().toString(), "2x Saaf (Carbendazim + Mancozeb)" in root.shownTexts())
    }

    /**
     * The extras receiver lambda is passed through to openScreenAs together with the phone number
     * and fragment tag.
     */
    private fun openShop(phone: String, tag: String, extras: Intent.() -> Unit = {}): GarrolioActivity {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        return FarmerServer.startShared()!!.openScreenAs(phone, GarrolioActivity::class.java, tag, extras = extras)
    }

    @Test
    fun searchShowsTheServersProductsAndNothingForAnUnknownWord() {
        val shop = openShop("9876543210", "GarrolioSearchFragment")
        idleUntil { shop.findViewById<SearchView>(R.id.searchView) != null }
        val results = shop.findViewById<View>(R.id.searchItemList)
        // Passing false sets the query text without submitting it, so the results follow the text
        // change.
        shop.findViewById<SearchView>(R.id.searchView).setQuery("no-such-pesticide", false)
        val none = shop.getString(R.string.no_products_found_for_searched_keyword)
        idleUntil { shop.shows(none) }
        // The message must lie inside the results list, not anywhere on the screen.
        assertTrue(shop.texts(), results.withText(none) != null)

        shop.findViewById<SearchView>(R.id.searchView).setQuery("propiconazole", false)
        idleUntil { shop.shows("Tilt (Propiconazole 25% EC)") }
        // The searched product must show and an unrelated one must be absent, which shows the list
        // was filtered rather than left full.
        assertTrue(shop.texts(), shop.shows("Tilt (Propiconazole 25% EC)") && !shop.shows("IFFCO Nano Urea"))
    }

    @Test
    fun aBrandPickedFromTheBrandListFiltersTheProducts() {
        val shop = openShop("9876543210", "GarrolioFilterListFragment") { putExtra("type", HyperlocalFilterType.BRAND) }
        idleUntil { shop.shows("Syngenta") }
        // Walks up the parents from the brand's text to the itemLayout row, whose click picks the
        // brand. first throws if no such ancestor exists.
        shop.window.decorView.withText("Syngenta")!!.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.id == R.id.itemLayout } }.performClick()
        idleUntil { shop.shows("Tilt (Propiconazole 25% EC)") }
        assertTrue(shop.texts(), shop.shows("Tilt (Propiconazole 25% EC)") && !shop.shows("IFFCO Nano Urea"))
    }

    /** Search's "Shop by category" chip opens the category's products; "Filter" narrows them to a ticked brand. */
    @Test
    fun aCategoryChipOpensItsProductsAndABrandFilterNarrowsThem() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val shop = FarmerServer.startShared()!!.openScreenAs("9876543210", GarrolioActivity::class.java, "GarrolioSearchFragment", "en")
        idleUntil { shop.shows("फफूंदनाशक") } // the Fungicide chip, by its display name
        shop.window.decorView.withText("फफूंदनाशक")!!.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.id == R.id.itemLayout } }.performClick()
        idleUntil { shop.shows("Saaf (Carbendazim + Mancozeb)") }
        // Both fungicides in the category show, and a product from another category does not.
        assertTrue(shop.texts(), shop.shows("Tilt (Propiconazole 25% EC)") && !shop.shows("IFFCO Nano Urea"))

        // Filter opens the sheet, Brand opens its list, the brand is ticked, and apply narrows the
        // products.
        shop.window.decorView.shownViews().first { it.id == R.id.filter }.performClick()
        idleUntil { shop.shows(shop.getString(R.string.brand)) }
        shop.window.decorView.withText(shop.getString(R.string.brand))!!.performClick()
        idleUntil { shop.shows("Syngenta") }
        shop.window.decorView.withText("Syngenta")!!.performClick()
        shop.window.decorView.shownViews().first { it.id == R.id.apply }.performClick()
        // The second fungicide belongs to another brand, so it must leave the list while the
        // ticked brand's product stays.
        idleUntil { shop.shows("Tilt (Propiconazole 25% EC)") && !shop.shows("Saaf (Carbendazim + Mancozeb)") }
        assertTrue(shop.texts(), shop.shows("Tilt (Propiconazole 25% EC)") && !shop.shows("Saaf (Carbendazim + Mancozeb)") && shop.shows("Syngenta"))
    }

    @Test
    fun aMorePackInTheCartChangesTheTotal() {
        val shop = openShop("9876543210", "GarrolioHomeFragment")
        val root = shop.window.decorView
        idleUntil { shop.shows("Tilt (Propiconazole 25% EC)") }
        root.shownViews().first { it.id == R.id.addToCart }.performClick()
        idleUntil { root.shownViews().any { it.id == R.id.buyNow } }
        root.shownViews().first { it.id == R.id.buyNow }.performClick()
        // Waits until the fragment container holds the cart fragment, so its view can be read
        // directly.
        idleUntil { shop.supportFragmentManager.findFragmentById(R.id.frag_container) is GarroLioCartFragment }
        val cart = shop.supportFragmentManager.findFragmentById(R.id.frag_container)!!.requireView()
        fun total() = cart.findViewById<TextView>(R.id.totalCartValue).text.toString()
        idleUntil(6000) { total().contains("480") } // 520 less the 40 off
        assertTrue(total(), total().contains("480"))

        fun shownPacks() = cart.shownViews().filter { it.id == R.id.quantity }.map { (it as TextView).text.toString() }
        // One more pack doubles the line: 2 × 480 = 960.
        cart.shownViews().first { it.id == R.id.plus }.performClick()
        idleUntil { shownPacks() == listOf("2") } // the row is drawn again with its new count
        assertTrue(total(), total().contains("960"))

        // 960 reaches RABI50's 500: the farmer picks it from the coupon row, and the price rows name it
        idleUntil { cart.shownViews().any { it.id == R.id.couponDescription } }
        cart.shownViews().first { it.id == R.id.couponDescription }.performClick()
        // The coupon row starts CouponsActivity for a result, and the test builds that screen from
        // the same intent.
        val asked = shadowOf(shop).nextStartedActivityForResult.intent
        val coupons = Robolectric.buildActivity(CouponsActivity::class.java, asked).setup().get()
        idleUntil { coupons.shows("RABI50") }
        // Climbs from the coupon code's text to the first ancestor holding an apply button, which
        // is that coupon's button.
        generateSequence(coupons.window.decorView.withText("RABI50")) { it.parent as? View }
            .firstNotNullOf { it.findViewById<View>(R.id.btnApply) }.performClick()
        // Hands the coupon screen's result back to the shop, as returning from it would.
        shadowOf(shop).receiveResult(asked, shadowOf(coupons).resultCode, shadowOf(coupons).resultIntent)
        idleUntil { cart.shownTexts().contains("Coupon RABI50 applied") }
        // The shown-only helpers see only bound rows, so the list is scrolled to bind the price
        // rows first.
        cart.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(3) // the price rows, last in the cart
        idleUntil { cart.shownTexts().contains("Coupon discount [RABI50]") }
        val priced = cart.shownTexts()
        // 960 less the coupon's 50 off gives the 910.00 to pay.
        assertTrue(priced.toString(), priced.containsAll(listOf("Coupon RABI50 applied", "Coupon discount [RABI50]", "- ₹ 50.00",
            shop.getString(R.string.cart_subtotal), shop.getString(R.string.cart_amount_to_pay), "₹ 910.00")))

        cart.shownViews().first { it.id == R.id.minus }.performClick() // 480 is under RABI50's 500: the coupon goes
        idleUntil { shownPacks() == listOf("1") && total().contains("480") }
        assertTrue(total(), total().contains("480"))
        cart.shownViews().first { it.id == R.id.minus }.performClick() // below one pack: the product leaves the cart
        idleUntil { shownPacks().isEmpty() }
        // With no rows left, the total shows its zero form.
        assertEquals("₹ 0.0", total())
    }

    @Test
    fun aPendingOrderIsCancelledWithAReasonAndStaysCancelled() {
        val shop = openShop("9876500001", "GarrolioOrderListFragment")
        val root = shop.window.decorView
        idleUntil { root.shownViews().any { it.id == R.id.order_layout } }
        root.shownViews().first { it.id == R.id.order_layout }.performClick()
        idleUntil { root.shownViews().any { it.id == R.id.btnCancelOrder } }
        root.shownViews().first { it.id == R.id.btnCancelOrder }.performClick()
        // The cancel button opens a dialog, and its submit and reason views are reached through
        // it.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.submit).performClick() // no reason chosen yet: refused
        assertEquals(shop.getString(R.string.please_select_the_reason_for_cancellation_of_order), ShadowToast.getTextOfLatestToast())
        dialog.findViewById<View>(R.id.cancelReason1).performClick()
        dialog.findViewById<View>(R.id.submit).performClick()
        // A chosen reason lets submit go through, and the dialog closes.
        idleUntil { !dialog.isShowing }
        assertFalse(dialog.isShowing)

        // the server keeps it: the orders list opened again shows the order cancelled
        val again = Robolectric.buildActivity(GarrolioActivity::class.java,
            Intent(app, GarrolioActivity::class.java).putExtra("fragment_tag", "GarrolioOrderListFragment")).setup().get()
        idleUntil { again.window.decorView.shownViews().any { it.id == R.id.order_layout } }
        assertTrue(again.texts(), again.texts().contains(again.getString(R.string.order_cancelled)))
        // its detail no longer offers "Cancel order", and the address has no empty part
        again.window.decorView.shownViews().first { it.id == R.id.order_layout }.performClick()
        idleUntil { again.shows(again.getString(R.string.order_need_help)) }
        // The text "null" would show a missing address part printed as is.
        assertTrue(again.texts(), again.window.decorView.shownViews().none { it.id == R.id.btnCancelOrder } && "null" !in again.texts())
    }

    /** More orders than a page (twenty): scrolled to the end, the list goes on to the server's next page. */
    @Test
    fun theOrdersListGoesOnPastItsFirstPage() {
        val server = FarmerServer.startShared()!!
        val orders = server.coll("orders")
        // Adds 20 deep copies of user 1's first order with ids 100 to 119. Each copy is a separate
        // object, so setting its id leaves the others unchanged. first throws if user 1 has no
        // order.
        repeat(20) { n -> orders.add(orders.first { it["user"].asInt == 1 }.deepCopy().apply { addProperty("id", 100 + n) }) }
        val shop = openShop("9876543210", "GarrolioOrderListFragment")
        val list = { shop.findViewById<RecyclerView?>(R.id.recyclerView) }
        // the orders themselves, without the loading row shown below them while a page may follow
        fun shownOrders() = list()?.adapter.let { (it as? WrapperAdapter)?.originalAdapter() ?: it }?.itemCount ?: 0
        idleUntil { shownOrders() >= 20 }
        // Index 19 is the last order of a 20-order page. Reaching it should load the next page.
        list()!!.scrollToPosition(19)
        idleUntil(5000) { shownOrders() > 20 }
        // 21: the 20 orders of the first page, then one from the next.
        assertEquals(21, shownOrders())
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp") // the home's bars above the tabs leave a phone's shop tab little room
    fun theHomesShopTabListsTheProductsNearTheFarmer() {
        FarmerServer.startShared()!!.openAppAs(app, "9876543210")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Delivers a second intent to the running MainActivity, as opening a link to the shop's
        // home would.
        main.newIntent(Intent(app, MainActivity::class.java).putExtra("fragment_tag", "GarrolioHomeFragment")) // a link to the shop's home
        val root = main.get().window.decorView
        idleUntil(8000) { "Tilt (Propiconazole 25% EC)" in root.shownTexts() }
        assertTrue(root.shownTexts().containsAll(listOf("Kisan Seva Kendra Musahari", "Tilt (Propiconazole 25% EC)", "₹ 480.00")))
    }

    @Test
    fun aFarmerWhosePlaceIsNotServedSeesNoService() {
        val shop = openShop("9876500005", "NoServiceFragment") { putExtra("service", "Garrolio") }
        idleUntil { shop.window.decorView.shownViews().any { it.id == R.id.btnInterest } }
        assertFalse(AppPreferences(app).isGarrolioEnabled()) // the server's answer: no vendors here
        shop.window.decorView.shownViews().first { it.id == R.id.btnInterest }.performClick()
        assertEquals(shop.getString(R.string.thanku_for_interest), ShadowToast.getTextOfLatestToast())
        // After the interest tap shows its thanks, the screen is finishing.
        assertTrue(shop.isFinishing)
    }

    /** A product's detail lists the server's packs; the farmer adds another pack size, one more of it, and it lands in the cart. */
    @Test
    fun aPackPickedOnTheProductDetailLandsInTheCart() {
        val home = openShop("9876543210", "GarrolioHomeFragment")
        idleUntil { home.shows("Tilt (Propiconazole 25% EC)") }
        home.window.decorView.shownViews().first { it.id == R.id.productContainer }.performClick()
        // The product tap starts another GarrolioActivity, which is built from that started
        // intent.
        val shop = Robolectric.buildActivity(GarrolioActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // A pack row is the parent of the view showing its price. withText!! throws if that price
        // is not shown.
        fun pack(price: String) = shop.window.decorView.withText(price)!!.parent as View
        idleUntil(5000) { shop.shows("₹ 485.00") }
        // 250 ml and 500 ml from the nearby shop, 250 ml from another, at the server's prices less discount
        assertTrue(shop.texts(), shop.shows("500 ml") && shop.shows("₹ 480.00") && shop.shows("₹ 900.00"))

        pack("₹ 900.00").findViewById<View>(R.id.addToCart).performClick()
        idleUntil { pack("₹ 900.00").findViewById<View>(R.id.plus).isShown }
        pack("₹ 900.00").findViewById<View>(R.id.plus).performClick()
        // The quantity text must read exactly 2 after one plus on the added pack.
        idleUntil { pack("₹ 900.00").findViewById<TextView>(R.id.quantity).text == "2" }
        // the other shop's pack would empty the cart: the farmer cancels and the cart stays
        pack("₹ 485.00").findViewById<View>(R.id.addToCart).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Lets the cancelled dialog settle before the cart table is read.
        idleUntil(500)
        val inCart = mutableListOf<String>()
        // A raw query through Room's open helper, off the main thread and joined, listing each
        // cart row as "id xquantity".
        Thread { AppDatabase.getDatabase(app).openHelper.readableDatabase.query("SELECT id, quantity FROM Cart")
            .use { while (it.moveToNext()) inCart += "${it.getLong(0)} x${it.getInt(1)}" } }.apply { start(); join() }
        // Only the 900.00 pack, id 102, is in the cart, with quantity 2. The cancelled pack from
        // the other shop was never added.
        assertEquals(listOf("102 x2"), inCart)
    }
}
