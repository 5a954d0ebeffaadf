/*
 * Robolectric tests of a logged-in user's orders: the My orders lists, an order's details,
 * cancelling and rating the delivered order. Orders are placed by posting straight to the server
 * with the same default parts the screens add, then viewed through the More tab or a notification
 * tap. Server helpers change state between steps, deliver marking an order delivered and failNext
 * failing the next request to a path. Each test therefore runs in order: log in, place orders,
 * change them on the server, then open and assert the screens. The locale is set before every test
 * because the asserted texts and dates depend on it.
 */
package com.telmevan

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.telmevan.fcm.PushNotificationService
import com.telmevan.model.CartModel
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.URL
import com.telmevan.util.Preferences
import com.telmevan.view.MoreFragment
import com.telmevan.view.sub.PopupDialogAskUserAction
import com.telmevan.view.sub.PopupDialogRateOrder
import okhttp3.MultipartBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** My orders, an order's details, cancelling it and rating the last one. */
class OrdersTest : AppTest() {

    @Before
    fun english() {
        // Preferences must know the application before a locale can be saved.
        Preferences.getInstance().InitializePreferences(RuntimeEnvironment.getApplication())
        Preferences.getInstance().SaveApplicationLocale("en")
    }

    /**
     * A user's splash shows the saved address and the confirm button; there is no map dialog as
     * there is for a guest.
     */
    private fun toMain(splash: SplashActivity): MainActivity {
        assertTrue(AppDriver.waitUntil { splash.binding.layoutAddressActivitySplash.isShown && splash.binding.btnConfirmLocationActivitySplash.isShown })
        AppDriver.click(splash.binding.btnConfirmLocationActivitySplash)
        // The long timeout covers the splash's loading before the main screen starts.
        return AppDriver.waitForNext(splash, 20000) as MainActivity
    }

    /**
     * Logs in and walks on to the main screen, so each test starts from the user's main screen.
     */
    private fun sara() = toMain(AppDriver.logIn("01012345678", "123456"))

    /** Posts to the server as the app's screens do; the answer or failure message. */
    private fun post(activity: BaseActivity, url: String, parts: Map<String, String>): String {
        // Starts from the activity's default post parts, so the request is authenticated as the
        // screens' requests are.
        val body = activity.getDefaultPostParams(MultipartBody.Builder())
        parts.forEach { (name, value) -> body.addFormDataPart(name, value) }
        // Filled by whichever callback runs: the response on success, the error message on
        // failure.
        var answer: String? = null
        ConnectionHandler.getInstance().startPostMethod(url, body.build(), object : ConnectionCallback {
            override fun onStartConnection() {}
            override fun onFailureConnection(errorMessage: String?) { answer = errorMessage }
            override fun onSuccessConnection(response: String?) { answer = response }
        })
        // If the failure message is null the answer stays null, so the wait times out and the
        // assertion fails.
        assertTrue(AppDriver.waitUntil { answer != null })
        return answer!!
    }

    /** Two kilos of apples (34 each) to Home, cash on delivery unless changed, as CartAddOrderActivity sends them. */
    private fun order(activity: BaseActivity, vararg changes: Pair<String, String>): String {
        // One order line: item 1 in unit 101, quantity 2.
        val line = CartModel().apply { item_id = "1"; unit_id = "101"; qty = "2" }
        // Values agree with the line: 2 × 34 = 68 order value, plus 10 delivery fees gives the 78
        // total. Adding changes to the map replaces the default value of any key they name.
        val parts = mapOf("items_count" to "1", "address_id" to "1", "delivery_date_en" to "Monday", "delivery_date_ar" to "الاثنين",
            "delivery_slot" to "1", "delivery_slot_name_en" to "9 - 12", "delivery_slot_name_ar" to "٩ - ١٢", "customer_preferences" to "",
            "coupon_id" to "", "delivery_notes" to "", "payment_method" to "1", "call_before_delivery" to "0", "total_price" to "78",
            "order_value_before_discount" to "68", "order_value" to "68", "delivery_fees" to "10", "rapid_delivery" to "0",
            "rapid_delivery_fees" to "0", "discount_ratio" to "0", "discount_amount" to "0", "tax_rate" to "0", "pay_from_wallet" to "0",
            "order_details" to Gson().toJson(arrayListOf(line)), "card_token" to "") + changes
        // The server answers with the new order's id, which the tests compare with the screens.
        return JSONObject(post(activity, URL().addOrderUrl, parts)).getString("order_id")
    }

    private fun more(main: MainActivity): MoreFragment {
        // Tab 4 is More, the entry point for orders and the profile.
        main.binding.tabsMainActivity.getTabAt(4)!!.select()
        assertTrue(AppDriver.waitUntil { main.currentFragment == "MoreFragment" })
        return main.supportFragmentManager.findFragmentByTag("MoreFragment") as MoreFragment
    }

    private fun myOrders(main: MainActivity): MyOrdersActivity {
        AppDriver.click(more(main).binding.tvPeviousOrdersMoreFragment)
        val orders = AppDriver.follow(main) as MyOrdersActivity
        // The container shows once the orders have loaded.
        assertTrue(AppDriver.waitUntil { orders.binding.layoutContainerMyOrdersActivity.isShown })
        return orders
    }

    private fun card(list: RecyclerView, position: Int): View {
        // Waits until the card at that position is bound, since the lists fill asynchronously.
        assertTrue(AppDriver.waitUntil { list.findViewHolderForAdapterPosition(position) != null })
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun open(orders: MyOrdersActivity): OrderDetailsActivity {
        // Opens the first current order.
        AppDriver.click(card(orders.binding.recyclerViewCurrentOrdersMyOrdersActivity, 0))
        return AppDriver.follow(orders) as OrderDetailsActivity
    }

    private fun details(orders: MyOrdersActivity): OrderDetailsActivity {
        val details = open(orders)
        // The status text is empty until the details have loaded.
        assertTrue(AppDriver.waitUntil { details.binding.tvOrderStatusOrderDetailsActivity.text.isNotEmpty() })
        return details
    }

    /**
     * Waits for the ask dialog to exist and show exactly this body; the expected body is the
     * failure message.
     */
    private fun message(activity: BaseActivity, body: String) = assertTrue(body, AppDriver.waitUntil {
        (AppDriver.dialog(activity, "PopupDialogAskUserAction") as PopupDialogAskUserAction?)?.view != null &&
            (AppDriver.dialog(activity, "PopupDialogAskUserAction") as PopupDialogAskUserAction).binding.txtviewBodyPopupDialogSure.text.toString() == body
    })

    @Test
    fun myOrdersListCurrentReceivedAndCanceledOrdersWithTheirDates() {
        val main = sara()
        // Three orders: the first is delivered, the second cancelled, and the third stays current.
        val received = order(main)
        val canceled = order(main)
        order(main)
        AppDriver.server!!.deliver(received)
        // Cancelled through a direct post, as the details screen would.
        post(main, URL().cancelOrderUrl, mapOf("order_id" to canceled))

        val orders = myOrders(main)
        val b = orders.binding
        // A current card shows the status and total but no order number.
        assertEquals(listOf("New", "78.00 EGP"), AppDriver.visibleTexts(card(b.recyclerViewCurrentOrdersMyOrdersActivity, 0)))
        // Only the third order is still current.
        assertEquals(1, b.recyclerViewCurrentOrdersMyOrdersActivity.adapter!!.itemCount)
        // Received and cancelled cards show the number, the age and the total.
        assertEquals(listOf("#$received", "0 minutes ago", "78.00 EGP"), AppDriver.visibleTexts(card(b.recyclerViewReceivedOrdersMyOrdersActivity, 0)))
        assertEquals(listOf("#$canceled", "0 minutes ago", "78.00 EGP"), AppDriver.visibleTexts(card(b.recyclerViewCanceledOrdersMyOrdersActivity, 0)))
        // Each list with orders hides its empty state.
        assertFalse(b.layoutNoCurrentOrdersMyOrdersActivity.isShown)
        assertFalse(b.tvNoReceivedOrdersMyOrdersActivity.isShown)

        // Taps that land after a reload replaced the cards open nothing.
        val old = listOf(card(b.recyclerViewCurrentOrdersMyOrdersActivity, 0), card(b.recyclerViewReceivedOrdersMyOrdersActivity, 0))
        // Reloads the lists; settle lets the new cards replace the old ones before the stale views
        // are tapped.
        orders.getMyOrders()
        AppDriver.settle()
        old.forEach { it.performClick() }
        // No activity was started by any of the stale taps.
        assertNull(shadowOf(orders).nextStartedActivity)
    }

    @Test
    fun withoutOrdersShopNowOpensTheCatalogueFromMoreAndFromTheProfile() {
        val main = sara()
        var orders = myOrders(main)
        val b = orders.binding
        // With no orders at all, every list shows its empty state.
        assertTrue(b.layoutNoCurrentOrdersMyOrdersActivity.isShown)
        assertEquals(orders.getString(R.string.you_din_t_have_received_orders_yet), b.tvNoReceivedOrdersMyOrdersActivity.text.toString())
        assertEquals(orders.getString(R.string.you_didn_t_have_canceled_orders), b.tvNoCanceledOrdersMyOrdersActivity.text.toString())
        AppDriver.click(b.btnShonowMyOrdersActivity)
        // Shop now finishes the orders screen, handing its result back to the main screen.
        assertTrue(orders.isFinishing)
        AppDriver.returnResult(orders, main)
        // The main screen answers that result by switching to the catalogue.
        assertTrue(AppDriver.waitUntil { main.currentFragment == "CategoriesFragment" })

        AppDriver.click(more(main).binding.tvUserNameMoreFragment)
        // The same button reached from the profile must pass the result on through the profile.
        val profile = AppDriver.follow(main) as ProfileActivity
        assertTrue(AppDriver.waitUntil { profile.binding.tvMyordersProfileActivity.isShown })
        AppDriver.click(profile.binding.tvMyordersProfileActivity)
        orders = AppDriver.follow(profile) as MyOrdersActivity
        assertTrue(AppDriver.waitUntil { orders.binding.btnShonowMyOrdersActivity.isShown })
        AppDriver.click(orders.binding.btnShonowMyOrdersActivity)
        AppDriver.returnResult(orders, profile)
        // The profile finishes on receiving the result and hands it on in turn.
        assertTrue(profile.isFinishing)
        AppDriver.returnResult(profile, main)
        assertTrue(AppDriver.waitUntil { main.currentFragment == "CategoriesFragment" })
        // Tab 1 is the catalogue tab.
        assertEquals(1, main.binding.tabsMainActivity.selectedTabPosition)
    }

    @Test
    fun anOrderCardOpensItsDetailsWithItemsAndTotals() {
        val main = sara()
        val id = order(main)
        val details = details(myOrders(main))
        val b = details.binding
        assertEquals("#$id", b.tvOrderNumberOrderDetailsActivity.text.toString())
        assertEquals("New", b.tvOrderStatusOrderDetailsActivity.text.toString())
        // The address shows its label, a line break, then the street.
        assertEquals("Home\n12 Abbas El Akkad St.", b.tvAddressOrderDetailsActivity.text.toString())
        assertEquals("Monday", b.tvDeliveryDateOrderDetailsActivity.text.toString())
        assertEquals(details.getString(R.string.pay_on_delivery), b.tvPaymentMethodOrderDetailsActivity.text.toString())
        // The item card shows the quantity times the unit price per unit.
        assertEquals(listOf("Red Apples", "2x34.0 EGP/Kilo"), AppDriver.visibleTexts(card(b.recyclerViewOrderDetailsActivity, 0)))
        // 68.00 is 2 × 34; with 10.00 delivery the total to pay is 78.00.
        assertEquals("68.00 EGP", b.tvPriceValueOrderDetailsActivity.text.toString())
        assertEquals("10.00 EGP", b.tvDeliveryValueOrderDetailsActivity.text.toString())
        assertEquals("78.00 EGP", b.tvToPayValueOrderDetailsActivity.text.toString())
        // A new order can still be cancelled.
        assertTrue(b.btnCancelOrderDetailsActivity.isShown)
    }

    @Test
    fun theDetailsShowFastDeliveryOnlinePaymentTheWalletAndArabicDates() {
        // Set before login so every screen of this test is in Arabic.
        Preferences.getInstance().SaveApplicationLocale("ar")
        val main = sara()
        // Fast delivery at 25 replaces the usual delivery fee: 68 + 25 = 93 total, paid online
        // with part of it from the wallet.
        order(main, "rapid_delivery" to "1", "rapid_delivery_fees" to "25", "total_price" to "93", "payment_method" to "2",
            "card_token" to "card-4242", "pay_from_wallet" to "1", "discount_amount" to "5", "tax_rate" to "3")
        val details = details(myOrders(main))
        val b = details.binding
        // Amounts end with a space and the localised currency string.
        val le = " " + details.getString(R.string.l_e)
        // Date and slot are the Arabic names sent with the order, not translations made by the
        // app.
        assertEquals("الاثنين", b.tvDeliveryDateOrderDetailsActivity.text.toString())
        assertEquals("٩ - ١٢", b.tvDeliverySlotOrderDetailsActivity.text.toString())
        assertEquals("جديد", b.tvOrderStatusOrderDetailsActivity.text.toString())
        assertEquals(details.getString(R.string.pay_online), b.tvPaymentMethodOrderDetailsActivity.text.toString())
        // The 50 paid from the balance comes from the server's reply, and 93 − 50 leaves 43 to
        // pay; discount and tax are shown as sent.
        assertEquals(listOf("25.00", "5.00", "3.00", "50.00", "43.00").map { it + le }, listOf(b.tvDeliveryValueOrderDetailsActivity,
            b.tvDiscountValueOrderDetailsActivity, b.tvTaxValueOrderDetailsActivity, b.tvPaidFromBalanceValueOrderDetailsActivity,
            b.tvToPayValueOrderDetailsActivity).map { it.text.toString() })
    }

    @Test
    fun aPushAboutAnOrderOpensItsDetailsAfterOk() {
        // The splash from logIn serves as the activity to post from, before any main screen
        // exists.
        val splash = AppDriver.logIn("01012345678", "123456")
        val id = order(splash)
        AppDriver.server!!.deliver(id)
        val service = Robolectric.buildService(PushNotificationService::class.java).get()
        // Type 5 with the order id in type_id points the notification at that order.
        service.onMessageReceived(RemoteMessage.Builder("shop@fcm").addData("title", "Your order").addData("body", "Delivered")
            .addData("type", "5").addData("type_id", id).build())
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The tap intent of the first posted notification.
        val tap = shadowOf(shadowOf(manager).allNotifications[0].contentIntent).savedIntent

        val main = toMain(AppDriver.start(tap) as SplashActivity)
        // The main screen first shows the push body and waits for OK.
        message(main, "Delivered")
        AppDriver.click((AppDriver.dialog(main, "PopupDialogAskUserAction") as PopupDialogAskUserAction).binding.txtviewPositivePopupDialogSure)
        val details = AppDriver.follow(main) as OrderDetailsActivity
        // The opened details show the order as delivered.
        assertTrue(AppDriver.waitUntil { details.binding.tvOrderStatusOrderDetailsActivity.text.toString() == "Delivered" })
        assertEquals("#$id", details.binding.tvOrderNumberOrderDetailsActivity.text.toString())
        // A delivered order cannot be cancelled.
        assertFalse(details.binding.btnCancelOrderDetailsActivity.isShown)
    }

    @Test
    fun cancellingAnOrderMovesItToCanceledWhenTheListReturns() {
        val main = sara()
        val id = order(main)
        val orders = myOrders(main)
        val details = details(orders)
        AppDriver.click(details.binding.btnCancelOrderDetailsActivity)
        // Cancelling needs a confirmation in the ask dialog.
        AppDriver.click((AppDriver.dialog(details, "PopupDialogAskUserAction") as PopupDialogAskUserAction).binding.txtviewPositivePopupDialogSure)
        // On success the details switch to Canceled and hide the button.
        assertTrue(AppDriver.waitUntil { details.binding.tvOrderStatusOrderDetailsActivity.text.toString() == "Canceled" })
        assertFalse(details.binding.btnCancelOrderDetailsActivity.isShown)

        details.onBackPressed()
        // The result goes back to the orders screen, which reloads its lists.
        AppDriver.returnResult(details, orders)
        val b = orders.binding
        // The current list is now empty and the order heads the cancelled list.
        assertTrue(AppDriver.waitUntil { b.layoutNoCurrentOrdersMyOrdersActivity.isShown })
        assertEquals("#$id", AppDriver.visibleTexts(card(b.recyclerViewCanceledOrdersMyOrdersActivity, 0))[0])
    }

    @Test
    fun aCancelThatTheServerRefusesOrThatFailsSaysWhyAndChangesNothing() {
        val main = sara()
        val id = order(main)
        val details = details(myOrders(main))
        // The first cancel fails on the connection and must leave the order as it was.
        AppDriver.server!!.failNext("order/cancel")
        AppDriver.click(details.binding.btnCancelOrderDetailsActivity)
        AppDriver.click((AppDriver.dialog(details, "PopupDialogAskUserAction") as PopupDialogAskUserAction).binding.txtviewPositivePopupDialogSure)
        // The failure message is the no-connection text, and the error is also logged under the
        // screen's name.
        message(details, details.getString(R.string.no_connection_tap_to_retry))
        assertTrue(AppDriver.waitUntil { AppDriver.server!!.errorLog().any { it.startsWith("OrderDetailsActivity order/cancel") } })

        // Delivering the order on the server makes the next cancel a refusal, not a failure.
        AppDriver.server!!.deliver(id)
        // Dismisses the failure dialog before trying again.
        AppDriver.click((AppDriver.dialog(details, "PopupDialogAskUserAction") as PopupDialogAskUserAction).binding.txtviewPositivePopupDialogSure)
        AppDriver.click(details.binding.btnCancelOrderDetailsActivity)
        AppDriver.click((AppDriver.dialog(details, "PopupDialogAskUserAction") as PopupDialogAskUserAction).binding.txtviewPositivePopupDialogSure)
        // A refusal shows the server's own message.
        message(details, "This order can no longer be canceled")
        // With nothing cancelled, the screen's result stays RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(details).resultCode)
    }

    @Test
    fun failedLoadsShowTheErrorScreenWhoseRetryLoadsAgain() {
        val main = sara()
        order(main)
        // Only the first load of the grouped lists fails.
        AppDriver.server!!.failNext("grouped_orders")
        AppDriver.click(more(main).binding.tvPeviousOrdersMoreFragment)
        val orders = AppDriver.follow(main) as MyOrdersActivity
        val error = orders.binding.layoutError
        assertTrue(AppDriver.waitUntil { error.tvRetry.isShown })
        assertEquals(orders.getString(R.string.server_connection_failed), error.tvErrorTitleConnection.text.toString())
        assertTrue(AppDriver.waitUntil { AppDriver.server!!.errorLog().any { it.startsWith("MyOrdersActivity grouped_orders") } })
        AppDriver.click(error.tvRetry)
        // The retry loads the lists and hides the error layout.
        assertTrue(AppDriver.waitUntil { orders.binding.layoutContainerMyOrdersActivity.isShown })
        assertFalse(error.layoutErrorCase.isShown)

        AppDriver.server!!.failNext("orders/details")
        val details = open(orders)
        assertTrue(AppDriver.waitUntil { details.binding.layoutError.tvRetry.isShown })
        // The details container stays hidden while the error shows.
        assertFalse(details.binding.layoutContainerOrderDetailsActivity.isShown)
        AppDriver.click(details.binding.layoutError.tvRetry)
        assertTrue(AppDriver.waitUntil { details.binding.tvOrderStatusOrderDetailsActivity.text.toString() == "New" })
        assertTrue(details.binding.layoutContainerOrderDetailsActivity.isShown)

        // An ended session: the server's own message.
        Preferences.getInstance().saveAPIToken("ended")
        orders.getMyOrders()
        assertTrue(AppDriver.waitUntil { error.tvRetry.isShown })
        // The error title is the server's message, not the generic connection text.
        assertEquals("Please log in again", error.tvErrorTitleConnection.text.toString())
    }

    @Test
    fun theMainScreenAsksToRateTheDeliveredOrderWhichIsRatedOnce() {
        val first = sara()
        val id = order(first)
        AppDriver.server!!.deliver(id)
        val main = toMain(AppDriver.launch() as SplashActivity)
        // A delivered order makes the next start ask for a rating; note the lower-case tag.
        assertTrue(AppDriver.waitUntil { AppDriver.dialog(main, "popupDialogRateOrder")?.view != null })
        val popup = AppDriver.dialog(main, "popupDialogRateOrder") as PopupDialogRateOrder
        val b = popup.binding
        assertEquals(main.getString(R.string.rate_your_last_order_), b.txtviewTitlePopupDialogRateOrder.text.toString())
        // Rating 4 with only the weights box ticked and a note.
        b.ratingbarPopupDialogRateOrder.rating = 4f
        b.checkboxWeightsPopupDialogRateOrder.isChecked = true
        b.edttextNotesPopupDialogRateOrder.setText("One apple was bruised")
        AppDriver.click(b.txtviewSendPopupDialogRateOrder)
        assertTrue(AppDriver.waitUntil { AppDriver.dialog(main, "popupDialogRateOrder") == null })
        // The stored rating is read back from the order's details.
        val rate = JSONObject(post(main, URL().orderDetailsUrl, mapOf("order_id" to id))).getJSONObject("order").getJSONObject("rate")
        // Order of fields: rate, quality, items, weights, something_else, notes; only weights was
        // ticked, so it alone is 1.
        assertEquals("4 0 0 1 0 One apple was bruised", listOf("rate", "quality", "items", "weights", "something_else", "notes").joinToString(" ") { rate.getString(it) })

        // A rated order is not asked about again.
        val again = toMain(AppDriver.launch() as SplashActivity)
        AppDriver.pass(1000)
        assertNull(AppDriver.dialog(again, "popupDialogRateOrder"))
    }

    @Test
    fun aFailedRatingKeepsThePopupAndClosingItAsksAgainNextStart() {
        val first = sara()
        AppDriver.server!!.deliver(order(first))
        val main = toMain(AppDriver.launch() as SplashActivity)
        assertTrue(AppDriver.waitUntil { AppDriver.dialog(main, "popupDialogRateOrder")?.view != null })
        val popup = AppDriver.dialog(main, "popupDialogRateOrder") as PopupDialogRateOrder
        // The popup cannot be dismissed with back or an outside tap.
        assertFalse(popup.isCancelable)
        // The rating request fails, so the popup must stay.
        AppDriver.server!!.failNext("order/rate")
        popup.binding.ratingbarPopupDialogRateOrder.rating = 5f
        AppDriver.click(popup.binding.txtviewSendPopupDialogRateOrder)
        message(main, main.getString(R.string.no_connection_tap_to_retry))
        // The popup is still added after the failure message.
        assertTrue(popup.isAdded)

        // Closing leaves the order unrated, so the next start asks again.
        AppDriver.click(popup.binding.imgviewClosePopupDialogRateOrder)
        assertTrue(AppDriver.waitUntil { AppDriver.dialog(main, "popupDialogRateOrder") == null })
        val again = toMain(AppDriver.launch() as SplashActivity)
        assertTrue(AppDriver.waitUntil { AppDriver.dialog(again, "popupDialogRateOrder")?.view != null })
    }
}
