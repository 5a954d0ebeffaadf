/*
 * Shows a rating form for one order and posts it as multipart form data. The host supplies the
 * "title" and "orderId" arguments and should register an OnRateOrder observer before the send
 * button is tapped. onCreateView inflates the binding that onViewCreated and rateOrder read, so
 * rateOrder cannot run before the view exists. The post helper sends the form built in the first
 * lambda, and the final lambda receives the response. It turns the response into the kept rate,
 * dismisses the dialog, then notifies the observer.
 */
package com.telmevan.view.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telmevan.R
import com.telmevan.databinding.PopupDialogRateOrderBinding
import com.telmevan.model.RateModel
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.observer.OnRateOrder

/**
 * Rates the order "orderId" ("title" above it): stars, what was wrong, and notes, sent to
 * order/rate; the observer gets the rate that the server kept.
 */
class PopupDialogRateOrder : BaseDialogFragment() {

    lateinit var binding: PopupDialogRateOrderBinding
    /**
     * Null until setOnRateOrderObserver is called. Because the call uses ?., a missing observer
     * means the result is silently dropped rather than failing.
     */
    private var onRateOrder: OnRateOrder? = null

    fun setOnRateOrderObserver(onRateOrder: OnRateOrder) {
        this.onRateOrder = onRateOrder
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, R.layout.popup_dialog_rate_order, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is read with getSerializable and cast to String?, so a missing argument gives
        // null text and an empty title rather than a crash.
        binding.txtviewTitlePopupDialogRateOrder.text = arguments?.getSerializable("title") as String?
        binding.imgviewClosePopupDialogRateOrder.setOnClickListener { dismissAllowingStateLoss() }
        binding.txtviewSendPopupDialogRateOrder.setOnClickListener { rateOrder() }
    }

    /**
     * Turns each checkbox into the form's flag value: checked sends "1", unchecked sends "0".
     */
    private fun flag(checked: Boolean) = if (checked) "1" else "0"

    private fun rateOrder() {
        // A missing orderId argument is sent as an empty order_id instead of stopping the request.
        val orderId = arguments?.getSerializable("orderId") as String? ?: ""
        // The rating bar's value is truncated to a whole number, so 3.5 stars are sent as "3".
        post(URL().rateOrderUrl, binding.txtviewSendPopupDialogRateOrder, {
            it.addFormDataPart("order_id", orderId)
                .addFormDataPart("rate", binding.ratingbarPopupDialogRateOrder.rating.toInt().toString())
                .addFormDataPart("quality", flag(binding.checkboxQualityPopupDialogRateOrder.isChecked))
                .addFormDataPart("items", flag(binding.checkboxItemsPopupDialogRateOrder.isChecked))
                .addFormDataPart("weights", flag(binding.checkboxWeightsPopupDialogRateOrder.isChecked))
                .addFormDataPart("something_else", flag(binding.checkboxSomethingElsePopupDialogRateOrder.isChecked))
                .addFormDataPart("notes", binding.edttextNotesPopupDialogRateOrder.text.toString())
        }) { response ->
            val rateModel = JsonParser().getRateResponseModel(response)?.rate ?: RateModel()
            // If the response does not parse or carries no rate, a default RateModel is used, so
            // the observer always receives a non-null value.
            dismissAllowingStateLoss()
            // The observer is called after dismissal, so it runs while the dialog is already
            // closing.
            onRateOrder?.onRateOrder(rateModel)
        }
    }
}
