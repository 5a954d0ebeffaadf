/*
 * Shows the cart saved on the device, checks it against the server, and sends the user on to
 * checkout once the subtotal reaches the minimum order amount. On start the saved cart is parsed.
 * If the cart is empty, an empty state is shown. If no user is logged in, a login prompt is shown.
 * Otherwise getCheckCartData posts the cart, and a successful reply replaces the cart, saves it,
 * and runs setData, then initializeCartList and calculateTotal. The price fields and cart are
 * shared activity state. oldAmount must be recorded before each request so the reply can be
 * compared with it.
 */
package com.telmevan

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.facebook.appevents.AppEventsLogger
import com.telmevan.adapter.RecyclerCartAdapter
import com.telmevan.cartUtils.CartPrices
import com.telmevan.cartUtils.CartUtils
import com.telmevan.databinding.ActivityCartBinding
import com.telmevan.model.AddressModel
import com.telmevan.model.CartModel
import com.telmevan.model.CheckCartResponseModel
import com.telmevan.model.ItemModel
import com.telmevan.network_connection.Connection
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.observer.OnAddEditNewAddress
import com.telmevan.observer.OnAddSubItemUnitQuantity
import com.telmevan.observer.OnAskUserAction
import com.telmevan.util.Constants
import com.telmevan.util.Preferences
import com.telmevan.util.setOrderAlarm
import com.telmevan.view.sub.PopupDialogAddEditNewAddress
import com.telmevan.view.sub.PopupDialogAskUserAction
import com.telmevan.view.sub.PopupDialogChooseAddress
import java.math.BigDecimal
import okhttp3.MultipartBody

class CartActivity : BaseActivity(R.string.cart, true, true, false, true, true) {

    lateinit var binding: ActivityCartBinding
    /**
     * Parsed from the saved cart JSON and null if parsing gives nothing; a successful check
     * replaces it with the server's list, or with an empty list when the server returns none.
     */
    var cart: ArrayList<CartModel>? = null
    lateinit var listCartAdapter: RecyclerCartAdapter
    /**
     * Subtotal from CartPrices.calculateAmount, recomputed by calculateTotal; it is compared
     * against the minimum order amount before checkout.
     */
    internal var amount = BigDecimal(0.0)
    /**
     * Subtotal of the cart as it was just before the last check request, compared with amount
     * afterwards to decide whether to show the changed-cart dialog.
     */
    internal var oldAmount = BigDecimal(0.0)
    /**
     * amount + taxRate + delivery; rapidDelivery is only passed on to checkout and is not added
     * here.
     */
    internal var total = BigDecimal(0.0)
    /**
     * Both delivery prices come from the user's addresses in setData and fall back to zero when
     * they cannot be read.
     */
    internal var delivery = BigDecimal(0.0)
    internal var rapidDelivery = BigDecimal(0.0)
    internal var taxRate = BigDecimal(0.0)
    /**
     * Last parsed check-cart reply and null until one arrives; initializeCartList and
     * showCartChanged dereference it with !!, so they are only reached after a successful reply
     * via setData.
     */
    var checkCartResponseModel: CheckCartResponseModel? = null

    override fun doOnCreate(savedInstanceState: Bundle?) {
        // putContentView inflates the layout and its result is cast to the generated binding,
        // which every other method reads.
        binding = putContentView(R.layout.activity_cart) as ActivityCartBinding
        initializeViews()
        setListener()
    }

    override fun initializeViews() {
        setSwipeRefreshLayoutColor(binding.swiperefreshLayoutCartActivity)
        // Loads the locally saved cart before any network call; a null or empty result leads
        // checkLoginAndCartData to show the empty state.
        cart = JsonParser().getCartModels(Preferences.getInstance().cartItems)
        // The cart content stays hidden until the server has confirmed the cart in setData.
        binding.scrlviewCartActivity.visibility = View.GONE
        checkLoginAndCartData()
    }

    override fun setListener() {
        binding.imgviewNextCartActivity.setOnClickListener {
            // Stays zero when the settings value is missing or not a valid number, so in that case
            // any non-negative subtotal passes the check.
            var minOrderAmount = BigDecimal(0.0)
            try {
                minOrderAmount = BigDecimal(parentResponseModel!!.settings!!.min_order_amount!!)
            } catch (e: Exception) {
            }

            // Example: min_order_amount "50" with amount 40 gives 40 >= 50 false, so the message
            // is shown instead of opening checkout.
            if (amount >= minOrderAmount) {
                val intent = Intent(this, CartCheckoutActivity::class.java)
                // BigDecimal is Serializable, so these extras go through the Serializable overload
                // of putExtra.
                intent.putExtra("amount", amount)
                intent.putExtra("total", total)
                intent.putExtra("delivery", delivery)
                intent.putExtra("rapidDelivery", rapidDelivery)
                intent.putExtra("taxRate", taxRate)
                intent.putExtra("UserPreference", binding.edttextUserPreferenceCartActivity.text.toString())
                // The result comes back in onActivityResult under requestCodeCartNextActivity.
                startActivityForResult(intent, Constants().requestCodeCartNextActivity)
                overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
            } else {
                // The analytics event is logged only when checkout is blocked by the minimum
                // amount.
                sendInitiateCheckoutAnalyticToFacebook()
                showMessage(binding.imgviewNextCartActivity, getString(R.string.you_can_not_make_an_order_for_less_than) + " " + minOrderAmount + " " + getString(R.string.l_e))
            }
        }

        // Pull-to-refresh is enabled only while loading or in error states, because setData and
        // showEmptyCart turn it off again.
        binding.swiperefreshLayoutCartActivity.setOnRefreshListener {
            getCheckCartData()
        }
    }

    fun sendInitiateCheckoutAnalyticToFacebook() {
        val params = Bundle()
        params.putString("fb_content_type", "click the arrow with orders less than 75 LE")
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("click the arrow with orders less than 75 LE", params)
    }

    fun checkLoginAndCartData() {
        // Without items, nothing is sent to the server and no login is required.
        if (cart == null || cart!!.isEmpty()) {
            showEmptyCart(getString(R.string.empty), getString(R.string.the_cart_is_empty))
        } else {
            val userID = Preferences.getInstance().userID
            if (userID.isNullOrBlank()) {
                // The error layout is shared by the empty, login and error states, so each state
                // sets its own visibility, text, icon and click listener.
                binding.swiperefreshLayoutCartActivity.isEnabled = false

                binding.scrlviewCartActivity.visibility = View.GONE
                binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
                binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
                binding.layoutError.ivError.visibility = View.GONE
                binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
                binding.layoutError.tvErrorBodyConnection.visibility = View.VISIBLE
                binding.layoutError.tvRetry.visibility = View.VISIBLE
                binding.layoutError.ivErrorAnimation.setAnimation("empty_list.json")
                // Plays the animation ten more times after its first run rather than looping
                // forever.
                binding.layoutError.ivErrorAnimation.repeatCount = 10
                binding.layoutError.ivErrorAnimation.playAnimation()
                binding.layoutError.tvErrorTitleConnection.text = getString(R.string.login_required)
                binding.layoutError.tvErrorBodyConnection.text = getString(R.string.you_must_login_before_add_order)
                binding.layoutError.tvRetry.text = getString(R.string.login)
                // Removes the retry icon that showError puts on the same view, so the Login button
                // shows plain text.
                binding.layoutError.tvRetry.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                binding.layoutError.tvRetry.setOnClickListener {
                    val intent = Intent(this, LoginActivity::class.java)
                    // A successful login returns to onActivityResult, which asks for an address
                    // before the cart is fetched.
                    startActivityForResult(intent, Constants().requestCodeLoginActivity)
                    overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
                }
            } else {
                binding.swiperefreshLayoutCartActivity.isEnabled = true
                // Only this logged-in, non-empty path fetches the cart, so getCheckCartData sees a
                // non-null cart here.
                getCheckCartData()
            }
        }
    }

    fun showEmptyCart(title: String, body: String) {
        binding.swiperefreshLayoutCartActivity.isEnabled = false

        binding.scrlviewCartActivity.visibility = View.GONE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
        binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
        binding.layoutError.ivError.visibility = View.GONE
        binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
        binding.layoutError.tvErrorBodyConnection.visibility = View.VISIBLE
        // No retry or login button, because nothing can be reloaded from an empty cart.
        binding.layoutError.tvRetry.visibility = View.GONE
        binding.layoutError.tvErrorTitleConnection.text = title
        binding.layoutError.tvErrorBodyConnection.text = body
        binding.layoutError.ivErrorAnimation.setAnimation("cart_empty.json")
        // Tints every frame of the animation with the primary color.
        binding.layoutError.ivErrorAnimation.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP)
        binding.layoutError.ivErrorAnimation.playAnimation()
    }

    fun setData() {
        // Once the cart is shown, pull-to-refresh is turned off, so a new check comes only from
        // returning from checkout with refreshCart.
        binding.swiperefreshLayoutCartActivity.isEnabled = false

        binding.scrlviewCartActivity.visibility = View.VISIBLE
        binding.layoutError.layoutErrorCase.visibility = View.GONE
        try {
            // Any null in the chain from the reply to its addresses throws, and both delivery
            // prices fall back to zero together.
            delivery = BigDecimal(CartPrices().getAreaDelivery(checkCartResponseModel!!.user!!.addresses!!))
            rapidDelivery = BigDecimal(CartPrices().getAreaRapidDelivery(checkCartResponseModel!!.user!!.addresses!!))
        } catch (e: Exception) {
            delivery = BigDecimal(0.0)
            rapidDelivery = BigDecimal(0.0)
        }

        // Must run after the delivery prices are set, because calculateTotal adds delivery into
        // total.
        initializeCartList()
    }

    fun sendAddToCartToFacebook( itemModel: ItemModel, isAdd: Boolean) {
        if (isAdd) {
            val params = Bundle()
            params.putString("fb_content_type", "Product")
            params.putString("fb_content", itemModel.name)
            params.putString("fb_content_id", itemModel.id)
            params.putString("fb_currency", "EGP")
            val logger = AppEventsLogger.newLogger(this)
            // The event value is the discount price parsed as a double: "12.5" gives 12.5, and a
            // missing or non-numeric price gives 0.0.
            logger.logEvent("fb_mobile_add_to_cart", itemModel.main_unit?.discount_price?.toDoubleOrNull() ?: 0.0, params)
        }
    }

    fun sendAddToCarToGoogleECommerce(itemModel: ItemModel, isAdd: Boolean) {
        if (isAdd) {
            val itemsBundle = Bundle()
            itemsBundle.putString("item_brand", "Android")
            itemsBundle.putString("item_id", itemModel.id)
            itemsBundle.putString("item_name", itemModel.name)
            itemsBundle.putString("currency", "EGP")
            itemsBundle.putLong("index", 1)
            // Price and quantity are added only when a discount price exists, and in that case
            // quantity must be non-null because of the !!.
            if (itemModel.main_unit != null && !itemModel.main_unit!!.discount_price.isNullOrEmpty()) {
                itemsBundle.putDouble("price", itemModel.main_unit!!.discount_price!!.toDouble())
                itemsBundle.putDouble("quantity", itemModel.main_unit!!.quantity!!.toDouble())
            }

            val addToCartBundle = Bundle()
            addToCartBundle.putBundle("items", itemsBundle)
            firebaseAnalytics.logEvent("add_to_cart", addToCartBundle)
        }
    }

    fun initializeCartList() {
        if (cart == null || cart!!.isEmpty()) {
            showEmptyCart(getString(R.string.empty), getString(R.string.the_cart_is_empty))
        } else {
            // Set up the grid layout manager
            val staggeredGridLayoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
            binding.lvCartActivity.layoutManager = staggeredGridLayoutManager
            listCartAdapter = RecyclerCartAdapter(this, cart!!, object : OnAddSubItemUnitQuantity {
                override fun onAddSubItemUnitQuantity(itemModel: ItemModel, position: Int, isAdd: Boolean) {
                    // After each quantity change from the adapter, the cart list is saved again
                    // and the totals are recomputed before the empty check.
                    Preferences.getInstance().saveCartItems(JsonParser().ConvertCartItemsTojson(cart!!)!!)
                    calculateTotal()
                    // When the last item is removed, the list switches to the empty state.
                    if (cart!!.isEmpty()) {
                        showEmptyCart(getString(R.string.empty), getString(R.string.the_cart_is_empty))
                    }

                    sendAddToCarToGoogleECommerce(itemModel, isAdd)
                    sendAddToCartToFacebook(itemModel, isAdd)

                    // The order alarm is set again after every quantity change, whether the item
                    // was added or removed.
                    setOrderAlarm(this@CartActivity)
                }

                override fun onDeleteCartItem(position: Int) {

                }
            })
            // set the value to the adapter
            binding.lvCartActivity.adapter = listCartAdapter

            // Totals are computed before the comparison below, so amount holds the
            // server-confirmed subtotal.
            calculateTotal()
            // BigDecimal != uses equals, which counts scale, so 10.0 and 10.00 differ. The dialog
            // needs both a changed subtotal and cartChanged equal to "1".
            if (amount != oldAmount && checkCartResponseModel!!.cartChanged != null) {
                if (checkCartResponseModel!!.cartChanged == "1") {
                    showCartChanged()
                }
            }
        }
    }

    fun showCartChanged() {
        val popupDialogAskUserAction = PopupDialogAskUserAction()
        val bundle = Bundle()
        // The title text is set but hidden by isShowTitle false; only the positive button is
        // shown, and both callbacks do nothing.
        bundle.putString("title", getString(R.string.no_text))
        var bodyMessage = getString(R.string.cart_price_changed)
        if (checkCartResponseModel!!.priceChanged != null && checkCartResponseModel!!.priceChanged == "1")
            bodyMessage = getString(R.string.cart_price_changed)
        else if (checkCartResponseModel!!.qtyChanged != null && checkCartResponseModel!!.qtyChanged == "1")
            bodyMessage = getString(R.string.cart_price_changed)

        bundle.putString("body", bodyMessage)
        bundle.putString("negativeButtonText", getString(R.string.no_text))
        bundle.putString("positiveButtonText", getString(R.string.got_it))
        bundle.putBoolean("isShowTitle", false)
        bundle.putBoolean("isShowNegativeButton", false)
        bundle.putBoolean("isShowPositiveButton", true)
        popupDialogAskUserAction.arguments = bundle
        popupDialogAskUserAction.setOnAskUserActionObserver(object : OnAskUserAction {
            override fun onPositiveAction() {

            }

            override fun onNegativeAction() {

            }
        })
        popupDialogAskUserAction.show(supportFragmentManager, "PopupDialogAskUserAction")
    }

    internal fun calculateTotal() {
        if (cart != null) {
            // When cart is null, amount and taxRate keep their last values, and total is still
            // rebuilt from them.
            amount = CartPrices().calculateAmount(cart!!)
            taxRate = CartPrices().calculateTaxRate(cart!!)
        }
        // Example: amount 100, taxRate 14 and delivery 10 give total 124.
        total = amount + taxRate + delivery

        // Each price is shown through the currency span helper. The three part prices use ash_gray
        // and the total uses silver, all with a 0.7f size factor.
        binding.tvPriceCartActivity.text = CartUtils().getCurrencyWithDifferentColorAndSizeSpan(this, amount.toDouble(), getString(R.string.l_e), R.color.ash_gray, 0.7f)
        binding.tvDeliveryCartActivity.text = CartUtils().getCurrencyWithDifferentColorAndSizeSpan(this, delivery.toDouble(), getString(R.string.l_e), R.color.ash_gray, 0.7f)
        binding.tvTaxPriceCartActivity.text = CartUtils().getCurrencyWithDifferentColorAndSizeSpan(this, taxRate.toDouble(), getString(R.string.l_e), R.color.ash_gray, 0.7f)
        binding.tvTotalCartActivity.text = CartUtils().getCurrencyWithDifferentColorAndSizeSpan(this, total.toDouble(), getString(R.string.l_e), R.color.silver, 0.7f)
    }

    internal fun showError(isNoConnection: Boolean, isShowMessage: Boolean, title: String?, message: String?) {
        // Unlike the empty and cart states, errors keep pull-to-refresh on, so the user can swipe
        // as well as tap Try again.
        binding.swiperefreshLayoutCartActivity.isEnabled = true

        binding.scrlviewCartActivity.visibility = View.GONE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
        binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
        binding.layoutError.ivError.visibility = View.GONE
        binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
        binding.layoutError.tvErrorBodyConnection.visibility = View.VISIBLE
        binding.layoutError.tvRetry.visibility = View.VISIBLE
        binding.layoutError.tvRetry.text = getString(R.string.try_again)
        // Restores the retry icon that the login prompt removes.
        binding.layoutError.tvRetry.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_repeat_green_icon, 0)
        binding.layoutError.tvRetry.setOnClickListener {
            getCheckCartData()
        }
        binding.layoutError.ivErrorAnimation.setAnimation("no_connection.json")
        binding.layoutError.ivErrorAnimation.playAnimation()
        // A message supplied by the caller takes precedence. Otherwise the body tells a missing
        // connection apart from a server failure.
        if (isShowMessage) {
            binding.layoutError.tvErrorTitleConnection.text = title
            binding.layoutError.tvErrorBodyConnection.text = message

        } else if (isNoConnection) {
            binding.layoutError.tvErrorTitleConnection.text = getString(R.string.error)
            binding.layoutError.tvErrorBodyConnection.text = getString(R.string.no_connection)
        } else {
            binding.layoutError.tvErrorTitleConnection.text = getString(R.string.error)
            binding.layoutError.tvErrorBodyConnection.text = getString(R.string.server_connection_failed)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The isRegistered extra must be true; any other login result leaves the screen in the
        // login prompt.
        if (requestCode == Constants().requestCodeLoginActivity && resultCode == Activity.RESULT_OK && data != null) {
            val isRegistered = data.getBooleanExtra("isRegistered", false)
            if (isRegistered) {
                parentResponseModel = JsonParser().getParentResponseModel(Preferences.getInstance().parentResponseModel)
                val userID = Preferences.getInstance().userID
                if (!userID.isNullOrBlank()) {
                    // Example: no addresses or one address opens the add-address form; two or more
                    // open the chooser.
                    if (parentResponseModel!!.user!!.addresses == null || parentResponseModel!!.user!!.addresses!!.size <= 1) {
                        showAddNewAddress()
                    } else {
                        showChooseAddress()
                    }
                }
            }
        } else if (requestCode == Constants().requestCodeCartNextActivity && resultCode == Activity.RESULT_OK && data != null) {
            val orderAdded = data.getBooleanExtra("orderAdded", false)
            val refreshCart = data.getBooleanExtra("refreshCart", false)

            // A placed order closes the cart screen. Otherwise refreshCart triggers a new server
            // check.
            if (orderAdded) {
                finish_activity()
            } else if (refreshCart) {
                getCheckCartData()
            }
        }
    }

    fun showAddNewAddress() {
        val popupDialogAddEditNewAddress = PopupDialogAddEditNewAddress()
        // Both address dialogs cannot be dismissed. Their callback saves the chosen area id and
        // reruns checkLoginAndCartData, which now finds the user and fetches the cart.
        popupDialogAddEditNewAddress.isCancelable = false
        popupDialogAddEditNewAddress.setOnAddEditNewAddressObserver(object : OnAddEditNewAddress {
            override fun onAddEditNewAddress(addressModel: AddressModel, position: Int, isEdit: Boolean, isDefault: Boolean, alreadyDefault: Boolean) {
                Preferences.getInstance().saveAreaId(addressModel.area!!.id!!)
                checkLoginAndCartData()
            }
        })
        popupDialogAddEditNewAddress.show(supportFragmentManager, "PopupDialogAddEditNewAddress")
    }

    fun showChooseAddress() {
        val popupDialogChooseAddress = PopupDialogChooseAddress()
        popupDialogChooseAddress.isCancelable = false
        popupDialogChooseAddress.setOnAddEditNewAddressObserver(object : OnAddEditNewAddress {
            override fun onAddEditNewAddress(addressModel: AddressModel, position: Int, isEdit: Boolean, isDefault: Boolean, alreadyDefault: Boolean) {
                Preferences.getInstance().saveAreaId(addressModel.area!!.id!!)
                checkLoginAndCartData()
            }
        })
        popupDialogChooseAddress.show(supportFragmentManager, "PopupDialogChooseAddress")
    }

    fun getCheckCartData() {
        if (cart != null) {
            // Records the subtotal before the server may change prices, for the comparison in
            // initializeCartList.
            oldAmount = CartPrices().calculateAmount(cart!!)
        }

        val urlFunction = URL().checkCartUrl
        val builderPostParams = getDefaultPostParams(MultipartBody.Builder())
        // Requires a non-null cart, because the null check above guards only oldAmount. The cart
        // JSON goes in a "cart" form part next to the default parameters.
        builderPostParams.addFormDataPart("cart", JsonParser().ConvertCartItemsTojson(cart!!)!!)
        val requestBody = builderPostParams.build()

        ConnectionHandler.getInstance().startPostMethod(urlFunction, requestBody, object : ConnectionCallback {
            override fun onStartConnection() {
                // Shows the spinner and hides any error layout while the request runs.
                binding.swiperefreshLayoutCartActivity.isRefreshing = true
                binding.layoutError.layoutErrorCase.visibility = View.GONE
            }

            override fun onFailureConnection(errorMessage: String?) {
                binding.swiperefreshLayoutCartActivity.isRefreshing = false
                // When the device is online and the server gave a message, that message is shown
                // under a server-failure title. Otherwise the generic connection or server text is
                // chosen. The failure is logged in both cases.
                if (Connection.getInstance().isConnected(this@CartActivity) && errorMessage != null && errorMessage != "")
                    showError(!Connection.getInstance().isConnected(this@CartActivity), true, getString(R.string.server_connection_failed), errorMessage)
                else
                    showError(!Connection.getInstance().isConnected(this@CartActivity), false, null, null)
                sendLogErrorData(urlFunction, errorMessage ?: "", javaClass.simpleName)
            }

            override fun onSuccessConnection(response: String?) {
                try {
                    binding.swiperefreshLayoutCartActivity.isRefreshing = false
                    checkCartResponseModel = JsonParser().getCheckCartResponseModel(response)
                    if (checkCartResponseModel != null) {
                        // Only status "1" counts as success; any other status shows the reply's
                        // error field as the title with no body.
                        if (checkCartResponseModel!!.status == "1") {
                            // A successful reply with no items means nothing in the cart is
                            // available, so an empty list is saved over the local cart.
                            if (checkCartResponseModel!!.cart != null && !checkCartResponseModel!!.cart!!.isEmpty()) {
                                cart = checkCartResponseModel!!.cart
                                Preferences.getInstance().saveCartItems(JsonParser().ConvertCartItemsTojson(cart!!)!!)
                                setData()
                            } else {
                                cart = ArrayList()
                                Preferences.getInstance().saveCartItems(JsonParser().ConvertCartItemsTojson(cart!!)!!)
                                showEmptyCart(getString(R.string.empty), getString(R.string.sorry_we_havent_the_requested_quantity))
                            }
                        } else {
                            showError(!Connection.getInstance().isConnected(this@CartActivity), true, checkCartResponseModel?.error, null)
                        }
                    } else {
                        // A reply that cannot be parsed shows the generic error and logs the raw
                        // response text.
                        showError(!Connection.getInstance().isConnected(this@CartActivity), false, null, null)
                        sendLogErrorData(urlFunction, response!!, javaClass.simpleName)
                    }
                } catch (e: Exception) {
                    showError(!Connection.getInstance().isConnected(this@CartActivity), false, null, null)
                    sendLogErrorData(urlFunction, "Exception Message : " + e.message + "\n" + response!!, javaClass.simpleName)
                }
            }
        })
    }

    override fun onBackPressed() {
        // Runs the base finish_activity before the default back handling.
        super.finish_activity()
        super.onBackPressed()
    }
}
