/*
 * Runs the checkout screen: it loads the user's delivery days, time slots, addresses, wallet
 * balance and any general discount, shows the prices, and hands a built order to the next screen.
 * getDeliveryTimesAndAddresses fetches the data, and setData fills the views once the status is
 * "1". calculateTotal chains calculateAmount, getDeliveryCost and calculatePaidFromBalance over
 * the BigDecimal price fields, which every method shares. A coupon check or a general discount
 * changes the discount fields and then recalculates. The Next button builds an OrderModel in
 * prepareOrder, starts CartAddOrderActivity for a result, and closes this screen when that screen
 * reports an added order.
 */
package com.telmevan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.telmevan.adapter.RecyclerDaySlotsAdapter
import com.telmevan.adapter.RecyclerTimeSlotsAdapter
import com.telmevan.cartUtils.CartPrices
import com.telmevan.cartUtils.CartUtils
import com.telmevan.databinding.ActivityCartCheckoutBinding
import com.telmevan.model.AddressModel
import com.telmevan.model.CheckCouponResponseModel
import com.telmevan.model.DayModel
import com.telmevan.model.DeliverySlot
import com.telmevan.model.DeliveryTimesAndAddressesResponseModel
import com.telmevan.model.ItemModel
import com.telmevan.model.OrderModel
import com.telmevan.model.UserCardModel
import com.telmevan.network_connection.Connection
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.observer.OnAddEditNewAddress
import com.telmevan.observer.OnAskUserAction
import com.telmevan.observer.OnChangeDeliveryDate
import com.telmevan.util.Constants
import com.telmevan.util.Preferences
import com.telmevan.view.sub.PopupDialogAskUserAction
import com.telmevan.view.sub.PopupDialogChooseAddress
import com.telmevan.view.sub.PopupDialogDiscountApplied
import okhttp3.MultipartBody
import java.math.BigDecimal

class CartCheckoutActivity: BaseActivity(R.string.cart, true, true, false, true,true) {

    /**
     * Set first in doOnCreate; every other method reads views through it, so none of them may run
     * before doOnCreate.
     */
    lateinit var binding: ActivityCartCheckoutBinding
   /**
    * Cart subtotal at each unit's discount_price times quantity, before any coupon or general
    * discount. It starts as the intent value and is replaced by calculateAmount from the stored
    * cart items.
    */
   internal var amount = BigDecimal(0.0)
   /**
    * Set by calculateTotal to amountWithDiscount plus taxRate plus the chosen delivery fee; the
    * intent value only lasts until the first calculateTotal.
    */
   internal var total = BigDecimal(0.0)
    /**
     * Normal delivery fee. calculateTotal adds it whenever the fast radio is unchecked, including
     * when neither delivery radio is checked.
     */
    internal var delivery = BigDecimal(0.0)
   /**
    * Fast delivery fee, added to total instead of delivery only while the fast radio is checked.
    */
   internal var rapidDelivery = BigDecimal(0.0)
    /**
     * Added to total as a fixed amount, not applied as a percentage, and shown as a currency
     * value.
     */
    internal var taxRate = BigDecimal(0.0)
    /**
     * Percent value, where 10 means 10 percent. calculateAmount applies it only to cart lines
     * whose has_discount is not "1", and only when discountType is not "2".
     */
    internal var discountPercentage = BigDecimal(0.0)
    /**
     * Fixed coupon discount, used by calculateAmount only when discountType is "2".
     */
    internal var discountAmount = BigDecimal(0.0)
    /**
     * Money actually taken off by the current discount, as worked out by calculateAmount;
     * prepareOrder sends it as discount_amount.
     */
    internal var discountPrice = BigDecimal(0.0)
    internal var amountWithDiscount = BigDecimal(0.0)
    /**
     * Wallet balance parsed from user.balance by calculatePaidFromBalance; it becomes 0 when the
     * user or the value is missing or cannot be parsed.
     */
    internal var balance = BigDecimal(0.0)
    /**
     * paidFromBalance and toPay split total between the wallet and the chosen payment method; only
     * calculatePaidFromBalance writes them.
     */
    internal var paidFromBalance =  BigDecimal(0.0)
    internal var toPay =  BigDecimal(0.0)

    /**
     * "2" selects the fixed-amount path in calculateAmount, "3" marks a gift-item coupon, and any
     * other value takes the percentage path. The default "1" lets a general discount use the
     * percentage path.
     */
    var discountType = "1"
    /**
     * Last coupon check response; cleared before each request and filled only on a successful
     * reply.
     */
    internal var checkCouponResponseModel: CheckCouponResponseModel?= null
    /**
     * Null while a load is in progress or after it fails. Most methods dereference it with !!, so
     * they may run only after a successful load.
     */
    internal var deliveryTimesAndAddressesResponseModel: DeliveryTimesAndAddressesResponseModel?= null
    lateinit var deliverySlots: ArrayList<DeliverySlot>
    lateinit var daysSlots: ArrayList<DayModel>

    /**
     * Both adapters are created only when their lists are non-empty, which is why other methods
     * check isInitialized before using them.
     */
    lateinit var recyclerDateSlotsAdapter: RecyclerDaySlotsAdapter
    lateinit var recyclerTimeSlotsAdapter: RecyclerTimeSlotsAdapter

   /**
    * Passed through unchanged to CartAddOrderActivity; it stays "" when the launching intent has
    * no such extra.
    */
   internal var userPreference = ""
    /**
     * "" means no coupon is applied. A successful coupon check sets it; editing the coupon field
     * or a general discount clears it.
     */
    var couponId = ""
    /**
     * Set by getDeliveryCost to false when neither delivery radio is checked. The Next button then
     * shows a popup instead of starting the order.
     */
    var isDeliveryAvailable = true
    override fun doOnCreate(savedInstanceState: Bundle?) {
        binding = putContentView(R.layout.activity_cart_checkout) as ActivityCartCheckoutBinding

        // The five price extras are required: a missing extras bundle or a missing or wrongly
        // typed value throws here and stops the screen from starting.
        amount = intent.extras!!.get("amount") as BigDecimal
        total = intent.extras!!.get("total") as BigDecimal
        delivery = intent.extras!!.get("delivery") as BigDecimal
        rapidDelivery = intent.extras!!.get("rapidDelivery") as BigDecimal
        taxRate = intent.extras!!.get("taxRate") as BigDecimal

        if(this.intent.hasExtra("UserPreference")){
            userPreference = this.intent.getStringExtra("UserPreference")!!
        }

        initializeViews()
        setListener()
    }

    /**
     * Keeps the content and the Next button hidden until a load succeeds, starts the load, and
     * logs the initiate-checkout event with the intent amount, since calculateAmount has not run
     * yet.
     */
    override fun initializeViews() {
        setSwipeRefreshLayoutColor(binding.swipeRefreshLayoutCartCheckoutActivity)
        binding.layoutContainerCartCheckoutActivity.visibility = View.GONE
        binding.imgviewNextCartCheckoutActivity.visibility = View.GONE

        getDeliveryTimesAndAddresses()

        sendInitiateCheckoutAnalyticToFacebook()

    }

    /**
     * Called only from a successful load with status "1". The day and slot adapters are built
     * before the delivery radios are set, so their disabled state first follows the old radios;
     * calculateTotal, through getDeliveryCost, then reapplies it. The general-discount check comes
     * last because it may recalculate with a discount.
     */
    fun setData(){

                binding.layoutContainerCartCheckoutActivity.visibility = View.VISIBLE
                binding.imgviewNextCartCheckoutActivity.visibility = View.VISIBLE
                binding.layoutError.layoutErrorCase.visibility = View.GONE
                // Pull-to-refresh is turned off once the data is shown; the error layout's retry
                // stays available for reloads.
                binding.swipeRefreshLayoutCartCheckoutActivity.setEnabled(false)
                // Reset on every load, so a reload drops the user's call-before-delivery choice.
                binding.checkboxDeliveryCallCartCheckoutActivity.isChecked = false
                binding.checkboxPayFormBalanceCartCheckoutActivity.visibility = View.GONE
                // The checkbox is hidden but forced on, so every calculateTotal call splits the
                // total against the wallet balance. If this flips the box, its listener runs
                // calculatePaidFromBalance on the old total; calculateTotal below then redoes the
                // split.
                binding.checkboxPayFormBalanceCartCheckoutActivity.isChecked = true

                initializeDaysSlotsRecycler()

                getDefaultAddress()
                setDeliveryTypes()
                calculateTotal()
               checkIfUserHasGeneralDiscount()



    }

    /**
     * Enables and dims each delivery option from its server flag ("1" means allowed) and prefers
     * normal over fast. Example: fast "1" and normal "0" check only fast; both "0" leave both
     * unchecked, and getDeliveryCost then marks delivery as unavailable. Changing the fast radio's
     * state fires its listener, so calculateTotal can run from here before setData's own call.
     */
    fun setDeliveryTypes(){
        val is_fast_delivery_allowed = deliveryTimesAndAddressesResponseModel!!.fast_delivery_allowed
        binding.radiobtnDeliveryFast.isEnabled = is_fast_delivery_allowed == "1"
        binding.radiobtnDeliveryFast.alpha = if(is_fast_delivery_allowed == "1") 1.0f else 0.3f
        binding.tvDeliveryFastValueCartCheckoutActivity.alpha = if(is_fast_delivery_allowed == "1") 1.0f else 0.3f

        val is_normal_delivery_allowed = deliveryTimesAndAddressesResponseModel!!.normal_delivery_allowed
        binding.radiobtnDeliveryNormal.isEnabled = is_normal_delivery_allowed == "1"
        binding.radiobtnDeliveryNormal.alpha = if(is_normal_delivery_allowed == "1") 1.0f else 0.3f
        binding.tvDeliveryNormalValueCartCheckoutActivity.alpha = if(is_normal_delivery_allowed == "1") 1.0f else 0.3f


        if(is_normal_delivery_allowed == "1"){
            binding.radiobtnDeliveryFast.isChecked = false
            binding.radiobtnDeliveryNormal.isChecked = true
        }
        else{
            if(is_fast_delivery_allowed == "1"){
                binding.radiobtnDeliveryFast.isChecked = true
                binding.radiobtnDeliveryNormal.isChecked = false
            }
            else{
                binding.radiobtnDeliveryFast.isChecked = false
                binding.radiobtnDeliveryNormal.isChecked = false
            }

        }

    }

    /**
     * Shows only the title of the address that CartPrices.getDefaultAddress picks; prepareOrder
     * makes the same call to send its id, title and text, so both stay in step.
     */
    fun getDefaultAddress(){
        val cartPrices = CartPrices()
        val user = deliveryTimesAndAddressesResponseModel!!.user!!
        val addresses = user.addresses!!

        binding.txtviewAddressCartCheckoutActivity.text = cartPrices.getDefaultAddress(addresses).address_title
    }

    /**
     * A null, "0" or "" ratio keeps the coupon entry usable. Any other ratio locks the coupon
     * field and button, drops any applied coupon id, and applies the ratio as a percentage. A
     * ratio such as "0.0" is not matched by the string checks, so the coupon entry is locked and,
     * because it parses to zero, no popup shows.
     */
    fun checkIfUserHasGeneralDiscount(){
        val discount_ratio = deliveryTimesAndAddressesResponseModel!!.discount?.ratio
        if(discount_ratio == null || discount_ratio.compareTo("0") == 0 || discount_ratio.compareTo("") == 0){
            binding.btnApplyCouponCodeCartCheckoutActivity.isEnabled = true
            binding.btnApplyCouponCodeCartCheckoutActivity.alpha = 1.0f
            binding.edtextCouponCodeCartCheckoutActivity.isEnabled = true
            binding.edtextCouponCodeCartCheckoutActivity.alpha = 1.0f
        }
        else{
            binding.btnApplyCouponCodeCartCheckoutActivity.isEnabled = false
            binding.btnApplyCouponCodeCartCheckoutActivity.alpha = 0.3f
            binding.edtextCouponCodeCartCheckoutActivity.isEnabled = false
            binding.edtextCouponCodeCartCheckoutActivity.alpha = 0.3f
            discountPercentage = BigDecimal(0.0)
            // BigDecimal(String) throws on a non-numeric ratio; the catch then leaves no discount,
            // but the coupon entry stays locked.
            try{
                couponId = ""
                val discountPercentageNumber = deliveryTimesAndAddressesResponseModel!!.discount!!.ratio
                discountPercentage = BigDecimal(discountPercentageNumber)
            }catch (e: Exception){
                discountPercentage = BigDecimal(0.0)
            }
            // calculateTotal runs calculateAmount again itself, so the amount is computed twice
            // here with the same inputs.
            calculateAmount()
            calculateTotal()
            // The popup always gets discountType "1" here, because the general discount is always
            // a percentage.
            if(discountPercentage > BigDecimal(0.0)){
                val dialog = PopupDialogDiscountApplied()
                val args = Bundle()
                args.putSerializable("discountPercentage", discountPercentage)
                args.putSerializable("amountWithDiscount",amountWithDiscount)
                args.putSerializable("amount",amount)
                args.putSerializable("discountType","1")
                args.putSerializable("discountAmount",discountAmount)
                dialog.arguments = args
                dialog.show(supportFragmentManager, "PopupDialogDiscountApplied")
            }
        }


    }

    /**
     * Marks the first day as selected and builds a one-row horizontal list. Picking a day swaps
     * the time slots for that day's slots. With no days, the section is hidden and no adapter is
     * created, so prepareOrder sends no date or slot.
     */
    fun initializeDaysSlotsRecycler(){
        daysSlots = deliveryTimesAndAddressesResponseModel!!.days!!
        if(daysSlots.size > 0){

            binding.layoutDeliveryDays.visibility = View.VISIBLE

            daysSlots[0].isSelected = true

            val layoutManager = GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false)
            binding.recyclerViewDateCartCheckoutActivity.setLayoutManager(layoutManager)

            recyclerDateSlotsAdapter = RecyclerDaySlotsAdapter(this, daysSlots, object:
                OnChangeDeliveryDate {
                override fun onChangeDeliveryDate(position: Int) {
                    // Throws if the chosen day has a null slot list; an empty list is handled by
                    // initializeDeliverySlots.
                    val deliverySlots =   daysSlots[position].delivery_slots!!
                    initializeDeliverySlots(deliverySlots)
                }

            })
            binding.recyclerViewDateCartCheckoutActivity.setAdapter(recyclerDateSlotsAdapter)

            // Slots are usable only for normal delivery alone. Example: normal checked and fast
            // unchecked gives false (enabled); fast checked, or normal unchecked, gives true
            // (disabled).
            val isDisabled = if(binding.radiobtnDeliveryNormal.isChecked){
                binding.radiobtnDeliveryFast.isChecked
            } else {
                true
            }

            recyclerDateSlotsAdapter.isDisabled = isDisabled

            //get time slots
            val deliverySlots = daysSlots[0].delivery_slots!!
            initializeDeliverySlots(deliverySlots)

        }
        else{
            binding.layoutDeliveryDays.visibility = View.GONE
        }
    }

    /**
     * Selects exactly the first slot and rebuilds the time adapter. If the list is empty, the time
     * adapter is emptied too, so no slot of another day stays selected.
     */
    fun initializeDeliverySlots(deliverySlotsNow: ArrayList<DeliverySlot>){
        deliverySlots = deliverySlotsNow
        if(deliverySlots.size > 0){
            for (i in 0 until deliverySlots.size){
                deliverySlots[i].isSelected = i == 0
            }
            // A new layout manager and adapter are built on every call, so the previous adapter's
            // selection is discarded.
            val layoutManager = GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false)
            binding.recyclerViewTimeCartCheckoutActivity.setLayoutManager(layoutManager)
            recyclerTimeSlotsAdapter = RecyclerTimeSlotsAdapter(this, deliverySlots)
            binding.recyclerViewTimeCartCheckoutActivity.setAdapter(recyclerTimeSlotsAdapter)

            // Same rule as for the day list: the slots are enabled only when normal is checked and
            // fast is not.
            val isDisabled = if(binding.radiobtnDeliveryNormal.isChecked){
                binding.radiobtnDeliveryFast.isChecked
            } else {
                true
            }

            recyclerTimeSlotsAdapter.isDisabled = isDisabled

        }
        else if(this::recyclerTimeSlotsAdapter.isInitialized){
            recyclerTimeSlotsAdapter.deliverySlots = deliverySlots
            recyclerTimeSlotsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Gathers the cart from Preferences, the default address, the selected day and slot, and the
     * current price fields into an OrderModel, with every amount as a BigDecimal string. It reads
     * the loaded response with !!, so it throws before a successful load; startOrder catches that.
     */
    fun prepareOrder(): OrderModel {

        val order = OrderModel()

        val jsonParser = JsonParser()
        // Throws when the stored cart cannot be parsed to a list; items_count is the number of
        // cart lines, not the sum of their quantities.
        val cartModelList = jsonParser.getCartModels(Preferences.getInstance().cartItems)!!
        order.order_details = cartModelList
        order.items_count = cartModelList.size.toString()

        val cartPrices = CartPrices()
        val user = deliveryTimesAndAddressesResponseModel!!.user!!
        val addresses = user.addresses!!
        order.address_id = cartPrices.getDefaultAddress(addresses).id
        order.address_title = cartPrices.getDefaultAddress(addresses).address_title
        order.address = cartPrices.getDefaultAddress(addresses).address

        //prepare delivery data
        if (this::recyclerDateSlotsAdapter.isInitialized) {
            order.delivery_date_ar = daysSlots[recyclerDateSlotsAdapter.getSelectedItemPosition()].day_ar
            order.delivery_date_en = daysSlots[recyclerDateSlotsAdapter.getSelectedItemPosition()].day_en
        }
        if (this::recyclerTimeSlotsAdapter.isInitialized) {
            val deliverySlot = recyclerTimeSlotsAdapter.getSelectedItem()
            // Builds "name, from word, start, to word, end" in each language. Example: name_en
            // "Morning", from_en "9" and to_en "12" give "Morning", the from_en string, "9", the
            // to_en string and "12", joined by spaces.
            order.delivery_slot_name_en = deliverySlot.name_en + " " + getString(R.string.from_en) + " " + deliverySlot.from_en + " " + getString(R.string.to_en) + " " + deliverySlot.to_en
            order.delivery_slot_name_ar = deliverySlot.name_ar + " " + getString(R.string.from_ar) + " " + deliverySlot.from_ar + " " + getString(R.string.to_ar) + " " + deliverySlot.to_ar

            order.delivery_slot = deliverySlot.id
        }

        // order_value is the subtotal after the discount and order_value_before_discount the raw
        // subtotal. discount_amount carries discountPrice, the money actually deducted, not the
        // coupon's fixed discountAmount.
        order.order_value_before_discount = amount.toString()
        order.total_price = total.toString()
        order.order_value = amountWithDiscount.toString()
        order.delivery_fees = delivery.toString()
        order.rapid_delivery_fees = rapidDelivery.toString()
         order.rapid_delivery = if(binding.radiobtnDeliveryFast.isChecked) "1" else "0"
        order.discount_ratio = discountPercentage.toString()
        order.discount_amount = discountPrice.toString()
        order.tax_rate = taxRate.toString()
        order.to_pay = toPay.toString()
        order.paid_from_balance = paidFromBalance.toString()
        order.coupon_id = couponId
        // The typed code is sent even when no coupon was applied, for example after the user
        // continues past the unapplied-coupon popup; coupon_id is then "".
        order.coupon_code = binding.edtextCouponCodeCartCheckoutActivity.text.toString()
        order.delivery_notes = binding.edtextDeliveryNoteCartCheckoutActivity.text.toString()
        order.call_before_delivery = if(binding.checkboxDeliveryCallCartCheckoutActivity.isChecked) "1" else "0"
        order.pay_from_wallet = if(binding.checkboxPayFormBalanceCartCheckoutActivity.isChecked) "1" else "0"
        // When the balance covers the whole total, the method is "1" whatever radio is shown; this
        // matches calculatePaidFromBalance making those radios unclickable.
        if(binding.checkboxPayFormBalanceCartCheckoutActivity.isChecked){
            if(balance >= total){
                order.payment_method = "1"
            }
            else{
                order.payment_method = if(binding.radiobtnPaydeliveryCartCheckoutActivity.isChecked) "1" else "2"
            }
        }
        else{
            order.payment_method = if(binding.radiobtnPaydeliveryCartCheckoutActivity.isChecked) "1" else "2"
        }
        return order

    }

    /**
     * Logs begin_checkout with one bundle per cart line. If the stored cart cannot be parsed to a
     * list, nothing is logged. startOrder calls this inside its try before starting the next
     * screen, so an exception here shows a message and stops the order from starting.
     */
    fun sendCheckoutToFirebaseAnalyticsECommerce(){
        val jsonParser = JsonParser()
        val cartModels = jsonParser.getCartModels(Preferences.getInstance().cartItems)

        cartModels?.let { models ->
            val items: ArrayList<Bundle> = ArrayList()
            for (cartItem in models) {
                val item = Bundle()

                item.putString("item_brand", "Android")

                // item!! throws for a cart line without an item model, which ends the whole
                // logging call.
                val itemModel = cartItem.item!!
                item.putString("item_id", itemModel.id)
                item.putString("item_name", itemModel.name)

                // Price and quantity are added only when the main unit has a non-empty discount
                // price.
                if (itemModel.main_unit != null) {
                    val mainUnit = itemModel.main_unit!!
                    if (!mainUnit.discount_price.isNullOrEmpty()) {
                        item.putDouble("price", mainUnit.discount_price!!.toDouble())
                        item.putDouble("quantity", mainUnit.quantity!!.toDouble())
                    }
                }
                item.putString("currency", "EGP")

                items.add(item)
            }
            val bundle = Bundle().apply {
                putParcelableArrayList("items", items)
                putLong("checkout_step", 2)
                putString("checkout_option", "Cash on delivery - Online")
            }
            firebaseAnalytics.logEvent("begin_checkout", bundle)
        }

    }

    /**
     * Logs the initiated-checkout event only for a non-empty cart, with the item ids as a JSON
     * list and the intent amount as the value.
     */
    private fun sendInitiateCheckoutAnalyticToFacebook() {
        val jsonParser = JsonParser()
        val cartModels = jsonParser.getCartModels(Preferences.getInstance().cartItems)
        cartModels?.let { models ->
            if(!models.isEmpty()){
                val bundle = Bundle()
                val idList = ArrayList<String>()
                for (i in models){
                    idList.add(i.item_id!!)
                }
                bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, jsonParser.convertListStringTojson(idList))
                bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Initiate checkout")
                bundle.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, models.size)
                bundle.putInt(AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE, 0)
                bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "EGP")
                val logger = AppEventsLogger.newLogger(this)
                logger.logEvent(
                    AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT,
                    this.amount.toDouble(),
                    bundle
                )
            }
        }

    }

    /**
     * Sends the order, the user preference and the saved cards (an empty list when the user has
     * none) to CartAddOrderActivity. Any exception from building the order or logging shows its
     * message, if it has one, and the screen stays open.
     */
    fun startOrder(){
        try{
            val cartIntent = Intent(this, CartAddOrderActivity::class.java)
            cartIntent.putExtra("OrderModel", prepareOrder())
            cartIntent.putExtra("UserPreference",userPreference)

            val user = deliveryTimesAndAddressesResponseModel!!.user!!
            if (user.cards != null) {
                cartIntent.putExtra("cards", user.cards)
            } else {
                cartIntent.putExtra("cards", ArrayList<UserCardModel>())
            }

            sendCheckoutToFirebaseAnalyticsECommerce()

            // The request code must match the one checked in onActivityResult, or an added order
            // would not close this screen.
            startActivityForResult(cartIntent, Constants().requestCodeCartNextActivity)
            overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
        }
        catch (e: Exception){
           e.message?.let {  this.showMessage(binding.root, it)}
        }
    }

    /**
     * Runs once from doOnCreate, so the listeners survive reloads. Only the fast radio triggers a
     * recalculation here; calculateTotal reads both radios each time it runs.
     */
    override fun setListener() {
        binding.radiobtnDeliveryFast.setOnCheckedChangeListener { _, _ ->
            calculateTotal()
        }
        binding.swipeRefreshLayoutCartCheckoutActivity.setOnRefreshListener {
            getDeliveryTimesAndAddresses()
        }

        // Checks delivery availability first, then the coupon; startOrder runs directly only when
        // the field is empty or its coupon has been applied.
        binding.imgviewNextCartCheckoutActivity.setOnClickListener {

            if(isDeliveryAvailable){
                if(checkIfUserWriteCouponAndAppliedIt()){
                    startOrder()
                }
            }
            else{
                showMessageDeliveryNotAvailable()
            }


        }
        // An empty code field only shows a field error; any other text is sent to the server as
        // is.
        binding.btnApplyCouponCodeCartCheckoutActivity.setOnClickListener {

            if(binding.edtextCouponCodeCartCheckoutActivity.text.toString().isNotEmpty()){

                getCheckCouponData()
            }
            else{
                binding.edtextCouponCodeCartCheckoutActivity.setError(getString(R.string.please_enter_the_coupon_code))
            }

        }

        // Editing the code drops the coupon applied for the old one, with its discount, so the
        // order never pairs the field's code with another coupon.
        binding.edtextCouponCodeCartCheckoutActivity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs only while a coupon is applied, so further keystrokes do nothing.
                // discountType keeps its value, but with both discounts at zero calculateAmount
                // takes its no-discount branch either way.
                if(couponId.compareTo("") != 0){
                    couponId = ""
                    discountPercentage = BigDecimal(0.0)
                    discountAmount = BigDecimal(0.0)
                    calculateTotal()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The checkbox is hidden and forced on in setData, so this listener mostly fires from that
        // line. Unchecking shows zero paid from the wallet, unlocks both payment radios and
        // recalculates without a split.
        binding.checkboxPayFormBalanceCartCheckoutActivity.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                calculatePaidFromBalance()
            }
            else{
                binding.tvPaidFromBalanceValueCartCheckoutActivity.text =  CartUtils().getCurrencyWithDifferentColorAndSizeSpan(this@CartCheckoutActivity,0.0, getString(R.string.l_e),R.color.ash_gray,0.7f)
                binding.radiobtnPaydeliveryCartCheckoutActivity.isClickable = true
                binding.radiobtnPayOnlineCartCheckoutActivity.isClickable = true
                calculateTotal()

            }
        }

        // The first-use hint shows only while the preference flag is set and the user has no saved
        // cards. The flag is cleared just before the hint shows, so it appears once. With saved
        // cards the listener returns early and leaves the flag set.
        binding.radiobtnPayOnlineCartCheckoutActivity.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                if(Preferences.getInstance().isCardFirstUse){
                    val user = deliveryTimesAndAddressesResponseModel!!.user!!
                    if (user.cards != null) {
                        val cards = user.cards!!
                        if (!cards.isEmpty()) {
                            return@setOnCheckedChangeListener
                        }
                    }
                    Preferences.getInstance().saveCardFirstUse(false)
                    showHintForUsePaymentPopup()
                   }

            }
        }


        binding.txtviewChangeAddressCartCheckoutActivity.setOnClickListener {

            showChooseAddress()

        }
    }

    /**
     * Only the OK button (the negative one) is shown and both actions do nothing, so the popup
     * only informs the user.
     */
    private fun showMessageDeliveryNotAvailable() {
        val popup = PopupDialogAskUserAction()
        popup.setOnAskUserActionObserver(object : OnAskUserAction {
            override fun onPositiveAction() {
            }

            override fun onNegativeAction() {
            }
        })
        val args = Bundle()
        args.putString("title",getString(R.string.error))
        args.putString("body",getString(R.string.sorry_we_have_reached_the_maximum_capacity_of_delivery_service_please_try_again_later))
        args.putString("negativeButtonText",getString(R.string.ok))
        args.putString("positiveButtonText",getString(R.string.continue_))
        args.putBoolean("isShowTitle",false)
        args.putBoolean("isShowNegativeButton",true)
        args.putBoolean("isShowPositiveButton",false)

        popup.arguments = args
        popup.show(supportFragmentManager, "PopupDialogAskUserAction")
    }

    /**
     * Saves the chosen address's area id. When the chosen address was not already the default, the
     * screen returns RESULT_OK with orderAdded false and refreshCart true to its caller and
     * closes. area!!.id!! throws if the chosen address has no area or id.
     */
    fun showChooseAddress(){

       val chooseAddressDialog = PopupDialogChooseAddress()

        chooseAddressDialog.setOnAddEditNewAddressObserver(object :
            OnAddEditNewAddress {
            override fun onAddEditNewAddress(addressModel: AddressModel,position: Int, isEdit: Boolean, isDefault: Boolean, alreadyDefault: Boolean) {

               Preferences.getInstance().saveAreaId(addressModel.area!!.id!!)

                if(!alreadyDefault){
                    val resultIntent = Intent()
                    resultIntent.putExtra("orderAdded", false)
                    resultIntent.putExtra("refreshCart", true)
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish_activity()
                }

            }

        })

        chooseAddressDialog.isCancelable = true
        chooseAddressDialog.show(supportFragmentManager, "PopupDialogChooseAddress")


    }

    /**
     * The body text comes from the server's card_first_use field, so this must run only after a
     * successful load.
     */
    fun showHintForUsePaymentPopup(){
        val popup = PopupDialogAskUserAction()
        popup.setOnAskUserActionObserver(object : OnAskUserAction {
            override fun onPositiveAction() {
            }

            override fun onNegativeAction() {
            }
        })
        val args = Bundle()
        args.putString("title",getString(R.string.pay_online))
        args.putString("body",deliveryTimesAndAddressesResponseModel!!.card_first_use)
        args.putString("negativeButtonText",getString(R.string.no_text))
        args.putString("positiveButtonText",getString(R.string.got_it))
        args.putBoolean("isShowTitle",true)
        args.putBoolean("isShowNegativeButton",false)
        args.putBoolean("isShowPositiveButton",true)

        popup.arguments = args
        popup.show(supportFragmentManager, "PopupDialogAskUserAction")

    }

    /**
     * Sums discount_price times qty per cart line into two buckets: lines whose has_discount is
     * "1" go to amountNotDiscount, which the percentage discount never touches, and all others go
     * to amountToDiscount. A fixed-amount discount applies to the whole amount. Example,
     * percentage 10: line A 50 × 2 with has_discount "0" gives 100, and line B 30 × 1 with "1"
     * gives 30; the discount is 10 and the discounted amount is 90 + 30 = 120, out of an amount of
     * 130.
     */
    internal fun calculateAmount(){
        var amount = BigDecimal(0.0)
        var amountNotDiscount = BigDecimal(0.0)
        var amountToDiscount = BigDecimal(0.0)
        val jsonParser = JsonParser()
        val cartModels = jsonParser.getCartModels(Preferences.getInstance().cartItems)!!

        for (i in 0 until cartModels.size){
            val discountValue = BigDecimal(cartModels[i].item_unit!!.discount_price)
            val subTotal = discountValue * BigDecimal(cartModels[i].qty)
            if(cartModels[i].item_unit!!.has_discount!!.compareTo("1") == 0){
                amountNotDiscount = amountNotDiscount.add(subTotal)
            }
            else{
                amountToDiscount = amountToDiscount.add(subTotal)
            }
        }
        amount = amountToDiscount.add(amountNotDiscount)
        this.amount = amount

        // A gift coupon (type "3") falls into the percentage branch with discountPercentage reset
        // to 0 by the coupon check, so its amountWithDiscount equals amount.
        if(discountType.compareTo("2") == 0){
            if(discountAmount > BigDecimal(0.0)){
                // A fixed discount larger than the subtotal is clamped to 0 here, and
                // discountPrice keeps only what was taken off. Example: amount 80, coupon 100
                // gives amountWithDiscount 0 and discountPrice 80.
                amountWithDiscount = amount - discountAmount
                if(amountWithDiscount <= BigDecimal(0.0)){
                    amountWithDiscount = BigDecimal(0.0)
                }
                discountPrice = amount - amountWithDiscount

            }
            else{
                amountWithDiscount = amount
                discountPrice = BigDecimal(0.0)
            }
        }
        else{
            if(discountPercentage > BigDecimal(0.0)){
               // The divide call without a rounding mode needs an exact decimal result, which
               // holds for any finite decimal divided by 100.
               amountWithDiscount = amountToDiscount - (amountToDiscount * discountPercentage).divide(BigDecimal(100))
                discountPrice = (amountToDiscount * discountPercentage).divide(BigDecimal(100))
                amountWithDiscount += amountNotDiscount
            }
            else{
                amountWithDiscount = amount
                discountPrice = BigDecimal(0.0)
            }
        }

        // The price row always shows the undiscounted amount; the discount appears in its own row.
        binding.tvPriceValueCartCheckoutActivity.text =  CartUtils().getCurrencyWithDifferentColorAndSizeSpan(this@CartCheckoutActivity,amount.toDouble(), getString(R.string.l_e),R.color.ash_gray,0.7f)

        if(discountPrice != BigDecimal(0.0)){
            binding.layoutDiscountValueCartCheckoutActivity.visibility = View.VISIBLE
            binding.tvDiscountValueCartCheckoutActivity.text =  CartUtils().getCurrencyWithDifferentColorAndSizeSpan(this@CartCheckoutActivity,discountPrice.toDouble(), getString(R.string.l_e),R.color.ash_gray,0.7f)

        }
        else{
            binding.layoutDiscountValueCartCheckoutActivity.visibility = View.GONE
        }

    }

    /**
     * Returns nothing. It turns the delivery radios into the displayed delivery text, availability
     * and slot usability: fast wins over normal, and with neither checked delivery is marked
     * unavailable and shows a fee of 0. It also refreshes both fee labels and the tax label.
     */
    fun getDeliveryCost(){

        if(binding.radiobtnDeliveryFast.isChecked){
            // Fast delivery dims and disables the day section, because the slots apply only to
            // normal delivery.
            binding.layoutDeliveryDays.alpha = 0.3f
            binding.layoutDeliveryDays.isEnabled = false

            binding.tvDeliveryTextCartCheckoutActivity.text = getString(R.string.delivery_fast)
            isDeliveryAvailable = true
        }
        else{
            if(binding.radiobtnDeliveryNormal.isChecked){
                binding.layoutDeliveryDays.alpha = 1.0f
                binding.layoutDeliveryDays.isEnabled = true

                binding.tvDeliveryTextCartCheckoutActivity.text = getString(R.string.delivery_normal)
                isDeliveryAvailable = true
            }
            else{
                binding.layoutDeliveryDays.alpha = 0.3f
                binding.layoutDeliveryDays.isEnabled = false

                binding.tvDeliveryTextCartCheckoutActivity.text = getString(R.string.delivery_not_available)
                isDeliveryAvailable = false
            }
        }


        // The same rule as when the adapters were built, reapplied here because the radios may
        // have changed since.
        if (this::recyclerDateSlotsAdapter.isInitialized) {
                val isDisabled = if(binding.radiobtnDeliveryNormal.isChecked){
                    binding.radiobtnDeliveryFast.isChecked
                } else {
                    true
                }
                recyclerDateSlotsAdapter.isDisabled = isDisabled
        }


        if (this::recyclerTimeSlotsAdapter.isInitialized) {
            val isDisabled = if(binding.radiobtnDeliveryNormal.isChecked){
                binding.radiobtnDeliveryFast.isChecked
            } else {
                true
            }
            recyclerTimeSlotsAdapter.isDisabled = isDisabled
        }

        binding.tvDeliveryFastValueCartCheckoutActivity.text =  CartUtils().getCurrencyWithDifferentColorAndSizeSpan(this@CartCheckoutActivity,rapidDelivery.toDouble(), getString(R.string.l_e),R.color.ash_gray,0.7f)
        binding.tvDeliveryNormalValueCartCheckoutActivity.text =  CartUtils().getCurrencyWithDifferentColorAndSizeSpan(this@CartCheckoutActivity,delivery.toDouble(), getString(R.string.l_e),R.color.ash_gray,0.7f)
        if(binding.radiobtnDeliveryFast.isChecked){
            binding.tvDeliveryValueCartCheckoutActivity.text =  CartUtils().getCurrencyWithDifferentColorAndSizeSpan(this@CartCheckoutActivity,rapidDelivery.toDouble(), getString(R.string.l_e),R.color.ash_gray,0.7f)
        }else if(binding.radiobtnDeliveryNormal.isChecked){
            binding.tvDeliveryValueCartCheckoutActivity.text =  CartUtils().getCurrencyWithDifferentColorAndSizeSpan(this@CartCheckoutActivity,delivery.toDouble(), getString(R.string.l_e),R.color.ash_gray,0.7f)
        }else{
            binding.tvDeliveryValueCartCheckoutActivity.text =  CartUtils().getCurrencyWithDifferentColorAndSizeSpan(this@CartCheckoutActivity,0.0, getString(R.string.l_e),R.color.ash_gray,0.7f)
        }
        binding.tvTaxValueCartCheckoutActivity.text =  CartUtils().getCurrencyWithDifferentColorAndSizeSpan(this@CartCheckoutActivity,taxRate.toDouble(), getString(R.string.l_e),R.color.ash_gray,0.7f)

    }

    /**
     * Example: total 150 and balance 40 give 40 paid from the wallet and 110 to pay, with both
     * payment radios usable; a balance of 200 pays all 150, leaves 0 to pay and makes both payment
     * radios unclickable. It reads total, so calculateTotal must set total first.
     */
    internal fun calculatePaidFromBalance(){

        try{
            val user = deliveryTimesAndAddressesResponseModel!!.user!!
            // BigDecimal(String) throws on a null or non-numeric balance, and the catch then
            // treats the wallet as empty.
            this.balance = BigDecimal(user.balance)
        }
        catch (e: Exception){
            this.balance = BigDecimal(0.0)}

             if(this.balance >= this.total){
                paidFromBalance = this.total
                toPay = BigDecimal(0.0)
                binding.radiobtnPaydeliveryCartCheckoutActivity.isClickable = false
                binding.radiobtnPayOnlineCartCheckoutActivity.isClickable = false

            }
            else{
                if(this.balance < this.total){
                    toPay = this.total - this.balance
                    paidFromBalance = this.balance
                    binding.radiobtnPaydeliveryCartCheckoutActivity.isClickable = true
                    binding.radiobtnPayOnlineCartCheckoutActivity.isClickable = true
                }

            }

        binding.tvPaidFromBalanceValueCartCheckoutActivity.text =  CartUtils().getCurrencyWithDifferentColorAndSizeSpan(this@CartCheckoutActivity,this.paidFromBalance.toDouble(),
            getString(R.string.l_e),R.color.ash_gray,0.7f)
        binding.tvToPayValueCartCheckoutActivity.text =  CartUtils().getCurrencyWithDifferentColorAndSizeSpan(this@CartCheckoutActivity,this.toPay.toDouble(),
            getString(R.string.l_e),R.color.silver,0.7f)


   }

    internal fun calculateTotal(){

        // Order matters: the amount must be recomputed and the delivery radios resolved before
        // total is summed. calculatePaidFromBalance must run after total is set, because it
        // splits the new total.
        calculateAmount()

        getDeliveryCost()

        // Example: amountWithDiscount 120, tax 5 and normal delivery 15 give 140; with fast
        // checked, rapidDelivery replaces the 15.
        val total = amountWithDiscount + this.taxRate + if(binding.radiobtnDeliveryFast.isChecked) this.rapidDelivery else this.delivery
        this.total = total

        if(binding.checkboxPayFormBalanceCartCheckoutActivity.isChecked) {
            calculatePaidFromBalance()
        }

        // toPay is shown again here because calculatePaidFromBalance may have just changed it.
        binding.tvTotalValueCartCheckoutActivity.text =  CartUtils().getCurrencyWithDifferentColorAndSizeSpan(this@CartCheckoutActivity,this.total.toDouble(),
            getString(R.string.l_e),R.color.silver,0.7f)
        binding.tvToPayValueCartCheckoutActivity.text =  CartUtils().getCurrencyWithDifferentColorAndSizeSpan(this@CartCheckoutActivity,this.toPay.toDouble(),
            getString(R.string.l_e),R.color.silver,0.7f)
    }

    /**
     * Hides the content and the Next button and shows the error layout with its retry link, which
     * reloads the data. With isShowMessage the caller's title and message are shown as given, even
     * when null; otherwise a generic connection or server text is picked from isNoConnection.
     */
    internal fun showError(isNoConnection: Boolean, isShowMessage: Boolean, title: String?, message: String?){

        binding.layoutContainerCartCheckoutActivity.visibility = View.GONE
        binding.imgviewNextCartCheckoutActivity.visibility = View.GONE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE

            binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
            binding.layoutError.ivError.visibility = View.GONE
            binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
            binding.layoutError.tvErrorBodyConnection.visibility = View.VISIBLE
            binding.layoutError.tvRetry.visibility = View.VISIBLE

        // The listener is replaced on each call, so repeated errors leave one retry action.
        binding.layoutError.tvRetry.setOnClickListener {
            getDeliveryTimesAndAddresses()
        }

            binding.layoutError.ivErrorAnimation.setAnimation("no_connection.json")
            // The animation plays its set number of repeats rather than looping without end.
            binding.layoutError.ivErrorAnimation.repeatCount = 10
            binding.layoutError.ivErrorAnimation.playAnimation()

            if(isShowMessage){
                binding.layoutError.tvErrorTitleConnection.text = title
                binding.layoutError.tvErrorBodyConnection.text = message
            }
            else{
                if(isNoConnection){
                    binding.layoutError.tvErrorTitleConnection.text = getString(R.string.error)
                    binding.layoutError.tvErrorBodyConnection.text = getString(R.string.no_connection)
                }
                else{
                    binding.layoutError.tvErrorTitleConnection.text = getString(R.string.error)
                    binding.layoutError.tvErrorBodyConnection.text =  getString(R.string.server_connection_failed)
                }

            }

    }

    /**
     * Clears the loaded response before posting, so methods that read it with !! throw until this
     * load succeeds. A reply with status "1" fills the screen through setData; any other status,
     * an unparseable reply or an exception shows the error layout, and the parse and exception
     * cases are also logged.
     */
    fun getDeliveryTimesAndAddresses(){

        deliveryTimesAndAddressesResponseModel = null

        val url = URL().myAddressesAndDeliveryTimesUrl

        //prepare Post Attributes
        val multipartBody = getDefaultPostParams(MultipartBody.Builder())

        ConnectionHandler.getInstance().startPostMethod( url, multipartBody.build(), object :
            ConnectionCallback {
            override fun onStartConnection() {

                binding.swipeRefreshLayoutCartCheckoutActivity.isRefreshing = true

            }

            override fun onFailureConnection(errorMessage: String?) {

                binding.swipeRefreshLayoutCartCheckoutActivity.isRefreshing = false

                // A server message is shown only while the device is connected and the message is
                // non-empty; otherwise the generic text matching the connection state is used.
                if(Connection.getInstance().isConnected(this@CartCheckoutActivity) && errorMessage != null && errorMessage != ""){
                    showError(!Connection.getInstance().isConnected(this@CartCheckoutActivity),true, getString(R.string.server_connection_failed), errorMessage)
                }
                else{
                    showError(!Connection.getInstance().isConnected(this@CartCheckoutActivity),false, null,null)
                }

                sendLogErrorData(url, errorMessage ?: "", javaClass.simpleName)

            }

            override fun onSuccessConnection(response: String?) {

                binding.swipeRefreshLayoutCartCheckoutActivity.isRefreshing = false
                try {
                    deliveryTimesAndAddressesResponseModel = JsonParser().getDeliveryTimesAndAddressesResponseModel(response)

                    if(deliveryTimesAndAddressesResponseModel != null){
                        if (deliveryTimesAndAddressesResponseModel!!.status!!.compareTo("1") == 0) {

                           setData()
                        }
                        else {
                           // The server's error text becomes the title and the body is left empty,
                           // since isShowMessage is true with a null message.
                           showError(!Connection.getInstance().isConnected(this@CartCheckoutActivity),true,deliveryTimesAndAddressesResponseModel?.error,null)
                         }

                    }
                    else {
                        showError(!Connection.getInstance().isConnected(this@CartCheckoutActivity),false,null, null)

                        sendLogErrorData(url, response!!, javaClass.simpleName)
                        return

                    }

                }
                catch(e: Exception){
                    showError(!Connection.getInstance().isConnected(this@CartCheckoutActivity),false,null, null)

                    sendLogErrorData(url, "Exception Message : " + e.message + "\n" + response!!, javaClass.simpleName)

                }
            }
        })
    }


   /**
    * Returns true when the code field is empty or a coupon is applied. When text was typed but
    * never applied, it shows a confirmation popup and returns false; choosing Continue there calls
    * startOrder, which sends the typed code with an empty coupon_id.
    */
   fun checkIfUserWriteCouponAndAppliedIt(): Boolean{

       if(binding.edtextCouponCodeCartCheckoutActivity.text.toString().isNotEmpty() && couponId.compareTo("") == 0){

           //show popup dialog to approve to continue
           val popup = PopupDialogAskUserAction()
           popup.setOnAskUserActionObserver(object : OnAskUserAction{
               override fun onPositiveAction() {
                   startOrder()
               }

               override fun onNegativeAction() {

               }

           })
           val args = Bundle()
           args.putString("title",getString(R.string.coupon))
           args.putString("body",getString(R.string.coupon_not_applyied_msg))
           args.putString("negativeButtonText",getString(R.string.cancel))
           args.putString("positiveButtonText",getString(R.string.continue_))
           args.putBoolean("isShowTitle",false)
           args.putBoolean("isShowNegativeButton",true)
           args.putBoolean("isShowPositiveButton",true)

           popup.arguments = args
           popup.show(supportFragmentManager, "PopupDialogAskUserAction")


           return false

       }
       return true
    }

    /**
     * Posts the typed code and the stored cart as JSON. On a successful status with a coupon, both
     * discounts are reset, then the coupon's type and id are stored and only the value for that
     * type is parsed. The totals are recalculated, and the popup and Facebook event follow only
     * when something was actually applied.
     */
    fun getCheckCouponData(){

        checkCouponResponseModel = null

        val url = URL().checkCouponUrl

        //prepare Post Attributes
        val multipartBody = getDefaultPostParams(MultipartBody.Builder())

        // The form field named coupon_id carries the typed code text, not a coupon id.
        multipartBody.addFormDataPart("coupon_id", binding.edtextCouponCodeCartCheckoutActivity.text.toString())

        val jsonParser = JsonParser()
        val cartModelList = jsonParser.getCartModels(Preferences.getInstance().cartItems)
        val cartStr = jsonParser.ConvertCartItemsTojson(cartModelList!!)!!
        multipartBody.addFormDataPart("cart", cartStr)

        ConnectionHandler.getInstance().startPostMethod( url, multipartBody.build(), object :
            ConnectionCallback {
            override fun onStartConnection() {

                showProgressDialog()

            }

            override fun onFailureConnection(errorMessage: String?) {

                dismissProgressDialog()
                showMessage(binding.imgviewNextCartCheckoutActivity, errorMessage ?: getString(R.string.no_connection_tap_to_retry))

                sendLogErrorData(url, errorMessage ?: "", javaClass.simpleName)

            }

            override fun onSuccessConnection(response: String?) {

                try {
                    // The progress dialog is dismissed first, so every later path, including the
                    // catch, leaves it closed.
                    dismissProgressDialog()
                    checkCouponResponseModel = JsonParser().getCheckCouponResponseModel(response)

                    if(checkCouponResponseModel != null){
                        if (checkCouponResponseModel!!.status!!.compareTo("1") == 0 && checkCouponResponseModel!!.coupon != null) {
                            discountPercentage = BigDecimal(0.0)
                            discountAmount = BigDecimal(0.0)

                            discountType = checkCouponResponseModel!!.coupon!!.type!!
                            couponId = checkCouponResponseModel!!.coupon!!.id!!

                            // Stays an empty list unless the coupon type is "3", so the popup
                            // check below reads no gift items for other types.
                            var giftItems: ArrayList<ItemModel>? = ArrayList()

                            if(discountType.compareTo("2") == 0){

                                //get amount discount value
                                try{
                                    // A null amount throws on the !! and a non-numeric one in the
                                    // BigDecimal constructor; both land in the catch and leave no
                                    // fixed discount.
                                    if(checkCouponResponseModel!!.coupon!!.discount_amount!!.compareTo("") != 0){
                                        discountAmount = BigDecimal(checkCouponResponseModel!!.coupon!!.discount_amount)
                                    }
                                }catch (e: Exception){
                                    discountAmount = BigDecimal(0.0)
                                }

                            }
                            else{
                                if(discountType.compareTo("3") == 0){

                                    giftItems = checkCouponResponseModel!!.gift_items
                                }
                                else{
                                    // this is in percentage type
                                    try{
                                        if(checkCouponResponseModel!!.coupon!!.discount_percentage!!.compareTo("") != 0){
                                            discountPercentage = BigDecimal(checkCouponResponseModel!!.coupon!!.discount_percentage)
                                        }
                                    }catch (e: Exception){
                                        discountPercentage = BigDecimal(0.0)
                                    }

                                }

                            }
                            calculateAmount()
                            calculateTotal()

                            // A coupon whose values all come out as zero still sets couponId and
                            // type but shows no popup and logs no event.
                            if(discountPercentage > BigDecimal(0.0) || discountAmount > BigDecimal(0.0) || !giftItems.isNullOrEmpty()){
                                val dialog = PopupDialogDiscountApplied()
                                val args = Bundle()
                                args.putSerializable("amountWithDiscount", amountWithDiscount)
                                args.putSerializable("amount",amount)
                                args.putSerializable("discountType",discountType)
                                args.putSerializable("discountAmount", discountAmount)
                                args.putSerializable("giftItems", giftItems)
                                args.putSerializable("discountPercentage", discountPercentage)
                                dialog.arguments = args
                                dialog.show(supportFragmentManager, "PopupDialogDiscountApplied")
                                sendActivatedCouponToFacebook(binding.edtextCouponCodeCartCheckoutActivity.text.toString())
                            }

                        }
                        else {
                            // A failed status, or a success without a coupon, shows the server
                            // error text; if that text is null, the !! throws and the catch shows
                            // the generic message.
                            showMessage(binding.imgviewNextCartCheckoutActivity,checkCouponResponseModel!!.error!!)
                         }

                    }
                    else {
                        showMessage(binding.imgviewNextCartCheckoutActivity, getString(R.string.no_connection_tap_to_retry))
                        sendLogErrorData(url, response!!, javaClass.simpleName)
                        return

                    }

                }
                catch(e: Exception){
                    showMessage(binding.imgviewNextCartCheckoutActivity, getString(R.string.no_connection_tap_to_retry))
                    sendLogErrorData(url, "Exception Message : " + e.message + "\n" + response!!, javaClass.simpleName)

                }
            }
        })


    }


    /**
     * Logs the coupon activation with the amount recalculated by the coupon check as its value.
     * The item id list is added only for a non-empty cart, so the event is still sent, without
     * ids, when the cart is empty. The coupon code passed in is not put into the bundle.
     */
    fun sendActivatedCouponToFacebook(couponNumber: String) {

        val bundle = Bundle()

       val jsonParser = JsonParser()
       val cartModels = jsonParser.getCartModels(Preferences.getInstance().cartItems)
        cartModels?.let { models ->
            if(!models.isEmpty()){
                val idList = ArrayList<String>()
                for (i in models){
                    idList.add(i.item_id!!)
                }
                bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, jsonParser.convertListStringTojson(idList))
            }
        }
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("Activated a coupon number", this.amount.toDouble(), bundle)
    }

    override fun onBackPressed() {
        super.finish_activity()
        super.onBackPressed()
    }


    /**
     * Only an OK result from the order screen with orderAdded true is passed back to this screen's
     * caller, with that flag, before this screen closes; any other result keeps the checkout open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == Constants().requestCodeCartNextActivity && resultCode == Activity.RESULT_OK) {

            if (data != null) {
                val orderAdded = data.getBooleanExtra("orderAdded", false)
                if(orderAdded){
                    val resultIntent = Intent()
                    resultIntent.putExtra("orderAdded", orderAdded)
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish_activity()

                }
            }


        }
    }


}
