/*
 * Drives the cart, checkout and order placing through the real screens under Robolectric. Helpers
 * log in, tap products into the cart, walk from the cart tab to CartCheckoutActivity and
 * CartAddOrderActivity, and read popups by their fragment tags. Every step waits through
 * AppDriver.waitUntil, and screens are chained with waitForNext and returnResult so that each
 * activity's result reaches the one that started it. The server object held by AppDriver is
 * reached by reflection, and tests edit its live JSON (stock, prices, balances, addresses) between
 * steps to change what the app receives next. Money is asserted as the shown text with an " EGP"
 * suffix, so the tax, delivery and wallet arithmetic is checked through the screens.
 */
package com.telmevan

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.paymob.acceptsdk.PayActivity
import com.telmevan.AppDriver.click
import com.telmevan.AppDriver.dialog
import com.telmevan.AppDriver.waitUntil
import com.telmevan.model.OrderModel
import com.telmevan.network_connection.JsonParser
import com.telmevan.util.Preferences
import com.telmevan.view.CartFragment
import com.telmevan.view.ProductPageFragment
import com.telmevan.view.sub.PopupDialogAddEditNewAddress
import com.telmevan.view.sub.PopupDialogAskUserAction
import com.telmevan.view.sub.PopupDialogChooseAddress
import com.telmevan.view.sub.PopupDialogChooseUserCardPayment
import com.telmevan.view.sub.PopupDialogDiscountApplied
import com.telmevan.view.sub.PopupDialogMessageTimer
import com.telmevan.view.sub.PopupDialogPaymentFailed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.Duration

/** Sara (Home in area 1, balance 50, a saved card) on the main screen. */
private fun sara(): MainActivity {
    // Logs in as the user the server stores with id "1", whose first address, balance and cards
    // the later tests edit through saraHome and shopUser("1").
    val splash = AppDriver.logIn("01012345678", "123456")
    // The splash screen asks for a location confirmation before going on, so both the address
    // layout and its button must be shown before the tap.
    check(waitUntil { splash.binding.layoutAddressActivitySplash.isShown && splash.binding.btnConfirmLocationActivitySplash.isShown })
    click(splash.binding.btnConfirmLocationActivitySplash)
    // Waits up to 20000 ms here because the step after the confirmation loads the main screen and
    // its data.
    return AppDriver.waitForNext(splash, 20000) as MainActivity
}

private fun row(list: RecyclerView, position: Int): View {
    // Scrolls again on every retry, because the recycler only creates a view holder for a position
    // once it has been laid out on screen; the check fails with the row number if it never
    // appears.
    check(waitUntil { list.scrollToPosition(position); list.findViewHolderForAdapterPosition(position) != null }) { "no row $position" }
    // The non-null assertion holds because the wait above only ends once this holder exists.
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

private fun texts(vararg views: TextView) = views.map { it.text.toString() }

/**
 * Formats amounts the way the screens print them, so money("89.00") gives "89.00 EGP"; callers
 * pass two decimals exactly as shown.
 */
private fun money(vararg values: String) = values.map { "$it EGP" }

/**
 * Normalises amounts from OrderModel or server JSON for comparison: "111.70" and "111.7" both give
 * "111.7", and "50.00" gives "50". A null or non-numeric value throws.
 */
private fun plain(value: String?) = BigDecimal(value).stripTrailingZeros().toPlainString()

private fun plus(list: RecyclerView, taps: Array<out Pair<Int, Int>>) {
    // Each pair is (adapter position, number of plus taps). Row views are looked up again for
    // every tap, because a tap may rebind the row.
    for ((position, count) in taps) repeat(count) { click(row(list, position).findViewById(R.id.imgviewPlusItemRecycleProduct)) }
}

/** Taps plus on the offers tab's rows (position to taps): apples 34/kg by half kilos, tomatoes 9, cheese 55 taxed 14%. */
private fun offers(main: MainActivity, vararg taps: Pair<Int, Int>) {
    // The offers page sits at tab index 3; the test waits for MainActivity to report that fragment
    // before looking it up by tag.
    main.binding.tabsMainActivity.getTabAt(3)!!.select()
    // Positions used across the tests are 0 for apples (each tap adds half a kilo), 3 for tomatoes
    // and 4 for the taxed cheese.
    check(waitUntil { main.currentFragment == "OffersFragment" })
    plus((main.supportFragmentManager.findFragmentByTag("OffersFragment") as ProductPageFragment).binding.recyclerviewProductsFragmentOneCategory, taps)
}

/** Taps plus on the fruits page of the categories tab (bananas, 25/kg, are not on offer). */
private fun fruits(main: MainActivity, vararg taps: Pair<Int, Int>) {
    main.binding.tabsMainActivity.getTabAt(1)!!.select()
    check(waitUntil { main.currentFragment == "CategoriesFragment" })
    // The categories tab holds its pages as child fragments, so the product list is searched in
    // the child manager and not the activity's.
    val pages = main.supportFragmentManager.findFragmentByTag("CategoriesFragment")!!.childFragmentManager
    var list: RecyclerView? = null
    // The page is chosen by content: it is the page with a view whose first row reads "Red
    // Apples". Pages whose view is not created yet are skipped, and the search repeats until that
    // page is laid out.
    check(waitUntil {
        list = pages.fragments.filterIsInstance<ProductPageFragment>().filter { it.view != null }.map { it.binding.recyclerviewProductsFragmentOneCategory }
            .firstOrNull { it.findViewHolderForAdapterPosition(0)?.itemView?.let { row -> text(row, R.id.txtviewNameItemRecycleProduct) } == "Red Apples" }
        list != null
    })
    // On this page bananas are at position 1, so 1 to 8 puts 4 kg (100 EGP) in the cart.
    plus(list!!, taps)
}

private fun cartTab(main: MainActivity, rows: Int): CartFragment {
    main.binding.tabsMainActivity.getTabAt(2)!!.select()
    check(waitUntil { main.currentFragment == "CartFragment" })
    val cart = main.supportFragmentManager.findFragmentByTag("CartFragment") as CartFragment
    // With rows at 0 nothing is awaited beyond the tab switch, which lets callers expect an error
    // or login layout instead of the cart list.
    if (rows > 0) check(waitUntil { cart.binding.scrlviewCartFragment.isShown && cart.binding.lvCartFragment.adapter?.itemCount == rows })
    return cart
}

private fun cartRow(cart: CartFragment, position: Int) = row(cart.binding.lvCartFragment, position)

/**
 * Reads the cart as it is saved in Preferences, not as it is shown, and gives an empty list when
 * nothing can be parsed.
 */
private fun storedCart() = JsonParser().getCartModels(Preferences.getInstance().cartItems) ?: ArrayList()

/** A guest's login from the cart tab's prompt; the cart then goes on with the user. */
private fun logInFromCart(main: MainActivity, phone: String, password: String): CartFragment {
    val cart = cartTab(main, 0)
    // For a guest the cart shows its error layout, with the retry text opening the login screen.
    check(waitUntil { cart.binding.layoutError.tvRetry.isShown })
    assertEquals(main.getString(R.string.you_must_login_before_add_order), cart.binding.layoutError.tvErrorBodyConnection.text.toString())
    click(cart.binding.layoutError.tvRetry)
    // The login activity is started from MainActivity, and its result must be handed back with
    // returnResult so the cart can carry on with the now logged-in user.
    val login = AppDriver.follow(main) as LoginActivity
    login.binding.edttextMobileLoginActivity.setText(phone)
    login.binding.edttextPasswordLoginActivity.setText(password)
    click(login.binding.tvConfirmLoginActivity)
    // Logging in finishes the login screen; only then is its result ready to be delivered.
    check(waitUntil { login.isFinishing })
    AppDriver.returnResult(login, main)
    return cart
}

/** The cart tab's next button, then the checkout it opens, loaded. */
private fun checkout(main: MainActivity, rows: Int): CartCheckoutActivity {
    cartTab(main, rows)
    // The next button is only shown once the cart has loaded its rows.
    check(waitUntil { main.binding.imgviewNextCartMainActivity.isShown })
    click(main.binding.imgviewNextCartMainActivity)
    // waitForNext yields the activity that main started, so this fails if the tap showed a popup
    // instead.
    val checkout = AppDriver.waitForNext(main) as CartCheckoutActivity
    // The container is shown only after the checkout screen has loaded its data, so assertions
    // read final values.
    check(waitUntil { checkout.binding.layoutContainerCartCheckoutActivity.isShown })
    return checkout
}

/**
 * Taps checkout's next button and waits for the summary screen that the tap starts.
 */
private fun summary(checkout: CartCheckoutActivity): CartAddOrderActivity {
    click(checkout.binding.imgviewNextCartCheckoutActivity)
    return AppDriver.waitForNext(checkout) as CartAddOrderActivity
}

/** The order that checkout's next button hands on. */
private fun orderOf(checkout: CartCheckoutActivity): OrderModel {
    click(checkout.binding.imgviewNextCartCheckoutActivity)
    // Unlike summary, this reads the started intent straight from the Robolectric shadow without
    // waiting for the activity. The call also consumes that intent, so each call needs a fresh
    // tap.
    return shadowOf(checkout).nextStartedActivity.getSerializableExtra("OrderModel") as OrderModel
}

private fun <T : DialogFragment> popup(activity: Activity, tag: String): T {
    // Waits until the dialog with this tag exists and has its view, so its binding is inflated.
    // Otherwise the check fails naming the tag.
    check(waitUntil { dialog(activity, tag)?.view != null }) { "no $tag" }
    @Suppress("UNCHECKED_CAST")
    return dialog(activity, tag) as T
}

/** The body of the message popup, closed after reading. */
private fun message(activity: Activity): String {
    val popup = popup<PopupDialogAskUserAction>(activity, "PopupDialogAskUserAction").binding
    // The popup shows either a positive or a negative button depending on the message, and
    // whichever is shown is tapped to close it.
    click(if (popup.txtviewPositivePopupDialogSure.isShown) popup.txtviewPositivePopupDialogSure else popup.txtviewNegativePopupDialogSure)
    // The body is read after the close tap; the binding keeps its text even though the dialog is
    // dismissed.
    return popup.txtviewBodyPopupDialogSure.text.toString()
}

/** Places the order: cash, or online with the card at that row of the card popup. */
private fun placeOrder(summary: CartAddOrderActivity, card: Int? = null) {
    click(summary.binding.imgviewFinishCartAddOrderActivity)
    // Cash orders are placed by the finish tap alone; an online order also opens the card chooser.
    if (card == null) return
    val cards = popup<PopupDialogChooseUserCardPayment>(summary, "PopupDialogChooseUserCardPayment").binding
    // The whole row container is tapped to select a card; only then does confirm pay with it.
    click(row(cards.recyclerviewCardsPopupDialogChoosePaymentCard, card).findViewById(R.id.layoutContainerItemRecyclerUserCards))
    click(cards.txtviewConfirmPopupDialogChoosePaymentCard)
}

/** The success popup's message, after its button closed the summary. */
private fun success(summary: CartAddOrderActivity): String {
    val timer = popup<PopupDialogMessageTimer>(summary, "PopupDialogMessageTimer").binding
    click(timer.layoutProgressConfirmPopupMessageWithTimer)
    // Tapping the timer popup's button finishes the summary screen at once, so this check needs no
    // wait.
    check(summary.isFinishing)
    return timer.tvMessagePopupMessageWithTimer.text.toString()
}

/** A finger's quick drag to the right across the view, a frame between moves. */
private fun swipeRight(view: View) {
    // Every event of one gesture must share the same down time for the view to treat them as one
    // touch stream.
    val down = SystemClock.uptimeMillis()
    // Touches run along the vertical middle of the view, with the metaState left at 0.
    fun touch(action: Int, x: Int) = view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x.toFloat(), view.height / 2f, 0))
    touch(MotionEvent.ACTION_DOWN, 5)
    // The finger moves right from x=5 through 25 and 45 to the full width, which is far enough for
    // the row's swipe layout to open fully.
    for (x in listOf(25, 45, view.width)) {
        touch(MotionEvent.ACTION_MOVE, x)
        // Advances the main looper by about one frame (16 ms) between moves so that the swipe
        // layout handles each step as a separate motion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }
    // The finger lifts at the right edge, which finishes the swipe.
    touch(MotionEvent.ACTION_UP, view.width)
}

/** The stand-in server's state; a test changes it as the shop would meanwhile (stock, prices, wallets). */
@Suppress("UNCHECKED_CAST")
private fun <T> shop(field: String): T {
    // Reads the server's private field named "shop" by reflection; it fails with
    // NoSuchFieldException if the field is missing.
    val shop = AppDriver.server!!.javaClass.getDeclaredField("shop").apply { isAccessible = true }.get(AppDriver.server)
    // Returns the live object, not a copy, so a test's addProperty calls change what the server
    // answers on its next request.
    return shop.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(shop) as T
}

private fun shopItem(id: String) = shop<List<JsonObject>>("items").first { it["id"].asString == id }

private fun shopUser(id: String) = shop<List<JsonObject>>("users").first { it["id"].asString == id }

private fun saraHome() = shopUser("1").getAsJsonArray("addresses")[0].asJsonObject

/**
 * Gives an empty JsonObject when no order was stored, so a later field read yields null instead of
 * throwing here.
 */
private fun lastOrder() = shop<List<JsonObject>>("orders").lastOrNull() ?: JsonObject()

/** The cart, checkout and placing an order. */
class CheckoutTest : AppTest() {

    // Runs before each test so the string resources and the formats on the screens are the English
    // ones the assertions expect.
    @Before
    fun english() {
        // Preferences must be set up with the application before the locale can be saved.
        Preferences.getInstance().InitializePreferences(RuntimeEnvironment.getApplication())
        Preferences.getInstance().SaveApplicationLocale("en")
    }

    @Test
    fun theCartTabChangesItsItemsWithPlusMinusAndSwipeAndPassesTheNotesOn() {
        val main = sara()
        // Two half-kilo taps on apples (1 kg, 34) and one cheese (55) give a price of 89, tax of
        // 7.70 (14% of 55), delivery of 15 and a total of 111.70.
        offers(main, 0 to 2, 4 to 1)
        val cart = cartTab(main, 2)
        val b = cart.binding
        assertEquals("White Cheese", text(cartRow(cart, 0), R.id.txtviewNameItemCartItemList))
        // The cheese is listed first in the cart even though it was added second.
        assertEquals(money("89.00", "7.70", "15.00", "111.70"), texts(b.tvPriceCartFragment, b.tvTaxPriceCartFragment, b.tvDeliveryCartFragment, b.tvTotalCartFragment))

        // Apples go from 1.0 to 1.5 kg: plus adds half a kilo on weight-priced rows.
        click(cartRow(cart, 1).findViewById(R.id.imgviewPlusItemCartItemList))
        assertEquals("1.5", text(cartRow(cart, 1), R.id.txtviewQuantityItemCartItemList))
        // Minus on a cheese with a quantity of 1 removes its row, which is why the list then has
        // only one item.
        click(cartRow(cart, 0).findViewById(R.id.imgviewMinusItemCartItemList))
        assertEquals(1, b.lvCartFragment.adapter!!.itemCount)
        // What is left is 1.5 kg of apples at 34 (51), plus 15 delivery, giving 66. Without the
        // cheese there is no tax.
        assertEquals(money("66.00"), texts(b.tvTotalCartFragment))
        // The saved cart follows every change at once, keeping the apples' id "1" and the quantity
        // as the string "1.5".
        assertEquals(listOf("1" to "1.5"), storedCart().map { it.item_id to it.qty })

        // The cart's preference note travels to checkout as the "UserPreference" extra.
        b.edttextUserPreferenceCartFragment.setText("Ring twice")
        click(main.binding.imgviewNextCartMainActivity)
        // The started intent is read without waiting for the activity, and this test never opens
        // checkout.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(CartCheckoutActivity::class.java.name, next.component!!.className)
        assertEquals("Ring twice", next.getStringExtra("UserPreference"))

        // Swiping the last row away empties the cart, both on screen and in Preferences.
        swipeRight(cartRow(cart, 0).findViewById(R.id.swipeItemCartItemList))
        assertTrue(waitUntil { b.layoutError.layoutErrorCase.isShown })
        assertEquals(main.getString(R.string.the_cart_is_empty), b.layoutError.tvErrorBodyConnection.text.toString())
        assertTrue(storedCart().isEmpty())
        // Without items the main screen hides the next button.
        assertTrue(waitUntil { !main.binding.imgviewNextCartMainActivity.isShown })
    }

    @Test
    fun theCartFollowsTheServersCorrectionsAndTheStockAndAFailedCheckCanBeRetried() {
        val main = sara()
        // Three tomatoes (position 3, 9 each) and 1 kg of apples.
        offers(main, 3 to 3, 0 to 2)
        // Caps tomatoes at 2 and drops the apples' discount price to 36 on the server, so that the
        // cart check corrects both.
        shopItem("12").addProperty("max_qty", "2")
        shopItem("1").getAsJsonArray("item_units")[0].asJsonObject.addProperty("discount_price", "36.00")
        // The first cart check fails, and the cart then shows the connection-failed layout with a
        // retry.
        AppDriver.server!!.failNext("carts/check")
        // Zero rows are passed here because the cart shows its error layout instead of the list.
        val cart = cartTab(main, 0)
        assertTrue(waitUntil { cart.binding.layoutError.tvRetry.isShown })
        assertEquals(main.getString(R.string.server_connection_failed), cart.binding.layoutError.tvErrorTitleConnection.text.toString())

        click(cart.binding.layoutError.tvRetry)
        // The retry repeats the check, which this time succeeds with the corrected prices and
        // quantities.
        assertTrue(waitUntil { cart.binding.lvCartFragment.adapter?.itemCount == 2 })
        assertEquals(main.getString(R.string.cart_price_changed), message(main))
        assertEquals(money("36.00")[0] + "/Kilo", text(cartRow(cart, 0), R.id.txtviewDiscountPriceItemCartItemList))
        assertEquals("2", text(cartRow(cart, 1), R.id.txtviewQuantityItemCartItemList))
        // The price becomes 36 × 1 kg + 9 × 2 = 54.
        assertEquals(money("54.00"), texts(cart.binding.tvPriceCartFragment))
        // The corrections are saved as well: apples at "1.0" and tomatoes clamped to "2".
        assertEquals(listOf("1.0", "2"), storedCart().map { it.qty })
        click(cartRow(cart, 1).findViewById(R.id.imgviewPlusItemCartItemList))
        // The cart refuses to go above the server's max_qty and only shows a message.
        assertEquals(main.getString(R.string.sorry_you_cant_add_more), message(main))
        assertEquals("2", text(cartRow(cart, 1), R.id.txtviewQuantityItemCartItemList))

        // Puts both items out of stock and leaves the cart tab, so that opening it again runs a
        // new check.
        shopItem("1").addProperty("max_qty", "0")
        shopItem("12").addProperty("max_qty", "0")
        main.binding.tabsMainActivity.getTabAt(0)!!.select()
        val again = cartTab(main, 0)
        assertTrue(waitUntil { again.binding.layoutError.layoutErrorCase.isShown })
        assertEquals(main.getString(R.string.sorry_we_havent_the_requested_quantity), again.binding.layoutError.tvErrorBodyConnection.text.toString())
        // A check that finds no stock clears the saved cart.
        assertTrue(storedCart().isEmpty())
    }

    @Test
    fun aGuestLogsInFromTheCartChoosesTheAddressAndGoesOnToCheckout() {
        val main = AppDriver.guestMain()
        // Four half-kilo taps give 2 kg of apples, or 68.
        offers(main, 0 to 4)
        val cart = logInFromCart(main, "01012345678", "123456")
        click(popup<PopupDialogChooseAddress>(main, "PopupDialogChooseAddress").binding.txtviewConfirmPopupChooseAddress)
        assertTrue(waitUntil { cart.binding.lvCartFragment.adapter?.itemCount == 1 && main.binding.imgviewNextCartMainActivity.isShown })
        click(main.binding.imgviewNextCartMainActivity)
        val checkout = AppDriver.waitForNext(main) as CartCheckoutActivity
        // Checkout receives its amounts as BigDecimal extras: 68 price plus 15 delivery gives 83.
        // Rapid delivery would cost 30, and a tax rate of 0 holds because apples are not taxed.
        assertEquals(listOf("68", "15", "30", "0", "83"), listOf("amount", "delivery", "rapidDelivery", "taxRate", "total")
            .map { (checkout.intent.getSerializableExtra(it) as BigDecimal).stripTrailingZeros().toPlainString() })
        assertTrue(waitUntil { checkout.binding.layoutContainerCartCheckoutActivity.isShown })
        assertEquals(money("68.00", "83.00"), texts(checkout.binding.tvPriceValueCartCheckoutActivity, checkout.binding.tvTotalValueCartCheckoutActivity))
    }

    @Test
    fun aUserWithoutAddressAddsOneAndTheNextButtonChecksTheMinimumAndTheMaximumUnits() {
        // Lowers the shop's unit limit to 3 before the app starts, so the settings the app loads
        // include it.
        shop<JsonObject>("seed").getAsJsonObject("settings").addProperty("max_order_units", "3")
        val main = AppDriver.guestMain()
        // Half a kilo of apples is 17, below the 50 minimum checked by the next button.
        offers(main, 0 to 1)
        val cart = logInFromCart(main, "01122334455", "654321")
        val popup = popup<PopupDialogAddEditNewAddress>(main, "PopupDialogAddEditNewAddress")
        assertFalse(popup.isCancelable)
        popup.binding.edttextAddressTitlePopupAddAddress.setText("Home")
        popup.binding.edttextAddressPopupAddAddress.setText("5 Nile St.")
        popup.binding.spinnerCityPopupAddAddress.setSelection(2)
        // The area spinner fills only after a city is chosen, so this waits for more than its
        // first entry.
        assertTrue(waitUntil { popup.binding.spinnerAreaPopupAddAddress.count > 1 })
        popup.binding.spinnerAreaPopupAddAddress.setSelection(1)
        click(popup.binding.txtviewSavePopupAddAddress)
        assertTrue(waitUntil { cart.binding.lvCartFragment.adapter?.itemCount == 1 && main.binding.imgviewNextCartMainActivity.isShown })

        click(main.binding.imgviewNextCartMainActivity)
        // The minimum in the message is the shop's amount of 50 with its currency.
        assertEquals(main.getString(R.string.you_can_not_make_an_order_for_less_than) + " 50 EGP", message(main))
        // Five tomatoes (45) lift the amount to 62, above the minimum, but the units now exceed
        // the limit of 3.
        offers(main, 3 to 5)
        cartTab(main, 2)
        assertTrue(waitUntil { main.binding.imgviewNextCartMainActivity.isShown })
        click(main.binding.imgviewNextCartMainActivity)
        // The maximum-units check is the one that blocks the order here.
        assertEquals(main.getString(R.string.sorry_your_order_has_exceeded_the_max_allowed_quantity), message(main))
        // Neither refusal started checkout.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun checkoutOffersTheDaysSlotsAndDeliveryTypesAndPaysFromTheWallet() {
        val main = sara()
        // Price 89, tax 7.70, delivery 15 and total 111.70; the wallet balance of 50 is applied,
        // leaving 61.70 to pay.
        offers(main, 0 to 2, 4 to 1)
        val checkout = checkout(main, 2)
        val b = checkout.binding
        assertEquals("Home", b.txtviewAddressCartCheckoutActivity.text.toString())
        val days = b.recyclerViewDateCartCheckoutActivity
        assertEquals(3, days.adapter!!.itemCount)
        assertTrue(row(days, 0).findViewById<View>(R.id.txtviewDayNameItemRecyclerDaySlot).isSelected)
        assertEquals("Morning From 10:00 AM To 1:00 PM", text(row(b.recyclerViewTimeCartCheckoutActivity, 0), R.id.txtviewDayNameItemRecyclerDaySlot))
        assertTrue(b.radiobtnDeliveryNormal.isChecked && b.radiobtnDeliveryFast.isEnabled)
        // Order on screen: price, delivery, tax, total, paid from balance, to pay.
        assertEquals(money("89.00", "15.00", "7.70", "111.70", "50.00", "61.70"), texts(b.tvPriceValueCartCheckoutActivity, b.tvDeliveryValueCartCheckoutActivity,
            b.tvTaxValueCartCheckoutActivity, b.tvTotalValueCartCheckoutActivity, b.tvPaidFromBalanceValueCartCheckoutActivity, b.tvToPayValueCartCheckoutActivity))

        // Choosing another day reloads the time list, and the third slot of that day is then
        // chosen.
        click(row(days, 1).findViewById(R.id.txtviewDayNameItemRecyclerDaySlot))
        click(row(b.recyclerViewTimeCartCheckoutActivity, 2).findViewById(R.id.txtviewDayNameItemRecyclerDaySlot))
        var order = orderOf(checkout)
        // The order carries the chosen slot's id, rapid_delivery "0", payment_method "1" (cash),
        // and the total and wallet share seen above.
        assertEquals(listOf("3", "0", "1", "111.7", "50"), listOf(order.delivery_slot, order.rapid_delivery, order.payment_method) + listOf(order.total_price, order.paid_from_balance).map(::plain))
        assertTrue(order.delivery_date_en!!.isNotEmpty() && order.delivery_slot_name_en!!.startsWith("Evening"))
        // Empties the third day's slots in the activity's own list, so that choosing that day
        // shows no times.
        checkout.daysSlots[2].delivery_slots = ArrayList()
        // Lets 800 ms of time pass before the next tap on the day list.
        AppDriver.pass(800)
        click(row(days, 2).findViewById(R.id.txtviewDayNameItemRecyclerDaySlot))
        // With no slot available, the order's delivery_slot is an empty string.
        assertEquals(listOf(0, ""), listOf(b.recyclerViewTimeCartCheckoutActivity.adapter!!.itemCount, orderOf(checkout).delivery_slot))

        // Fast delivery swaps the 15 fee for the 30 rapid fee: 111.70 − 15 + 30 = 126.70, and
        // 126.70 − 50 from the wallet leaves 76.70.
        click(b.radiobtnDeliveryFast)
        assertEquals(checkout.getString(R.string.delivery_fast), b.tvDeliveryTextCartCheckoutActivity.text.toString())
        assertEquals(money("126.70", "76.70"), texts(b.tvTotalValueCartCheckoutActivity, b.tvToPayValueCartCheckoutActivity))
        // The day and slot choice is dimmed to 0.3 alpha, since fast delivery does not use it.
        assertEquals(0.3f, b.layoutDeliveryDays.alpha)
        order = orderOf(checkout)
        assertEquals("1", order.rapid_delivery)
    }

    @Test
    fun theDeliveryTypesFollowTheAreaAWalletCanPayAllAndAnotherAddressRefreshesTheCart() {
        val main = sara()
        // 2 kg of apples at 68.
        offers(main, 0 to 4)
        // Area 5 has a delivery fee of 25 and no fast delivery.
        saraHome().addProperty("area_id", "5")
        // A balance of 500 covers the whole 93 (68 + 25), leaving 0.00 to pay.
        shopUser("1").addProperty("balance", "500")
        var checkout = checkout(main, 1)
        var b = checkout.binding
        assertTrue(b.radiobtnDeliveryNormal.isChecked)
        assertFalse(b.radiobtnDeliveryFast.isEnabled)
        assertEquals(money("25.00", "93.00", "0.00"), texts(b.tvDeliveryValueCartCheckoutActivity, b.tvPaidFromBalanceValueCartCheckoutActivity, b.tvToPayValueCartCheckoutActivity))
        // With nothing left to pay, online payment cannot be chosen and the order stays as cash
        // ("1").
        assertFalse(b.radiobtnPayOnlineCartCheckoutActivity.isClickable)
        assertEquals("1", orderOf(checkout).payment_method)

        // Once no address is marked as the default, checkout offers no delivery type and blocks
        // the next button with a capacity message.
        saraHome().addProperty("default_user_address", "0")
        checkout = checkout(main, 1)
        b = checkout.binding
        assertFalse(b.radiobtnDeliveryNormal.isChecked || b.radiobtnDeliveryFast.isChecked)
        assertEquals(checkout.getString(R.string.delivery_not_available), b.tvDeliveryTextCartCheckoutActivity.text.toString())
        click(b.imgviewNextCartCheckoutActivity)
        assertEquals(checkout.getString(R.string.sorry_we_have_reached_the_maximum_capacity_of_delivery_service_please_try_again_later), message(checkout))
        assertNull(shadowOf(checkout).nextStartedActivity)

        // The default is restored before changing the address from inside checkout.
        saraHome().addProperty("default_user_address", "1")
        checkout = checkout(main, 1)
        click(checkout.binding.txtviewChangeAddressCartCheckoutActivity)
        val choose = popup<PopupDialogChooseAddress>(checkout, "PopupDialogChooseAddress").binding
        // The second address in the popup is chosen; once confirmed, the popup closes checkout.
        click(row(choose.recyclerviewAddressesPopupChooseAddress, 1))
        click(choose.txtviewConfirmPopupChooseAddress)
        assertTrue(waitUntil { checkout.isFinishing })
        // The saved area id now follows the new address.
        assertEquals("2", Preferences.getInstance().areaId)
        val cart = main.supportFragmentManager.findFragmentByTag("CartFragment") as CartFragment
        val before = cart.checkCartResponseModel
        AppDriver.returnResult(checkout, main)
        // Delivering checkout's result makes the cart check again; a new response object shows
        // that the check really ran again.
        assertTrue(waitUntil { cart.checkCartResponseModel !== before && cart.binding.scrlviewCartFragment.isShown })
        assertEquals("Work", cart.checkCartResponseModel!!.user!!.addresses!!.single { it.default_user_address == "1" }.address_title)
    }

    @Test
    fun aPercentageCouponTakesItsShareOffTheItemsNotOnOffer() {
        val main = sara()
        // Bananas, not on offer: 4 kg at 25 gives 100.
        fruits(main, 1 to 8)
        // Apples on offer: 1 kg at 34, so the price is 134.
        offers(main, 0 to 2)
        val checkout = checkout(main, 2)
        checkout.binding.edtextCouponCodeCartCheckoutActivity.setText("SAVE10")
        click(checkout.binding.btnApplyCouponCodeCartCheckoutActivity)
        val popup = popup<PopupDialogDiscountApplied>(checkout, "PopupDialogDiscountApplied").binding
        // SAVE10 takes 10% of the 100 not on offer, so 10. The new price is 134 − 10 = 124, and
        // with 15 delivery the total is 139.
        assertEquals(listOf(checkout.getString(R.string.discount_value_) + " 10.00%") + money("134.00", "124.00"), texts(popup.tvDiscountPercentagePopupDiscountApplied,
            popup.tvtheOldPricePopupDiscountApplied, popup.tvtheNewPricePopupDiscountApplied))
        click(popup.btnConfirm)
        assertEquals(money("10.00", "139.00"), texts(checkout.binding.tvDiscountValueCartCheckoutActivity, checkout.binding.tvTotalValueCartCheckoutActivity))
        val order = summary(checkout).orderModel
        // order_value is the price after the discount, while total_price adds delivery.
        assertEquals(listOf("1", "SAVE10", "10", "124", "139"), listOf(order.coupon_id, order.coupon_code) + listOf(order.discount_amount, order.order_value, order.total_price).map(::plain))
    }

    @Test
    fun amountAndGiftCouponsAWrongOrUnappliedCodeAndAGeneralDiscount() {
        val main = sara()
        // 100 of bananas, not on offer.
        fruits(main, 1 to 8)
        // Two cheeses: 110 plus 15.40 tax (14%). The price is 210, and with delivery the total is
        // 240.40.
        offers(main, 4 to 2)
        var checkout = checkout(main, 2)
        val code = checkout.binding.edtextCouponCodeCartCheckoutActivity
        // An empty code is refused on the field itself, without asking the server.
        click(checkout.binding.btnApplyCouponCodeCartCheckoutActivity)
        assertEquals(checkout.getString(R.string.please_enter_the_coupon_code), code.error.toString())
        code.setText("NOPE")
        click(checkout.binding.btnApplyCouponCodeCartCheckoutActivity)
        // The server's own refusal text is shown as it is.
        assertEquals("This coupon code is not valid", message(checkout))
        click(checkout.binding.imgviewNextCartCheckoutActivity)
        assertEquals(checkout.getString(R.string.coupon_not_applyied_msg), message(checkout))
        // Going on with an unapplied code shows a warning but still starts the summary, with no
        // coupon id in the order.
        assertEquals("", (shadowOf(checkout).nextStartedActivity.getSerializableExtra("OrderModel") as OrderModel).coupon_id)

        // FLAT20 takes a fixed 20: 210 − 20 = 190, and 190 + 15.40 + 15 gives a total of 220.40.
        code.setText("FLAT20")
        click(checkout.binding.btnApplyCouponCodeCartCheckoutActivity)
        var popup = popup<PopupDialogDiscountApplied>(checkout, "PopupDialogDiscountApplied").binding
        assertEquals(listOf(checkout.getString(R.string.discount_value_) + " 20.00 EGP") + money("190.00"), texts(popup.tvDiscountPercentagePopupDiscountApplied, popup.tvtheNewPricePopupDiscountApplied))
        click(popup.btnConfirm)
        assertEquals(money("220.40"), texts(checkout.binding.tvTotalValueCartCheckoutActivity))
        // A new code that is refused drops the applied coupon, and next then warns that it is
        // unapplied.
        code.setText("FLAT2")
        click(checkout.binding.btnApplyCouponCodeCartCheckoutActivity)
        message(checkout)
        click(checkout.binding.imgviewNextCartCheckoutActivity)
        // The total returns to 240.40, the amount without a discount.
        assertEquals(listOf(checkout.getString(R.string.coupon_not_applyied_msg)) + money("240.40"), listOf(message(checkout)) + texts(checkout.binding.tvTotalValueCartCheckoutActivity))
        // A gift coupon shows its gift items instead of a discount and leaves the total unchanged.
        code.setText("GIFT")
        click(checkout.binding.btnApplyCouponCodeCartCheckoutActivity)
        popup = popup<PopupDialogDiscountApplied>(checkout, "PopupDialogDiscountApplied").binding
        assertFalse(popup.layoutDiscountApplied.isShown)
        assertEquals("Bananas", text(row(popup.rcGiftItems, 0), R.id.txtviewName))
        click(popup.btnConfirm)
        // No discount was applied by the gift.
        assertEquals(money("240.40"), texts(checkout.binding.tvTotalValueCartCheckoutActivity))

        // Marks user "2" as just created with user "1" as referrer, so the next checkout finds a
        // general discount.
        shopUser("2").apply { addProperty("referrer_id", "1"); addProperty("create_timestamp", "${System.currentTimeMillis() / 1000}") }
        checkout = checkout(main, 2)
        popup = popup<PopupDialogDiscountApplied>(checkout, "PopupDialogDiscountApplied").binding
        assertEquals(listOf(checkout.getString(R.string.discount_value_) + " 10.00%") + money("200.00"), texts(popup.tvDiscountPercentagePopupDiscountApplied, popup.tvtheNewPricePopupDiscountApplied))
        // While the general discount applies, the coupon field and its button are disabled. The
        // discount is 10% of the 100 not on offer: 210 − 10 = 200.
        assertFalse(checkout.binding.edtextCouponCodeCartCheckoutActivity.isEnabled || checkout.binding.btnApplyCouponCodeCartCheckoutActivity.isEnabled)
    }

    @Test
    fun aCashOrderIsPlacedAndEndsWithTheSuccessMessageAndAnEmptyCart() {
        val main = sara()
        offers(main, 0 to 2, 4 to 1)
        // The preference note is typed on the cart before checkout opens, and it reaches the
        // server as customer_preferences.
        cartTab(main, 2).binding.edttextUserPreferenceCartFragment.setText("Ring twice")
        val checkout = checkout(main, 2)
        checkout.binding.edtextDeliveryNoteCartCheckoutActivity.setText("Gate 3")
        click(checkout.binding.checkboxDeliveryCallCartCheckoutActivity)
        val summary = summary(checkout)
        val b = summary.binding
        assertEquals(listOf("Home", summary.getString(R.string.pay_on_delivery), "Gate 3"), texts(b.txtviewAddressCartAddOrderActivity, b.radiobtnPayMethodCartAddOrderActivity,
            b.txtviewDeliveryNotesCartAddOrderActivity))
        assertTrue(b.txtviewCallBefordeliveryCartAddOrderActivity.isShown && b.radiobtnPayfromCreditCartAddOrderActivity.isShown)
        assertEquals(money("89.00", "15.00", "7.70", "50.00", "111.70", "61.70"), texts(b.tvPriceValueCartAddOrderActivity, b.tvDeliveryValueCartAddOrderActivity,
            b.tvTaxValueCartAddOrderActivity, b.tvPaidFromBalanceValueCartAddOrderActivity, b.tvTotalValueCartAddOrderActivity, b.tvToPayValueCartAddOrderActivity))

        // With no card index given, the order is placed as cash.
        placeOrder(summary)
        assertEquals(summary.getString(R.string.order_sent_successfully), success(summary))
        assertTrue(storedCart().isEmpty())
        val order = lastOrder()
        assertEquals(listOf("1", "Ring twice", "Gate 3", "1"), listOf("payment_method", "customer_preferences", "delivery_notes", "call_before_delivery").map { order[it].asString })
        // The server keeps the total of 111.70 and the 50 taken from the wallet, and the user's
        // balance drops from 50 to 0.
        assertEquals(listOf("111.7", "50", "0"), listOf(order["total_price"], order["paid_from_balance"], shopUser("1")["balance"]).map { plain(it.asString) })
        // Summary's result finishes checkout, and checkout's result returns main to the home tab
        // with the cart badge hidden.
        AppDriver.returnResult(summary, checkout)
        assertTrue(checkout.isFinishing)
        AppDriver.returnResult(checkout, main)
        assertTrue(waitUntil { main.currentFragment == "HomeFragment" })
        assertFalse(main.binding.tabsMainActivity.getTabAt(2)!!.customView!!.findViewById<View>(R.id.txtview_tab_count).isShown)
    }

    @Test
    fun aFailedOrRefusedOrderKeepsTheCart() {
        val main = sara()
        offers(main, 0 to 4)
        val summary = summary(checkout(main, 1))
        // Only the first order request fails; the second one reaches the server's checks.
        AppDriver.server!!.failNext("order/store")
        placeOrder(summary)
        assertTrue(message(summary).isNotEmpty())
        // Apples are capped below the 2 kg in the cart, so the server refuses the order with its
        // own message.
        shopItem("1").addProperty("max_qty", "1")
        placeOrder(summary)
        assertEquals("Some items are no longer available in the requested quantity, please review your cart", message(summary))
        // Neither attempt stored an order, and the saved cart keeps its 2 kg.
        assertTrue(shop<List<JsonObject>>("orders").isEmpty())
        assertEquals(listOf("2.0"), storedCart().map { it.qty })
        assertFalse(summary.isFinishing)
    }

    @Test
    fun aNewCardsPaymentFailsThenARetryIsPaidAndTheOrderCompletes() {
        val main = sara()
        // To pay is 111.70 − 50 from the wallet = 61.70, which is the amount the card payment
        // covers.
        offers(main, 0 to 2, 4 to 1)
        val checkout = checkout(main, 2)
        click(checkout.binding.radiobtnPayOnlineCartCheckoutActivity)
        val summary = summary(checkout)
        assertEquals(summary.getString(R.string.pay_online), summary.binding.radiobtnPayMethodCartAddOrderActivity.text.toString())
        // The card at row 1 is paid through PayActivity with the payment_key the server stored on
        // the order.
        placeOrder(summary, 1)
        var pay = AppDriver.waitForNext(summary)
        assertTrue(pay is PayActivity)
        assertEquals(lastOrder()["payment_key"].asString, pay.intent.getStringExtra("payment_key"))
        assertEquals("61.7", plain(lastOrder()["to_pay"].asString))
        // PayActivity's result is delivered while answerPaid is false, so the summary shows the
        // payment-failed popup.
        AppDriver.returnResult(pay, summary)
        val failed = popup<PopupDialogPaymentFailed>(summary, "PopupDialogPaymentFailed")
        assertTrue(failed.binding.txtviewRetryDialogPaymentFailed.isShown)
        try {
            // Switches PayActivity's answer to paid for the retry only.
            PayActivity.answerPaid(true)
            click(failed.binding.txtviewRetryDialogPaymentFailed)
            pay = AppDriver.waitForNext(summary)
            AppDriver.returnResult(pay, summary)
        } finally {
            // Set back to false even when a step throws, so later tests start from the answer that
            // is not paid.
            PayActivity.answerPaid(false)
        }
        assertEquals(summary.getString(R.string.transaction_successful), success(summary))
        val result = shadowOf(summary).resultIntent
        // The summary's result tells the caller that an order was added, and which one.
        assertTrue(result.getBooleanExtra("orderAdded", false))
        assertEquals(lastOrder()["id"].asString, result.getStringExtra("order_id"))
    }

    @Test
    fun aSavedCardPaysAtOnceAndWithoutAPaymentKeyOnlyCashIsOffered() {
        val main = sara()
        offers(main, 0 to 2, 4 to 1)
        var checkout = checkout(main, 2)
        click(checkout.binding.radiobtnPayOnlineCartCheckoutActivity)
        var summary = summary(checkout)
        // The card at row 0 is charged at once: no PayActivity starts, and the order is stored as
        // method "2", status "1", with an empty payment_key.
        placeOrder(summary, 0)
        assertEquals(summary.getString(R.string.order_sent_successfully), success(summary))
        // Order fields are read as strings, so the empty key compares as "".
        assertEquals(listOf("2", "1", ""), listOf("payment_method", "payment_status", "payment_key").map { lastOrder()[it].asString })

        // A second order of 2 kg of apples, 68 plus 15 delivery.
        offers(main, 0 to 4)
        checkout = checkout(main, 1)
        click(checkout.binding.radiobtnPayOnlineCartCheckoutActivity)
        summary = summary(checkout)
        // The balance rises only after the summary was built, so the order the server stores no
        // longer needs a card payment.
        shopUser("1").addProperty("balance", "500")
        // With no payment key to pay, the failed popup opens directly, its retry is hidden and no
        // activity starts.
        placeOrder(summary, 1)
        val failed = popup<PopupDialogPaymentFailed>(summary, "PopupDialogPaymentFailed")
        assertNull(shadowOf(summary).nextStartedActivity)
        assertEquals(View.INVISIBLE, failed.binding.txtviewRetryDialogPaymentFailed.visibility)
        // Paying on delivery finishes the summary with the order id and turns the order to cash
        // ("1").
        click(failed.binding.txtviewPayDeliveryDialogPaymentFailed)
        assertTrue(waitUntil { summary.isFinishing })
        assertEquals(lastOrder()["id"].asString, shadowOf(summary).resultIntent.getStringExtra("order_id"))
        assertEquals("1", lastOrder()["payment_method"].asString)
    }
}
