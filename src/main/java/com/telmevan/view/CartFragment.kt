/*
 * Shows the locally stored shopping cart, checks it against the server, and passes the computed
 * prices to a checkout screen. initializeView reads the cart from preferences. If the cart has
 * items and a user ID exists, getCheckCartData posts the cart. On success the server's cart
 * replaces the local one, is saved back, and setData and initializeCartList fill the list and the
 * price summary; otherwise one shared error layout shows an empty-cart, login or error panel.
 * Quantity changes from the adapter re-save the cart, recompute prices and log add-to-cart
 * analytics, and the host's next button checks order limits before starting checkout. The
 * BigDecimal fields are shared state: setData writes the delivery fees, calculateTotal writes
 * amount, tax and total, and getCheckCartData records oldAmount before each request.
 */
package com.telmevan.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.telmevan.BaseActivity
import com.telmevan.CartCheckoutActivity
import com.telmevan.LoginActivity
import com.telmevan.MainActivity
import com.telmevan.R
import com.telmevan.adapter.RecyclerCartAdapter
import com.telmevan.cartUtils.CartPrices
import com.telmevan.cartUtils.CartUtils
import com.telmevan.databinding.FragmentCartBinding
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
import com.google.firebase.analytics.FirebaseAnalytics

import java.math.BigDecimal
import java.util.ArrayList

import okhttp3.MultipartBody

/**
 * The host must be a MainActivity, because onActivityCreated casts getActivity() to it
 * unconditionally and most methods call MainActivity members on the activity field.
 */
class CartFragment : Fragment() {
    /**
     * Assigned in onAttach and again in onActivityCreated. Callbacks test
     * this::activity.isInitialized first, because reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var activity: MainActivity
    lateinit var binding: FragmentCartBinding
    /**
     * Null until initializeView parses preferences. It is replaced by the server's cart after a
     * successful check, or by an empty list when the server returns none. The quantity callback
     * re-serializes this list, so any changes the adapter makes through it are persisted.
     */
    var cart: ArrayList<CartModel>? = null
    /**
     * Holds the last parsed check-cart response. setData, initializeCartList and showCartChanged
     * dereference it with !!, so they must run only after onSuccessConnection has set it.
     */
    var checkCartResponseModel: CheckCartResponseModel? = null
    lateinit var listCartAdapter: RecyclerCartAdapter
    /**
     * Sum of the cart prices from CartPrices.calculateAmount. It is compared against the minimum
     * order amount and against oldAmount.
     */
    internal var amount = BigDecimal(0.0)
    /**
     * Snapshot of the local cart's amount taken just before each check request. If the
     * post-response amount differs from it, the server altered the cart.
     */
    internal var oldAmount = BigDecimal(0.0)
    /**
     * Equals amount + taxRate + delivery. rapidDelivery is not included; it is sent to checkout
     * separately.
     */
    internal var total = BigDecimal(0.0)
    /**
     * delivery and rapidDelivery come from the user's addresses in the check response, and both
     * fall back to zero when they can't be read.
     */
    internal var delivery = BigDecimal(0.0)
    internal var rapidDelivery = BigDecimal(0.0)
    internal var taxRate = BigDecimal(0.0)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with attachToRoot false, because the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_cart, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a BaseActivity context is captured here, but the cast still requires it to be a
        // MainActivity.
        if (context is BaseActivity) {
            activity = context as MainActivity
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initializeView runs before setListener, so the first check request may start before the
        // refresh and scroll listeners are attached.
        activity = getActivity() as MainActivity
        initializeView()
        setListener()
    }

    override fun onResume() {
        // The header is reset on every resume, so the cart title returns after coming back from
        // the login or checkout screens.
        activity.setDrawHeader(true, getString(R.string.cart), false, false, true, true)

        super.onResume()
    }

    fun initializeView() {
        activity.setSwipeRefreshLayoutColor(binding.swiperefreshLayoutCartFragment)
        // Parsing may yield null or an empty list, and checkLoginAndCartData sends both to the
        // empty-cart panel.
        cart = JsonParser().getCartModels(Preferences.getInstance().cartItems)
        // The cart content stays hidden until setData shows it after a successful check.
        binding.scrlviewCartFragment.visibility = View.GONE
        checkLoginAndCartData()
    }

    fun checkLoginAndCartData() {
        // A null cart also fails here, since null?.isNotEmpty() == true evaluates to false.
        if (cart != null && cart?.isNotEmpty() == true) {
            val userID = Preferences.getInstance().userID
            // A blank or whitespace-only ID is treated as logged out.
            if (!userID.isNullOrBlank()) {
                // Pull-to-refresh is enabled only when logged in, because refreshing re-posts the
                // cart.
                binding.swiperefreshLayoutCartFragment.isEnabled = true
                getCheckCartData()
            } else {
                // When logged out, the error layout becomes a login prompt whose action button
                // opens LoginActivity instead of retrying.
                binding.swiperefreshLayoutCartFragment.isEnabled = false
                binding.scrlviewCartFragment.visibility = View.GONE
                binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
                binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
                binding.layoutError.ivError.visibility = View.GONE
                binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
                binding.layoutError.tvErrorBodyConnection.visibility = View.VISIBLE
                binding.layoutError.tvRetry.visibility = View.VISIBLE
                binding.layoutError.ivErrorAnimation.setAnimation("empty_list.json")
                binding.layoutError.ivErrorAnimation.repeatCount = 10
                binding.layoutError.ivErrorAnimation.playAnimation()
                binding.layoutError.tvErrorTitleConnection.text = getString(R.string.login_required)
                binding.layoutError.tvErrorBodyConnection.text =
                    getString(R.string.you_must_login_before_add_order)
                binding.layoutError.tvRetry.text = getString(R.string.login)
                // Clears the retry arrow that showError may have put on the same view.
                binding.layoutError.tvRetry.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
                // Because startActivityForResult is called on the fragment, the result comes back
                // to this fragment's onActivityResult under requestCodeLoginActivity.
                binding.layoutError.tvRetry.setOnClickListener {
                    if (this::activity.isInitialized && activity != null && isAdded) {
                        val intent =
                            Intent(activity, LoginActivity::class.java)
                        startActivityForResult(
                            intent,
                            Constants().requestCodeLoginActivity
                        )
                        activity.overridePendingTransition(
                            R.anim.slide_from_right_to_left,
                            R.anim.slide_in_left
                        )
                    }
                }
            }
        } else {
            showEmptyCart(
                getString(R.string.empty),
                getString(R.string.the_cart_is_empty)
            )
        }
    }

    /**
     * Also hides the host's next button and disables refresh, since an empty cart has nothing to
     * check or order.
     */
    fun showEmptyCart(title: String, body: String) {
        activity.startButtonCartNextAnimationHide()
        binding.swiperefreshLayoutCartFragment.isEnabled = false
        binding.scrlviewCartFragment.visibility = View.GONE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
        binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
        binding.layoutError.ivError.visibility = View.GONE
        binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
        binding.layoutError.tvErrorBodyConnection.visibility = View.VISIBLE
        binding.layoutError.tvRetry.visibility = View.GONE
        binding.layoutError.tvErrorTitleConnection.text = title
        binding.layoutError.tvErrorBodyConnection.text = body
        binding.layoutError.ivErrorAnimation.setAnimation("cart_empty.json")
        // SRC_ATOP keeps the animation's shapes and alpha but paints them in colorPrimary.
        binding.layoutError.ivErrorAnimation.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(activity, R.color.colorPrimary),
            PorterDuff.Mode.SRC_ATOP
        )
        binding.layoutError.ivErrorAnimation.playAnimation()
    }

    fun setData() {
        // Refresh is disabled here, but the scroll listener turns it back on on any scroll event
        // while the view is at the top.
        binding.swiperefreshLayoutCartFragment.isEnabled = false
        binding.scrlviewCartFragment.visibility = View.VISIBLE
        binding.layoutError.layoutErrorCase.visibility = View.GONE
        // Any exception, whether from the !! chain on user and addresses, from CartPrices or from
        // the BigDecimal constructor, resets both fees to zero instead of failing the screen.
        try {
            delivery = BigDecimal(
                    CartPrices().getAreaDelivery(
                            checkCartResponseModel!!
                                    .user!!
                                    .addresses!!
                    )
            )
            rapidDelivery = BigDecimal(
                    CartPrices().getAreaRapidDelivery(
                            checkCartResponseModel!!
                                    .user!!
                                    .addresses!!
                    )
            )
        } catch (e: Exception) {
            delivery = BigDecimal(0.0)
            rapidDelivery = BigDecimal(0.0)
        }
        // Must follow the fee assignment, because calculateTotal inside it adds delivery into
        // total.
        initializeCartList()
    }

    /**
     * Only additions are logged. The event value is main_unit.discount_price parsed as a double,
     * or 0.0 when it is missing or not numeric.
     */
    fun sendAddToCartToFacebook(itemModel: ItemModel, isAdd: Boolean) {
        if (!isAdd) {
            return
        }
        val params = Bundle()

        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Product")
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, itemModel.name)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, itemModel.id)
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "EGP")
        AppEventsLogger.newLogger(activity)
            .logEvent(
                AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
                itemModel.main_unit?.discount_price?.toDoubleOrNull() ?: 0.0,
                params
            )
    }

    /**
     * Logs to Firebase only for additions, and only while the fragment is attached and the
     * activity is assigned.
     */
    fun sendAddToCarToGoogleECommerce(itemModel: ItemModel, isAdd: Boolean) {
        if (isAdded && this::activity.isInitialized && isAdd
        ) {
            val item = Bundle()
            item.putString(FirebaseAnalytics.Param.ITEM_BRAND, "Android")
            item.putString(FirebaseAnalytics.Param.ITEM_ID, itemModel.id)
            item.putString(FirebaseAnalytics.Param.ITEM_NAME, itemModel.name)
            item.putString(FirebaseAnalytics.Param.CURRENCY, "EGP")
            // The index is always 1, because each event carries a single item.
            item.putLong(FirebaseAnalytics.Param.INDEX, 1)
            // Price and quantity are added only when discount_price is non-empty. Quantity must
            // then be present.
            if (itemModel.main_unit != null && !itemModel.main_unit!!.discount_price.isNullOrEmpty()
            ) {
                item.putDouble(
                    FirebaseAnalytics.Param.PRICE,
                    itemModel.main_unit!!.discount_price!!.toDouble()
                )
                item.putDouble(
                    FirebaseAnalytics.Param.QUANTITY,
                    itemModel.main_unit!!.quantity!!.toDouble()
                )
            }
            val bundle = Bundle()
            bundle.putBundle(FirebaseAnalytics.Param.ITEMS, item)
            activity.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
        }
    }

    fun initializeCartList() {
        if (cart == null || cart?.isEmpty() == true) {
            showEmptyCart(
                getString(R.string.empty),
                getString(R.string.the_cart_is_empty)
            )
        } else {
            activity.startButtonCartNextAnimationShow()
            // A grid with a span count of 1 in vertical orientation lays items out as a
            // single-column list.
            binding.lvCartFragment.layoutManager =
                GridLayoutManager(activity, 1, GridLayoutManager.VERTICAL, false)
            listCartAdapter =
                RecyclerCartAdapter(activity, cart!!, object : OnAddSubItemUnitQuantity {
                    // Persists the cart first, then recomputes totals, so the stored cart and the
                    // shown prices agree before the empty check and the analytics calls.
                    override fun onAddSubItemUnitQuantity(itemModel: ItemModel, position: Int, isAdd: Boolean) {
                        Preferences.getInstance().saveCartItems(
                                JsonParser().ConvertCartItemsTojson(
                                        cart!!
                                )!!
                        )
                        calculateTotal()
                        // If the last item was removed, the empty panel replaces the list.
                        // calculateTotal has already run on the empty list by this point.
                        if (cart!!.isEmpty()) {
                            showEmptyCart(
                                getString(R.string.empty),
                                getString(R.string.the_cart_is_empty)
                            )
                        }
                        activity.getCartCount()
                        sendAddToCarToGoogleECommerce(itemModel, isAdd)
                        sendAddToCartToFacebook(itemModel, isAdd)
                        setOrderAlarm(activity)
                    }

                    override fun onDeleteCartItem(position: Int) {}
                })
            binding.lvCartFragment.adapter = listCartAdapter
            // Totals must be recomputed before amount is compared with the pre-request snapshot
            // below.
            calculateTotal()
            // checkCartResponseModel is non-null here, because this path is reached only through
            // setData after a successful response. The dialog needs both a changed amount and
            // cartChanged equal to "1". For example, oldAmount 100 with amount 90 and cartChanged
            // "1" shows it, while an amount still at 100 does not.
            if (amount != oldAmount && checkCartResponseModel!!.cartChanged != null && checkCartResponseModel!!.cartChanged!!.compareTo(
                    "1"
                ) == 0
            ) {
                showCartChanged()
            }
        }
    }

    fun showCartChanged() {
        val alertDialog = PopupDialogAskUserAction()
        // Both actions are empty, so the dialog is informational only and changes no state when
        // dismissed.
        alertDialog.setOnAskUserActionObserver(object : OnAskUserAction {
            override fun onPositiveAction() {}

            override fun onNegativeAction() {}
        })
        val bundle = Bundle()
        bundle.putString("title", getString(R.string.no_text))
        var body = getString(R.string.cart_price_changed)
        if (checkCartResponseModel!!.priceChanged != null && checkCartResponseModel!!.priceChanged!!
                .compareTo("1") == 0
        ) {
            body = getString(R.string.cart_price_changed)
        } else if (checkCartResponseModel!!.qtyChanged != null && checkCartResponseModel!!.qtyChanged!!
                .compareTo("1") == 0
        ) {
            body = getString(R.string.cart_price_changed)
        }
        bundle.putString("body", body)
        bundle.putString("negativeButtonText", getString(R.string.no_text))
        bundle.putString("positiveButtonText", getString(R.string.got_it))
        bundle.putBoolean("isShowTitle", false)
        bundle.putBoolean("isShowNegativeButton", false)
        bundle.putBoolean("isShowPositiveButton", true)
        // These argument keys must match the ones PopupDialogAskUserAction reads. The dialog shows
        // a body and a single "got it" button, with no title.
        alertDialog.arguments = bundle
        // requireActivity throws IllegalStateException if the fragment is detached when this runs.
        alertDialog.show(requireActivity().supportFragmentManager, "PopupDialogAskUserAction")
    }

    fun setListener() {
        // The next button belongs to the host activity's binding. setOnClickListener replaces any
        // earlier listener, so the last fragment to set it owns the clicks.
        activity.binding.imgviewNextCartMainActivity.setOnClickListener {
            if (isAdded) {
                // Both limits stay zero when the settings are missing or unparseable, so the
                // minimum check then passes for any non-negative amount.
                var minimumToOrder = BigDecimal(0.0)
                var max_order_units = BigDecimal(0.0)
                try {
                    minimumToOrder = BigDecimal(activity.parentResponseModel!!.settings!!.min_order_amount)
                } catch (e: Exception) {
                }
                try {
                    max_order_units = BigDecimal(activity.parentResponseModel!!.settings!!.max_order_units)
                } catch (e: Exception) {
                }

                // compareTo ignores BigDecimal scale. For example, amount 45 against a minimum of
                // 50 shows the "less than 50" message and stops here.
                if (amount.compareTo(minimumToOrder) < 0) {
                    activity.showMessage(
                        activity.binding.imgviewNextCartMainActivity,
                        getString(R.string.you_can_not_make_an_order_for_less_than) + " " + minimumToOrder + " " + getString(
                            R.string.l_e
                        )
                    )
                } else if (CartUtils().checkCartExceededMaxOrderUnits(max_order_units)) {
                    activity.showMessage(
                        activity.binding.imgviewNextCartMainActivity,
                        getString(R.string.sorry_your_order_has_exceeded_the_max_allowed_quantity)
                    )
                } else {
                    val intent = Intent(
                        activity,
                        CartCheckoutActivity::class.java
                    )
                    // The BigDecimal values travel as Serializable extras under these keys, and
                    // checkout must read them back with the same keys.
                    intent.putExtra("amount", amount)
                    intent.putExtra("total", total)
                    intent.putExtra("delivery", delivery)
                    intent.putExtra("rapidDelivery", rapidDelivery)
                    intent.putExtra("taxRate", taxRate)
                    // The user's free-text preference from the cart screen is passed along as a
                    // plain string.
                    intent.putExtra(
                        "UserPreference",
                        binding.edttextUserPreferenceCartFragment.text.toString()
                    )
                    // The result returns to onActivityResult under requestCodeCartNextActivity,
                    // where it may send the user home or trigger a re-check.
                    startActivityForResult(
                        intent,
                        Constants().requestCodeCartNextActivity
                    )
                    activity.overridePendingTransition(
                        R.anim.slide_from_right_to_left,
                        R.anim.slide_in_left
                    )
                }
            }
        }

        binding.swiperefreshLayoutCartFragment.setOnRefreshListener {
            // Pull-to-refresh re-posts the current cart for validation.
            getCheckCartData()
        }

        // Enables refresh only when the scroll view is at the top, so scrolling up through the
        // list does not trigger a re-check. It overrides the isEnabled values set elsewhere
        // whenever a scroll event fires.
        binding.scrlviewCartFragment.viewTreeObserver.addOnScrollChangedListener {
            val scrollY = binding.scrlviewCartFragment.scrollY
            binding.swiperefreshLayoutCartFragment.isEnabled = scrollY == 0
        }
    }

    internal fun calculateTotal() {
        // Returns silently if the activity is unassigned or the fragment is detached, because the
        // text updates need both.
        if (this::activity.isInitialized) {
            if (activity != null && isAdded) {
                if (cart != null) {
                    // When cart is null, amount and taxRate keep their previous values and only
                    // total is recomputed.
                    amount = CartPrices().calculateAmount(cart!!)
                    taxRate = CartPrices().calculateTaxRate(cart!!)
                }
                // For example, amount 200, tax 28 and delivery 15 give a total of 243.
                // rapidDelivery is left out.
                total = amount.add(taxRate).add(delivery)
                binding.tvPriceCartFragment.text = CartUtils().getCurrencyWithDifferentColorAndSizeSpan(
                        activity, amount.toDouble(), getString(R.string.l_e), R.color.ash_gray, 0.7f
                )
                binding.tvDeliveryCartFragment.text =
                    CartUtils().getCurrencyWithDifferentColorAndSizeSpan(
                        activity,
                        delivery.toDouble(),
                        getString(R.string.l_e),
                        R.color.ash_gray,
                        0.7f
                    )
                binding.tvTaxPriceCartFragment.text =
                    CartUtils().getCurrencyWithDifferentColorAndSizeSpan(
                        activity,
                        taxRate.toDouble(),
                        getString(R.string.l_e),
                        R.color.ash_gray,
                        0.7f
                    )
                // The total uses R.color.silver, while the other three lines use ash gray; all
                // four go through the same currency span helper.
                binding.tvTotalCartFragment.text =
                    CartUtils().getCurrencyWithDifferentColorAndSizeSpan(
                        activity,
                        total.toDouble(),
                        getString(R.string.l_e),
                        R.color.silver,
                        0.7f
                    )
            }
        }
    }

    internal fun showError(
        isNoConnection: Boolean,
        isShowMessage: Boolean,
        title: String?,
        message: String?
    ) {
        // Refresh stays enabled so the user can pull to retry as well as tap the retry button.
        binding.swiperefreshLayoutCartFragment.isEnabled = true
        binding.scrlviewCartFragment.visibility = View.GONE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
        binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
        binding.layoutError.ivError.visibility = View.GONE
        binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
        binding.layoutError.tvErrorBodyConnection.visibility = View.VISIBLE
        binding.layoutError.tvRetry.visibility = View.VISIBLE
        binding.layoutError.tvRetry.text = getString(R.string.try_again)
        binding.layoutError.tvRetry.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.mipmap.arrow_repeat_green_icon,
            0
        )
        // Replaces the login listener that checkLoginAndCartData may have set on the same button.
        binding.layoutError.tvRetry.setOnClickListener { getCheckCartData() }
        binding.layoutError.ivErrorAnimation.setAnimation("no_connection.json")
        binding.layoutError.ivErrorAnimation.playAnimation()
        // With isShowMessage true, title and message are shown as given, and a null clears that
        // text. Otherwise the title is always "error", and isNoConnection chooses between the
        // no-connection body and the server-failure body.
        if (isShowMessage) {
            binding.layoutError.tvErrorTitleConnection.text = title
            binding.layoutError.tvErrorBodyConnection.text = message
        } else {
            if (isNoConnection) {
                binding.layoutError.tvErrorTitleConnection.text = (
                        getString(
                            R.string.error
                        )
                        )
                binding.layoutError.tvErrorBodyConnection.text = (
                        getString(
                            R.string.no_connection
                        )
                        )
            } else {
                binding.layoutError.tvErrorTitleConnection.text = (
                        getString(
                            R.string.error
                        )
                        )
                binding.layoutError.tvErrorBodyConnection.text = (
                        getString(
                            R.string.server_connection_failed
                        )
                        )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The login result is acted on only when it is OK, carries data and has isRegistered set
        // to true.
        if (requestCode == Constants().requestCodeLoginActivity && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getBooleanExtra("isRegistered", false)) {
                // Reloads the parent model from preferences, because the login screen may have
                // stored a new user with addresses.
                activity.parentResponseModel = JsonParser().getParentResponseModel(
                        Preferences.getInstance().parentResponseModel
                )
                val userID = Preferences.getInstance().userID
                if (!userID.isNullOrBlank()) {
                    // parentResponseModel and user must be present, or !! throws. More than one
                    // address opens the chooser; zero or exactly one opens the new-address dialog.
                    if (activity.parentResponseModel!!.user!!.addresses != null && activity.parentResponseModel!!.user!!.addresses!!.size > 1) {
                        showChooseAddress()
                    } else {
                        showAddNewAddress()
                    }
                }
            }
        } else if (requestCode == Constants().requestCodeCartNextActivity && resultCode == Activity.RESULT_OK && data != null) {
            // orderAdded takes priority: after a placed order the screen goes home and refreshCart
            // is ignored.
            val isAddOrder = data.getBooleanExtra("orderAdded", false)
            val isRefreshCart = data.getBooleanExtra("refreshCart", false)
            if (isAddOrder) {
                activity.startButtonCartNextAnimationHide()
                activity.replaceCurrentFragment(
                    R.id.frameLayout_main_Activity,
                    HomeFragment(),
                    "HomeFragment",
                    true,
                    false
                )
                // Selects the first tab, so the tab bar matches the home fragment that was just
                // loaded.
                activity.selectTabIndex(0)
                activity.currentFragment
            } else if (isRefreshCart) {
                getCheckCartData()
            }
        }
    }

    /**
     * The dialog is not cancelable, so the user must save an address. Saving stores the address's
     * area id, which must be non-null, and re-runs checkLoginAndCartData, which now finds the user
     * ID and posts the cart.
     */
    fun showAddNewAddress() {
        val addNewAddressFragment =
            PopupDialogAddEditNewAddress()
        addNewAddressFragment.setOnAddEditNewAddressObserver(object : OnAddEditNewAddress {
            override fun onAddEditNewAddress(
                    addressModel: AddressModel,
                    position: Int,
                    isEdit: Boolean,
                    isDefault: Boolean,
                    alreadyDefault: Boolean
            ) {
                Preferences.getInstance().saveAreaId(addressModel.area!!.id!!)
                checkLoginAndCartData()
            }
        })
        addNewAddressFragment.isCancelable = false
        addNewAddressFragment.show(
            activity.supportFragmentManager,
            "PopupDialogAddEditNewAddress"
        )
    }

    /**
     * Works like showAddNewAddress but lets the user pick among existing addresses, and it also
     * stores the chosen area id before re-checking the cart.
     */
    fun showChooseAddress() {
        val popupDialogChooseAddress = PopupDialogChooseAddress()
        popupDialogChooseAddress.setOnAddEditNewAddressObserver(object : OnAddEditNewAddress {
            override fun onAddEditNewAddress(
                    addressModel: AddressModel,
                    position: Int,
                    isEdit: Boolean,
                    isDefault: Boolean,
                    alreadyDefault: Boolean
            ) {
                Preferences.getInstance().saveAreaId(addressModel.area!!.id!!)
                checkLoginAndCartData()
            }
        })
        popupDialogChooseAddress.isCancelable = false
        popupDialogChooseAddress.show(activity.supportFragmentManager, "PopupDialogChooseAddress")
    }

    fun getCheckCartData() {
        // Returns silently when the activity is unassigned or finishing, or when the fragment is
        // detached, so no request starts without a screen to show it.
        if (!this::activity.isInitialized || activity.isFinishing || !isAdded) {
            return
        }
        if (cart != null) {
            // Snapshot used by initializeCartList to detect a server-side price change after the
            // response.
            oldAmount = CartPrices().calculateAmount(cart!!)
        }
        val url = URL().checkCartUrl
        // Starts from the activity's default form fields, then adds the cart as JSON in the "cart"
        // part. cart must be non-null at this point.
        val postParams = (requireActivity() as BaseActivity).getDefaultPostParams(
                MultipartBody.Builder()
        )
        postParams.addFormDataPart("cart", JsonParser().ConvertCartItemsTojson(cart!!)!!)
        ConnectionHandler.getInstance().startPostMethod(url, postParams.build(), object : ConnectionCallback {
            // Shows the refresh spinner and hides any earlier error panel while the request runs.
            override fun onStartConnection() {
                binding.swiperefreshLayoutCartFragment.isRefreshing = true
                binding.layoutError.layoutErrorCase.visibility = View.GONE
            }

            override fun onFailureConnection(errorMessage: String?) {
                // Network callbacks can arrive after the fragment is detached, so they return
                // early instead of touching views.
                if (!this@CartFragment::activity.isInitialized || activity == null || !isAdded) {
                    return
                }
                binding.swiperefreshLayoutCartFragment.isRefreshing = false
                // When the device is connected and the error text is non-empty, the server's
                // message is shown with a server-failure title, and isNoConnection evaluates to
                // false. Otherwise the generic texts are used. Every failure is logged with the
                // URL.
                if (Connection.getInstance().isConnected(activity)
                    && errorMessage != null && errorMessage != ""
                ) {
                    showError(
                        !Connection.getInstance().isConnected(activity),
                        true, getString(R.string.server_connection_failed),
                        errorMessage
                    )
                } else {
                    showError(
                        !Connection.getInstance().isConnected(activity),
                        false,
                        null,
                        null
                    )
                }
                activity.sendLogErrorData(url, errorMessage ?: "", javaClass.simpleName)
            }

            override fun onSuccessConnection(response: String?) {
                if (!this@CartFragment::activity.isInitialized || activity == null || !isAdded) {
                    return
                }
                try {
                    binding.swiperefreshLayoutCartFragment.isRefreshing = false
                    checkCartResponseModel =
                        JsonParser().getCheckCartResponseModel(response)
                    if (checkCartResponseModel != null) {
                        // Only a status of exactly "1" counts as success, and the comparison is
                        // case-sensitive.
                        if (checkCartResponseModel!!.status.equals(
                                "1",
                                ignoreCase = false
                            )
                        ) {
                            if (checkCartResponseModel!!.cart != null && checkCartResponseModel!!.cart!!.isNotEmpty()) {
                                // The server's cart becomes the source of truth and is saved back
                                // to preferences before setData renders it.
                                cart = checkCartResponseModel!!.cart
                                Preferences.getInstance().saveCartItems(
                                        JsonParser().ConvertCartItemsTojson(
                                                cart!!
                                        )!!
                                )
                                setData()
                            } else {
                                // An empty server cart means no items could be kept, so the local
                                // cart is cleared and saved, and the quantity-unavailable message
                                // is shown.
                                cart = ArrayList()
                                Preferences.getInstance().saveCartItems(
                                        JsonParser().ConvertCartItemsTojson(
                                                cart!!
                                        )!!
                                )
                                showEmptyCart(
                                    getString(R.string.empty),
                                    getString(R.string.sorry_we_havent_the_requested_quantity)
                                )
                            }
                        } else {
                            // A non-success status shows the server's error as the title with an
                            // empty body.
                            showError(
                                !Connection.getInstance().isConnected(activity),
                                true, checkCartResponseModel?.error, null
                            )
                        }
                    } else {
                        // A response that couldn't be parsed gets the generic error and is logged
                        // raw.
                        showError(
                            !Connection.getInstance().isConnected(activity),
                            false,
                            null,
                            null
                        )
                        activity.sendLogErrorData(url, response!!, javaClass.simpleName)
                    }
                } catch (e: Exception) {
                    showError(
                        !Connection.getInstance().isConnected(activity),
                        false,
                        null,
                        null
                    )
                    activity.sendLogErrorData(url, "Exception Message : " + e.message + "\n" + response!!, javaClass.simpleName)
                }
            }
        })
    }
}
