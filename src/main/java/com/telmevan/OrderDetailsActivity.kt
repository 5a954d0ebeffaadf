/*
 * Shows one order and cancels it on request, with both calls going through request. It posts the
 * default form fields plus order_id and splits the reply three ways: status "1" runs the caller's
 * block with the raw response, any other parsed status shows the server's error text, and an
 * unparseable reply counts as a server failure and is logged. The anchor decides where problems
 * appear: none fills the screen with the error layout, as loading does, while a view gets a short
 * message beside it, as cancelling does.
 */
package com.telmevan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telmevan.adapter.RecyclerOrderDetailsAdapter
import com.telmevan.databinding.ActivityOrderDetailsBinding
import com.telmevan.model.OrderModel
import com.telmevan.network_connection.Connection
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.observer.OnAskUserAction
import com.telmevan.util.MathUtils
import com.telmevan.util.Preferences
import com.telmevan.util.Time
import com.telmevan.view.sub.PopupDialogAskUserAction
import okhttp3.MultipartBody

/**
 * One order ("order_id", from an order card or a push): its details, items and totals from
 * orders/details, and its cancellation (order/cancel) while it is cancelable. The result tells
 * the orders list, which reloads, that the order may have changed.
 */
class OrderDetailsActivity : BaseActivity(R.string.my_orders, true, true, false, true, true) {

    lateinit var binding: ActivityOrderDetailsBinding
    /**
     * Empty when the intent carries no order_id; requests are still sent with that empty value.
     */
    private var orderId = ""

    override fun doOnCreate(savedInstanceState: Bundle?) {
        binding = putContentView(R.layout.activity_order_details) as ActivityOrderDetailsBinding
        initializeViews()
    }

    override fun initializeViews() {
        orderId = intent.getStringExtra("order_id") ?: ""
        setSwipeRefreshLayoutColor(binding.swipeRefreshLayoutOrderDetailsActivity)
        getOrderDetails()
    }

    override fun setListener() {
        binding.swipeRefreshLayoutOrderDetailsActivity.setOnRefreshListener { getOrderDetails() }
        binding.btnCancelOrderDetailsActivity.setOnClickListener { askToCancel() }
    }

    /**
     * Amounts that are blank or not numbers count as 0.0. For example, "12.5" becomes MathUtils'
     * formatting of 12.5, then a space, then the l_e string.
     */
    private fun money(value: String): String {
        return MathUtils().getDecimalFormat(value.toDoubleOrNull() ?: 0.0) + " " + getString(R.string.l_e)
    }

    private fun setData(order: OrderModel) {
        // Only the "ar" locale picks the Arabic date and slot names; every other locale gets the
        // English ones.
        val arabic = Preferences.getInstance().applicationLocale == "ar"
        binding.layoutError.layoutErrorCase.visibility = View.GONE
        binding.layoutContainerOrderDetailsActivity.visibility = View.VISIBLE
        binding.tvOrderNumberOrderDetailsActivity.text = "#${order.id}"
        binding.tvOrderDateOrderDetailsActivity.text = Time().getRelativeDateString(this, order.date)
        binding.tvOrderStatusOrderDetailsActivity.text = order.status_name
        binding.tvAddressOrderDetailsActivity.text = order.address_title + "\n" + order.address
        binding.tvDeliveryDateOrderDetailsActivity.text = if (arabic) order.delivery_date_ar else order.delivery_date_en
        binding.tvDeliverySlotOrderDetailsActivity.text = if (arabic) order.delivery_slot_name_ar else order.delivery_slot_name_en
        // Payment method "2" reads as online payment; any other value, empty included, reads as
        // pay on delivery.
        binding.tvPaymentMethodOrderDetailsActivity.text = getString(if (order.payment_method == "2") R.string.pay_online else R.string.pay_on_delivery)
        binding.recyclerViewOrderDetailsActivity.layoutManager = GridLayoutManager(this, 1, RecyclerView.VERTICAL, false)
        binding.recyclerViewOrderDetailsActivity.adapter = RecyclerOrderDetailsAdapter(this, order.order_details)
        binding.tvPriceValueOrderDetailsActivity.text = money(order.order_value_before_discount)
        // When rapid_delivery is "1" the rapid fee replaces the normal delivery fee.
        binding.tvDeliveryValueOrderDetailsActivity.text = money(if (order.rapid_delivery == "1") order.rapid_delivery_fees else order.delivery_fees)
        binding.tvDiscountValueOrderDetailsActivity.text = money(order.discount_amount)
        binding.tvTaxValueOrderDetailsActivity.text = money(order.tax_rate)
        binding.tvPaidFromBalanceValueOrderDetailsActivity.text = money(order.paid_from_balance)
        // An empty to_pay falls back to total_price; if both are empty, money shows 0.
        binding.tvToPayValueOrderDetailsActivity.text = money(order.to_pay.ifEmpty { order.total_price })
        // Shown only while cancelable is "1", so the reload after a cancel hides the button once
        // the server stops allowing it.
        binding.btnCancelOrderDetailsActivity.visibility = if (order.cancelable == "1") View.VISIBLE else View.GONE
    }

    /**
     * Whatever the cause, the retry text always reloads the details, and the animated image takes
     * the place of the still one.
     */
    private fun showError(title: String, body: String) {
        binding.layoutContainerOrderDetailsActivity.visibility = View.GONE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
        binding.layoutError.ivError.visibility = View.GONE
        binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
        binding.layoutError.ivErrorAnimation.setAnimation("no_connection.json")
        binding.layoutError.ivErrorAnimation.playAnimation()
        binding.layoutError.tvErrorTitleConnection.text = title
        binding.layoutError.tvErrorBodyConnection.text = body
        binding.layoutError.tvRetry.visibility = View.VISIBLE
        binding.layoutError.tvRetry.text = getString(R.string.try_again)
        binding.layoutError.tvRetry.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_repeat_green_icon, 0)
        binding.layoutError.tvRetry.setOnClickListener { getOrderDetails() }
    }

    /**
     * The refresh spinner turns on when the call starts and off on every outcome, success or not.
     */
    private fun request(url: String, anchor: TextView?, onSuccess: (String?) -> Unit) {
        val body = getDefaultPostParams(MultipartBody.Builder()).addFormDataPart("order_id", orderId)
        ConnectionHandler.getInstance().startPostMethod(url, body.build(), object : ConnectionCallback {
            override fun onStartConnection() {
                binding.swipeRefreshLayoutOrderDetailsActivity.isRefreshing = true
            }

            override fun onFailureConnection(errorMessage: String?) {
                binding.swipeRefreshLayoutOrderDetailsActivity.isRefreshing = false
                // With no anchor, the body depends on Connection.isConnected at that moment:
                // offline gives no_connection, online gives server_connection_failed.
                if (anchor != null) showMessage(anchor, getString(R.string.no_connection_tap_to_retry))
                else showError(getString(R.string.error), getString(if (Connection.getInstance().isConnected(this@OrderDetailsActivity)) R.string.server_connection_failed else R.string.no_connection))
                // Every transport failure is logged with the url and this class's simple name,
                // however it was shown.
                sendLogErrorData(url, errorMessage ?: "", javaClass.simpleName)
            }

            override fun onSuccessConnection(response: String?) {
                binding.swipeRefreshLayoutOrderDetailsActivity.isRefreshing = false
                val parentResponseModel = JsonParser().getParentResponseModel(response)
                // The raw response, not the parsed model, reaches onSuccess, so each caller parses
                // the model it needs.
                if (parentResponseModel != null && parentResponseModel.status == "1") {
                    onSuccess(response)
                } else if (parentResponseModel != null) {
                    // A refusal from the server shows its error text and is not logged; without an
                    // anchor that text becomes the title over an empty body.
                    if (anchor != null) showMessage(anchor, parentResponseModel.error) else showError(parentResponseModel.error, "")
                } else {
                    // A reply that does not parse is handled like a server failure and is logged
                    // with its raw text.
                    if (anchor != null) showMessage(anchor, getString(R.string.no_connection_tap_to_retry))
                    else showError(getString(R.string.error), getString(R.string.server_connection_failed))
                    sendLogErrorData(url, response ?: "", javaClass.simpleName)
                }
            }
        })
    }

    /**
     * No anchor is passed, so any failure here takes over the whole screen.
     */
    fun getOrderDetails() {
        request(URL().orderDetailsUrl, null) { response ->
            setData(JsonParser().getOrderDetailsResponseModel(response)!!.order)
        }
    }

    private fun askToCancel() {
        val popup = PopupDialogAskUserAction()
        popup.setOnAskUserActionObserver(object : OnAskUserAction {
            override fun onPositiveAction() {
                // The button is the anchor, so a failed cancel leaves the shown details in place
                // and puts its message by the button.
                request(URL().cancelOrderUrl, binding.btnCancelOrderDetailsActivity) {
                    // Hands back the position the opener sent, or -1 if it sent none.
                    setResult(Activity.RESULT_OK, Intent().putExtra("position", intent.getIntExtra("position", -1)))
                    getOrderDetails()
                }
            }

            override fun onNegativeAction() {}
        })
        // The dialog takes its texts from these argument keys; the body is the cancel-order text
        // with a question mark added.
        val bundle = Bundle()
        bundle.putString("title", getString(R.string.cancel_order))
        bundle.putString("body", getString(R.string.cancel_order) + "?")
        bundle.putString("positiveButtonText", getString(R.string.ok))
        bundle.putString("negativeButtonText", getString(R.string.cancel))
        popup.arguments = bundle
        popup.show(supportFragmentManager, "PopupDialogAskUserAction")
    }

    override fun onBackPressed() {
        finish_activity()
        super.onBackPressed()
    }
}
