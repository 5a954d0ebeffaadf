/*
 * Shows a read-only summary of a pending cart order (delivery slot, address, payment choice,
 * coupon and price breakdown) and, when the finish button is tapped, posts it to the add-order
 * endpoint as a multipart form. doOnCreate reads orderModel, cards and userPreference from the
 * launching Intent, then fills the views and attaches the click listener, so those fields must be
 * set before any other method runs. A response with status "1" is kept in addOrderResponseModel,
 * clears the stored cart and logs Facebook and Firebase purchase events. An online order with
 * startPay true then launches PayActivity, and onActivityResult answers with either a timed
 * success dialog or the payment-failed dialog. The success, timer and change-payment paths finish
 * with RESULT_OK and an "orderAdded" extra.
 */
package com.telmevan

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.telmevan.cartUtils.CartUtils
import com.telmevan.databinding.ActivityCartAddOrderBinding
import com.telmevan.model.OrderModel
import com.telmevan.model.ParentResponseModel
import com.telmevan.model.UserCardModel
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.observer.OnChangeOrRetryPayment
import com.telmevan.observer.OnChooseCardPayment
import com.telmevan.observer.OnMessageTimerFinished
import com.telmevan.util.Constants
import com.telmevan.util.Preferences
import com.telmevan.view.sub.PopupDialogChooseUserCardPayment
import com.telmevan.view.sub.PopupDialogMessageTimer
import com.telmevan.view.sub.PopupDialogPaymentFailed
import com.paymob.acceptsdk.PayActivity
import java.math.BigDecimal
import java.util.Currency
import okhttp3.MultipartBody

/**
 * Keeps state across the request and the payment round trip: addOrderResponseModel is read again
 * after PayActivity returns or when the retry dialog is used.
 */
class CartAddOrderActivity : BaseActivity(R.string.cart, true, true, false, true, true) {
    /**
     * Stays empty when the launching Intent has no "UserPreference" extra, and is sent unchanged
     * as customer_preferences.
     */
    var userPreference: String = ""

    /**
     * Set once in doOnCreate; every display, request and analytics method reads it, so using it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var orderModel: OrderModel
    /**
     * The user's saved cards. Only its size and contents matter: a non-empty list with online
     * payment opens the card chooser.
     */
    lateinit var cards: ArrayList<UserCardModel>

    lateinit var binding: ActivityCartAddOrderBinding

    /**
     * Cleared at the start of each addOrderData call and filled only by a parsed response.
     * startPayment, the retry dialog and the success callbacks dereference it with !!, so they
     * rely on an earlier parsed response.
     */
    internal var addOrderResponseModel: ParentResponseModel? = null

    override fun doOnCreate(savedInstanceState: Bundle?) {
        binding = putContentView(R.layout.activity_cart_add_order) as ActivityCartAddOrderBinding

        if (intent.hasExtra("UserPreference"))
            // The hasExtra check only covers a missing key; the !! still expects a non-null string
            // under that key.
            userPreference = intent.getStringExtra("UserPreference")!!
        // Both extras are cast without a check, so a missing "OrderModel" or "cards" extra throws
        // here and the screen never builds.
        orderModel = intent.extras!!.get("OrderModel") as OrderModel

        cards = intent.extras!!["cards"] as ArrayList<UserCardModel>

        // Views are filled before the listener is attached, so the summary is complete before the
        // order can be sent.
        initializeViews()

        setListener()
    }

    /**
     * Delegates wholly to setData, so every summary row is rebuilt from orderModel whenever the
     * base class calls this.
     */
    override fun initializeViews() {
        setData()
    }

    /**
     * Logs a "Page View" event with a fixed content ID. It runs at the end of setData, so it fires
     * once for each fill of the summary.
     */
    internal fun sendViewedScreenToFacebook() {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Page View")
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "SummaryScreenAndroid")
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("Page View", params)
    }

    /**
     * The setters are independent of each other. The analytics call comes last, after all views
     * hold data.
     */
    fun setData() {
        setDeliveryAndAddress()
        setPaymentMethod()
        setCoupon()
        setPrices()
        sendViewedScreenToFacebook()
    }

    fun setDeliveryAndAddress() {
        val sb = StringBuilder()
        // compareTo equal to 0 means an exact match, so "en" picks the _en date and slot name. Any
        // other locale, such as "ar", picks the _ar fields.
        val isEnglishLanguage = Preferences.getInstance().applicationLocale.compareTo("en") == 0
        if (isEnglishLanguage)
            // The date and slot name are joined with five spaces into one line, e.g. date text,
            // five spaces, then slot name.
            sb.append(orderModel.delivery_date_en).append("     ").append(orderModel.delivery_slot_name_en)
        else
            sb.append(orderModel.delivery_date_ar).append("     ").append(orderModel.delivery_slot_name_ar)

        binding.txtviewDeliveryDateCartAddOrderActivity.text = sb.toString()

        // Only the exact value "1" shows the call-before-delivery note. Null or any other value
        // hides it.
        if (orderModel.call_before_delivery != null && orderModel.call_before_delivery!!.compareTo("1") == 0) {
            binding.txtviewCallBefordeliveryCartAddOrderActivity.visibility = View.VISIBLE
        } else {
            binding.txtviewCallBefordeliveryCartAddOrderActivity.visibility = View.GONE
        }
        // delivery_notes must be non-null because of the !!; an empty string hides the notes row
        // instead of showing blank text.
        if (orderModel.delivery_notes!!.length > 0) {
            binding.txtviewDeliveryNotesCartAddOrderActivity.visibility = View.VISIBLE
            binding.txtviewDeliveryNotesCartAddOrderActivity.text = orderModel.delivery_notes
        } else {
            binding.txtviewDeliveryNotesCartAddOrderActivity.visibility = View.GONE
        }
        binding.txtviewAddressCartAddOrderActivity.text = orderModel.address_title
    }

    fun setPaymentMethod() {
        // Only "2" is labelled pay online. Null and every other value fall to the pay-on-delivery
        // label.
        if (orderModel.payment_method != null && orderModel.payment_method!!.compareTo("2") == 0) {
            binding.radiobtnPayMethodCartAddOrderActivity.text = getString(R.string.pay_online)
        } else {
            binding.radiobtnPayMethodCartAddOrderActivity.text = getString(R.string.pay_on_delivery)
        }

        // The wallet radio button is shown only for the exact value "1".
        if (orderModel.pay_from_wallet != null && orderModel.pay_from_wallet!!.compareTo("1") == 0) {
            binding.radiobtnPayfromCreditCartAddOrderActivity.visibility = View.VISIBLE
        } else {
            binding.radiobtnPayfromCreditCartAddOrderActivity.visibility = View.GONE
        }
    }

    fun setCoupon() {
        // The voucher row appears only when both coupon_id and coupon_code are non-empty. Both
        // must be non-null or the !! throws.
        if (orderModel.coupon_id!!.length > 0 && orderModel.coupon_code!!.length > 0) {
            binding.layoutVoucherCodeCartAddOrderActivity.visibility = View.VISIBLE
            binding.txtviewCouponCodeCartAddOrderActivity.text = orderModel.coupon_code
        } else {
            binding.layoutVoucherCodeCartAddOrderActivity.visibility = View.GONE
        }
    }

    fun setPrices() {
        binding.tvPriceValueCartAddOrderActivity.text = CartUtils().getCurrencyWithDifferentColorAndSizeSpan(
            this@CartAddOrderActivity,
            orderModel.order_value_before_discount!!.toDouble(),
            getString(R.string.l_e),
            R.color.ash_gray,
            0.7f
        )

        // Rapid delivery ("1") hides the delivery-days layout and shows rapid_delivery_fees. Any
        // other value shows delivery_fees, so only the fee for the chosen mode appears.
        if (orderModel.rapid_delivery != null && orderModel.rapid_delivery!!.compareTo("1") == 0) {
            binding.layoutDeliveryDays.visibility = View.GONE
            binding.tvDeliveryTextCartAddOrderActivity.text = getString(R.string.delivery_fast)
            binding.tvDeliveryValueCartAddOrderActivity.text =
                CartUtils().getCurrencyWithDifferentColorAndSizeSpan(
                    this@CartAddOrderActivity,
                    orderModel.rapid_delivery_fees!!.toDouble(),
                    getString(R.string.l_e),
                    R.color.ash_gray,
                    0.7f
                )
        } else {
            binding.layoutDeliveryDays.visibility = View.VISIBLE
            binding.tvDeliveryTextCartAddOrderActivity.text = getString(R.string.delivery_normal)
            binding.tvDeliveryValueCartAddOrderActivity.text =
                CartUtils().getCurrencyWithDifferentColorAndSizeSpan(
                    this@CartAddOrderActivity,
                    orderModel.delivery_fees!!.toDouble(),
                    getString(R.string.l_e),
                    R.color.ash_gray,
                    0.7f
                )
        }

        binding.tvDiscountValueCartAddOrderActivity.text = CartUtils().getCurrencyWithDifferentColorAndSizeSpan(
            this@CartAddOrderActivity,
            orderModel.discount_amount!!.toDouble(),
            getString(R.string.l_e),
            R.color.ash_gray,
            0.7f
        )
        // The tax row formats orderModel.tax_rate as a currency amount, the same way as the other
        // rows.
        binding.tvTaxValueCartAddOrderActivity.text = CartUtils().getCurrencyWithDifferentColorAndSizeSpan(
            this@CartAddOrderActivity,
            orderModel.tax_rate!!.toDouble(),
            getString(R.string.l_e),
            R.color.ash_gray,
            0.7f
        )
        binding.tvPaidFromBalanceValueCartAddOrderActivity.text =
            CartUtils().getCurrencyWithDifferentColorAndSizeSpan(
                this@CartAddOrderActivity,
                orderModel.paid_from_balance!!.toDouble(),
                getString(R.string.l_e),
                R.color.ash_gray,
                0.7f
            )
        binding.tvTotalValueCartAddOrderActivity.text = CartUtils().getCurrencyWithDifferentColorAndSizeSpan(
            this@CartAddOrderActivity,
            orderModel.total_price!!.toDouble(),
            getString(R.string.l_e),
            R.color.ash_gray,
            0.7f
        )
        // None of the shown amounts is recomputed here. to_pay, total_price and the rest come
        // straight from the OrderModel passed in.
        binding.tvToPayValueCartAddOrderActivity.text = CartUtils().getCurrencyWithDifferentColorAndSizeSpan(
            this@CartAddOrderActivity,
            orderModel.to_pay!!.toDouble(),
            getString(R.string.l_e),
            R.color.ash_gray,
            0.7f
        )
    }

    override fun setListener() {
        binding.imgviewFinishCartAddOrderActivity.setOnClickListener(object : View.OnClickListener {

            override fun onClick(p0: View?) {
                // The card chooser opens only for payment_method exactly "2" with at least one
                // card. Cash orders and online orders with no saved cards go straight to
                // addOrderData(true, ""), so they send an empty token and may start the payment
                // SDK.
                if (orderModel.payment_method!!.compareTo("2") == 0 && cards.size > 0) {
                    val fr = PopupDialogChooseUserCardPayment()
                    fr.setOnChooseCardPaymentObserver(object : OnChooseCardPayment {
                        override fun onChooseCardPayment(userCardModel: UserCardModel) {
                            var token = ""
                            var isNewPaymentCard = false
                            // A card with an empty token counts as a new card: startPay true and
                            // an empty token. A saved card sends its token with startPay false,
                            // e.g. token "abc" gives addOrderData(false, "abc"), so the success
                            // dialog is shown instead of PayActivity. The token itself must be
                            // non-null.
                            if (userCardModel.token!!.compareTo("") != 0) {
                                token = userCardModel.token!!
                            } else {
                                isNewPaymentCard = true
                            }
                            addOrderData(isNewPaymentCard, token)
                        }
                    })
                    val bundle = Bundle()
                    // The whole card list goes to the dialog under "userCardModels" as a
                    // Serializable ArrayList.
                    bundle.putSerializable("userCardModels", cards)
                    fr.arguments = bundle
                    // Cancelling the chooser sends nothing; no order is created until a card is
                    // picked.
                    fr.isCancelable = true
                    fr.show(supportFragmentManager, "PopupDialogChooseUserCardPayment")
                } else {
                    addOrderData(true, "")
                }
            }
        })
    }

    /**
     * Builds the add-order form from orderModel, userPreference and the two arguments. Every
     * orderModel field is dereferenced with !!, so a single null field throws before any request
     * is made. startPay is only captured by the callback and decides whether PayActivity is
     * launched after success.
     */
    fun addOrderData(startPay: Boolean, card_token: String) {
        // Cleared first so that, if this request fails, a response from an earlier attempt is not
        // reused by the payment or retry paths.
        addOrderResponseModel = null
        val url = URL().addOrderUrl
        val multipartBuilder = getDefaultPostParams(MultipartBody.Builder())
        multipartBuilder!!.addFormDataPart("items_count", orderModel.items_count!!)
        multipartBuilder.addFormDataPart("address_id", orderModel.address_id!!)
        multipartBuilder.addFormDataPart("delivery_date_en", orderModel.delivery_date_en!!)
        multipartBuilder.addFormDataPart("delivery_date_ar", orderModel.delivery_date_ar!!)
        multipartBuilder.addFormDataPart(
            "delivery_slot",
            orderModel.delivery_slot!!
        )
        multipartBuilder.addFormDataPart(
            "delivery_slot_name_en",
            orderModel.delivery_slot_name_en!!
        )
        multipartBuilder.addFormDataPart(
            "delivery_slot_name_ar",
            orderModel.delivery_slot_name_ar!!
        )
        multipartBuilder.addFormDataPart("customer_preferences", userPreference)
        multipartBuilder.addFormDataPart("coupon_id", orderModel.coupon_id!!)
        multipartBuilder.addFormDataPart("delivery_notes", orderModel.delivery_notes!!)
        multipartBuilder.addFormDataPart("payment_method", orderModel.payment_method!!)
        multipartBuilder.addFormDataPart(
            "call_before_delivery",
            orderModel.call_before_delivery!!
        )
        multipartBuilder.addFormDataPart("total_price", orderModel.total_price!!)
        multipartBuilder.addFormDataPart(
            "order_value_before_discount",
            orderModel.order_value_before_discount!!
        )
        multipartBuilder.addFormDataPart("order_value", orderModel.order_value!!)
        multipartBuilder.addFormDataPart("delivery_fees", orderModel.delivery_fees!!)
        multipartBuilder.addFormDataPart("rapid_delivery", orderModel.rapid_delivery!!)
        multipartBuilder.addFormDataPart(
            "rapid_delivery_fees",
            orderModel.rapid_delivery_fees!!
        )
        multipartBuilder.addFormDataPart("discount_ratio", orderModel.discount_ratio!!)
        multipartBuilder.addFormDataPart("discount_amount", orderModel.discount_amount!!)
        multipartBuilder.addFormDataPart("tax_rate", orderModel.tax_rate!!)
        multipartBuilder.addFormDataPart("pay_from_wallet", orderModel.pay_from_wallet!!)
        val jp = JsonParser()
        // The cart lines travel as one JSON string in a single form part, produced by JsonParser.
        val orderDetails = jp.ConvertCartItemsTojson(orderModel.order_details!!)
        multipartBuilder.addFormDataPart("order_details", orderDetails!!)

        // Builds the device_data text by concatenation, e.g. version code 42 and model text "X"
        // give " version=42 Device Data X", leading space included.
        multipartBuilder.addFormDataPart(
            "device_data",
            " version=" + Preferences.getInstance().applicationVersionCode + " Device Data " + this@CartAddOrderActivity.application.deviceModelNameAndOS
        )

        // Empty for cash orders, new cards and the no-card path; otherwise the chosen saved card's
        // token.
        multipartBuilder.addFormDataPart("card_token", card_token)

        ConnectionHandler.getInstance()!!.startPostMethod(
            url,
            multipartBuilder.build(),
            object : ConnectionCallback {
                override fun onStartConnection() {
                    // Shows progress when the request starts. Both the failure and success
                    // callbacks dismiss it first.
                    showProgressDialog()
                }

                override fun onFailureConnection(errorMessage: String?) {
                    dismissProgressDialog()
                    // Falls back to the no-connection text when the handler gives no message, and
                    // logs the URL with the message or an empty string.
                    showMessage(binding.imgviewFinishCartAddOrderActivity, errorMessage ?: getString(R.string.no_connection_tap_to_retry))
                    sendLogErrorData(
                        url,
                        errorMessage ?: "",
                        javaClass.simpleName
                    )
                }

                override fun onSuccessConnection(response: String?) {
                    try {
                        dismissProgressDialog()
                        val jp = JsonParser()
                        // The raw response is parsed with getCheckCouponResponseModel; a null
                        // result is treated as an unreadable reply.
                        addOrderResponseModel =
                            jp.getCheckCouponResponseModel(response)
                        if (addOrderResponseModel != null) {
                            // Only status "1" counts as success. Any other status shows the
                            // server's error text, which must be non-null.
                            if (addOrderResponseModel!!.status!!.compareTo("1") == 0) {
                                // The stored cart is emptied as soon as the server accepts the
                                // order, before analytics and before any online payment. A later
                                // payment failure therefore leaves the cart cleared and the order
                                // created.
                                Preferences.getInstance().saveCartItems("")
                                sendPurchaseToFacebook()
                                // "1" is reported as "COD"; every other payment_method value is
                                // reported as "Online".
                                sendPaymentMethodToFacebook(if (orderModel.payment_method!!.compareTo("1") == 0) "COD" else "Online")
                                sendPurchaseToGoogleECommerce(addOrderResponseModel!!.order_id)
                                // PayActivity is used only for payment_method "2" with startPay
                                // true. Saved-card orders (startPay false) and cash orders take
                                // the success-dialog branch.
                                if (orderModel.payment_method!!.compareTo("2") == 0 && startPay) {
                                    // A null or empty payment_key cannot start the SDK, so the
                                    // failed-payment dialog opens with isPaymentKeyEmpty true.
                                    if (addOrderResponseModel!!.payment_key != null && addOrderResponseModel!!.payment_key != "") {
                                        startPayment()
                                    } else {
                                        showDialogRetryPayment(true)
                                    }
                                } else {
                                    val soundPlayer = MediaPlayer.create(
                                        this@CartAddOrderActivity,
                                        R.raw.order_placed
                                    )
                                    // The player releases itself when the sound ends, so no
                                    // reference is kept.
                                    soundPlayer.setOnCompletionListener { it.release() }
                                    soundPlayer.start()

                                    val fr = PopupDialogMessageTimer()
                                    val bundle = Bundle()
                                    bundle.putSerializable(
                                        "message",
                                        getString(R.string.order_sent_successfully)
                                    )
                                    bundle.putSerializable("btnText", getString(R.string.home))
                                    bundle.putSerializable(
                                        "imageId",
                                        R.mipmap.cubic_circle_green_icon
                                    )
                                    if (orderModel.payment_method!!.compareTo("2") == 0 && startPay) {
                                        bundle.putSerializable("hideHomeButton", true)
                                    }
                                    fr.arguments = bundle
                                    fr.setOnMessageTimerFinishedObserver(object :
                                        OnMessageTimerFinished {
                                        // When the timer ends, the caller gets RESULT_OK with
                                        // orderAdded true and the activity closes. No order_id is
                                        // added on this path.
                                        override fun onMessageTimerFinished() {
                                            val intent =
                                                Intent()
                                            intent.putExtra("orderAdded", true)
                                            setResult(Activity.RESULT_OK, intent)
                                            finish_activity()
                                        }
                                    })
                                    // Not cancelable, so the user cannot dismiss it and stay on a
                                    // screen whose order was already sent.
                                    fr.isCancelable = false
                                    fr.show(supportFragmentManager, "PopupDialogMessageTimer")
                                }

                            } else {
                                showMessage(
                                    binding.imgviewFinishCartAddOrderActivity,
                                    addOrderResponseModel!!.error!!
                                )
                            }
                        } else {
                            // A null parse result shows the generic message and logs the raw
                            // response against this activity's class name.
                            showMessage(
                                binding.imgviewFinishCartAddOrderActivity,
                                getString(R.string.no_connection_tap_to_retry)
                            )
                            sendLogErrorData(
                                url,
                                response!!,
                                javaClass.simpleName
                            )
                        }
                    } catch (ex: Exception) {
                        showMessage(
                            binding.imgviewFinishCartAddOrderActivity,
                            getString(R.string.no_connection_tap_to_retry)
                        )
                        val errorMessage = "Exception Message : " + ex.message + "\n" + response!!
                        sendLogErrorData(
                            url,
                            errorMessage,
                            javaClass.simpleName
                        )
                    }

                }
            })
    }

    /**
     * Reports the purchase to Facebook: item count is the number of order lines, content ID is a
     * JSON array of their item_id values, and the amount is total_price in EGP. For example, three
     * order lines give NUM_ITEMS 3. Each item_id must be non-null.
     */
    fun sendPurchaseToFacebook() {
        val parameters = Bundle()
        parameters.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, orderModel.order_details!!.size)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        val items_ids = ArrayList<String>()
        for (model in orderModel.order_details!!) {
            items_ids.add(model.item_id!!)
        }
        val converter = JsonParser()
        val strItems = converter.convertListStringTojson(items_ids)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, strItems)
        val logger = AppEventsLogger.newLogger(this)
        logger.logPurchase(
            BigDecimal.valueOf(orderModel.total_price!!.toDouble()),
            Currency.getInstance("EGP"),
            parameters
        )
    }

    /**
     * The argument is sent as the payment-info value; the only caller passes "COD" or "Online".
     */
    fun sendPaymentMethodToFacebook(PAYMENT_INFO_AVAILABLE: String) {
        val paymentBundle = Bundle()
        paymentBundle.putString(
            AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE,
            PAYMENT_INFO_AVAILABLE
        )
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("Payment Method", paymentBundle)
    }

    /**
     * Logs an ecommerce_purchase event to Firebase Analytics with one Bundle per order line and
     * the order_id as transaction_id.
     */
    fun sendPurchaseToGoogleECommerce(order_id: String?) {
        val products = ArrayList<Bundle>()
        for (model in orderModel.order_details!!) {
            val product = Bundle()
            product.putString("item_brand", "Android")
            val item = model.item
            product.putString("item_id", item!!.id)
            product.putString("item_name", item.name)
            // Price and quantity are added only when the item has a main_unit with a non-empty
            // discount_price. Lines without one carry only id, name, brand and currency.
            if (item.main_unit != null) {
                if (!item.main_unit!!.discount_price.isNullOrEmpty()) {
                    product.putDouble(
                        "price",
                        item.main_unit!!.discount_price!!.toDouble()
                    )
                    product.putDouble(
                        "quantity",
                        item.main_unit!!.quantity!!.toDouble()
                    )
                }
            }
            product.putString("currency", "EGP")
            products.add(product)
        }

        val purchaseBundle = Bundle()
        purchaseBundle.putParcelableArrayList("items", products)
        purchaseBundle.putString("transaction_id", order_id)
        purchaseBundle.putString("affiliation", "Android")
        // The event value uses order_value, while the Facebook purchase uses total_price.
        purchaseBundle.putDouble("value", orderModel.order_value!!.toDouble())
        // A null or empty tax_rate is reported as 0.0; otherwise it is parsed, e.g. "14" gives
        // 14.0.
        val tax = if (orderModel.tax_rate != null) {
            if (orderModel.tax_rate != "") {
                orderModel.tax_rate!!.toDouble()
            } else {
                0.0
            }
        } else {
            0.0
        }
        purchaseBundle.putDouble("tax", tax)
        purchaseBundle.putDouble(
            "shipping",
            orderModel.delivery_fees!!.toDouble()
        )
        purchaseBundle.putString("currency", "EGP")
        // The coupon field carries coupon_id, not the coupon code shown on screen.
        purchaseBundle.putString("coupon", orderModel.coupon_id)
        purchaseBundle.putLong("checkout_step", 3)
        purchaseBundle.putString(
            "checkout_option",
            if (orderModel.payment_method!!.compareTo("1") == 0) "Cash on delivery" else "Online"
        )
        // firebaseAnalytics comes from BaseActivity and must be non-null here.
        firebaseAnalytics!!.logEvent("ecommerce_purchase", purchaseBundle)
    }

    /**
     * Needs a response with a non-null payment_key. It is called after a successful order and
     * again from the retry dialog, which reuses the same key. The request code ties the result to
     * the first branch of onActivityResult.
     */
    internal fun startPayment() {
        val intent =
            Intent(this@CartAddOrderActivity, PayActivity::class.java)
        val paymentKey = addOrderResponseModel!!.payment_key!!
        startActivityForResult(
            putNormalExtras(intent, paymentKey),
            Constants().requestCodeACCEPT_PAYMENT
        )
    }

    /**
     * Adds the payment key, user details from Preferences and fixed billing literals to the given
     * Intent, then returns that same Intent. The user name is used as both first and last name.
     */
    internal fun putNormalExtras(itt: Intent, paymentKey: String): Intent {
        itt.putExtra("save_card_default", true)
        itt.putExtra("show_alerts", false)
        itt.putExtra("show_save_card", false)
        itt.putExtra("theme_color", -2144094747)
        itt.putExtra("three_d_secure_activity_title", "Verification")
        itt.putExtra("payment_key", paymentKey)
        itt.putExtra("first_name", Preferences.getInstance().userName)
        itt.putExtra("last_name", Preferences.getInstance().userName)
        itt.putExtra("email", Preferences.getInstance().userEmail)
        itt.putExtra("phone_number", Preferences.getInstance().userPhone)
        itt.putExtra("building", "1")
        itt.putExtra("floor", "1")
        itt.putExtra("apartment", "1")
        itt.putExtra("city", "cairo")
        itt.putExtra("state", "new_cairo")
        itt.putExtra("country", "egypt")
        itt.putExtra("postal_code", "3456")

        return itt
    }

    /**
     * The success dialog appears only for result codes 6, 7 and 8. Every other case opens the
     * retry dialog with retry allowed: the other codes, a different request code, or a null data
     * Intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        var message = getString(R.string.order_sent_successfully)
        var showResult = false
        // Result codes returned by the payment SDK activity
        if (requestCode == Constants().requestCodeACCEPT_PAYMENT && data != null) {
            // Codes 2 to 5 read their detail text from extras with !!, so those codes need a
            // non-null extras Bundle.
            val extras = data.extras
            if (resultCode == 1) {
                message = getString(R.string.user_canceled)
            } else if (resultCode == 2) {
                message = getString(R.string.missing_argument) + " " + extras!!.getString(
                    "missing_argument_value"
                )
            } else if (resultCode == 3) {
                message = getString(R.string.transaction_error) + " " + extras!!.getString(
                    "transaction_error_reason"
                )
            } else if (resultCode == 4) {
                message =
                    getString(R.string.transaction_rejected) + " " + extras!!.getString("data.message")
            } else if (resultCode == 5) {
                message = getString(R.string.transaction_rejected_parsing_issue) + " " + extras!!.getString("raw_pay_response")
            } else if (resultCode == 6) {
                message = getString(R.string.transaction_successful)
                showResult = true
            } else if (resultCode == 7) {
                message = getString(R.string.transaction_successful_parsing_issue)
                showResult = true
            } else if (resultCode == 8) {
                message = getString(R.string.transaction_successful_card_saved)
                showResult = true
            } else if (resultCode == 10) {
                message = getString(R.string.user_canceled_3d_secure_verification_parsing_issue)
            }
        }

        // On success, plays the order sound and shows the timed dialog. When it closes, RESULT_OK
        // carries orderAdded and the order_id from the add-order response.
        if (showResult) {
            val soundPlayer = MediaPlayer.create(this@CartAddOrderActivity, R.raw.order_placed)
            soundPlayer.setOnCompletionListener { it.release() }
            soundPlayer.start()

            val fr = PopupDialogMessageTimer()
            val bundle = Bundle()
            bundle.putSerializable("message", message)
            bundle.putSerializable("btnText", getString(R.string.home))
            bundle.putSerializable("imageId", R.mipmap.cubic_circle_green_icon)
            bundle.putSerializable("hideHomeButton", false)
            fr.arguments = bundle
            fr.setOnMessageTimerFinishedObserver(object : OnMessageTimerFinished {
                override fun onMessageTimerFinished() {
                    val intent = Intent()
                    intent.putExtra("orderAdded", true)
                    intent.putExtra("order_id", addOrderResponseModel!!.order_id)
                    setResult(Activity.RESULT_OK, intent)
                    finish_activity()
                }
            })
            fr.isCancelable = false
            fr.show(supportFragmentManager, "PopupDialogMessageTimer")
        } else {
            // False means the payment key existed, so the dialog is told not to hide the retry
            // option.
            showDialogRetryPayment(false)
        }
    }

    /**
     * Change payment finishes with RESULT_OK, orderAdded and the order_id, because the order
     * already exists on the server. Retry payment calls startPayment again with the stored key.
     * isPaymentKeyEmpty is passed on as isHideRetryPay.
     */
    internal fun showDialogRetryPayment(isPaymentKeyEmpty: Boolean) {
        val fr = PopupDialogPaymentFailed()
        fr.setOnChangeOrRetryPaymentObserver(object : OnChangeOrRetryPayment {
            override fun OnChangePayment() {
                val intent = Intent()
                intent.putExtra("orderAdded", true)
                intent.putExtra("order_id", addOrderResponseModel!!.order_id)
                setResult(Activity.RESULT_OK, intent)
                finish_activity()
            }

            override fun OnRetryPayment() {
                startPayment()
            }
        })
        val bundle = Bundle()
        bundle.putSerializable("paymentKey", addOrderResponseModel!!.payment_key)
        bundle.putSerializable("orderId", addOrderResponseModel!!.order_id)
        bundle.putSerializable("isHideRetryPay", isPaymentKeyEmpty)
        fr.arguments = bundle
        // Not cancelable, so the user must choose one of the two actions.
        fr.isCancelable = false
        fr.show(supportFragmentManager, "PopupDialogPaymentFailed")
    }


    override fun onBackPressed() {
        // No result is set here, so backing out leaves whatever result was set earlier.
        finish_activity()
        super.onBackPressed()
    }

}
