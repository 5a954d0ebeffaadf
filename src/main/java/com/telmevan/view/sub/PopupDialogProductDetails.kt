/*
 * Shows one product, either passed in or fetched from the server, and lets the user change the
 * cart quantity of its chosen unit. showItem builds one radio row per unit and then calls
 * showUnit, which repaints price, quantity and total for itemModel.main_unit. chooseUnit and
 * changeQuantity edit that unit and call showUnit again. itemModel is set only once showItem has
 * run, so the plus and minus handlers, wired before it, return early until then.
 */
package com.telmevan.view.sub

import android.graphics.Paint
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telmevan.MainActivity
import com.telmevan.R
import com.telmevan.cartUtils.CartUtils
import com.telmevan.databinding.PopupProductDetailsBinding
import com.telmevan.databinding.RadioButtonItemUnitBinding
import com.telmevan.model.ItemModel
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.observer.OnAddSubItemUnitQuantity
import com.telmevan.util.MathUtils
import com.telmevan.util.setOrderAlarm
import java.math.BigDecimal

/**
 * A product's details: loaded by "item_id" (product), or the given "ItemModel" at "position" of a
 * list. It shows the units, the chosen unit's price, the quantity in the cart and the total; plus
 * and minus change the cart (within the stock, as the lists do) and tell the observer, which saves
 * the cart itself when the item came from a list.
 */
class PopupDialogProductDetails : BaseDialogFragment() {

    lateinit var binding: PopupProductDetailsBinding
    private var onAddSubItemUnitQuantity: OnAddSubItemUnitQuantity? = null
    /**
     * Holds what updateOneItemWithCart returned in showItem, not the item that was passed in;
     * every later read goes through it.
     */
    private lateinit var itemModel: ItemModel
    /**
     * Stays -1 when no "position" argument is given; changeQuantity uses it to decide who saves
     * the cart.
     */
    private var position = -1

    fun setOnAddSubItemUnitQuantityObserver(onAddSubItemUnitQuantity: OnAddSubItemUnitQuantity) {
        this.onAddSubItemUnitQuantity = onAddSubItemUnitQuantity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, R.layout.popup_product_details, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgviewClosePopupProductDetails.setOnClickListener { dismissAllowingStateLoss() }
        binding.imgviewPlusPopupProductDetails.setOnClickListener { changeQuantity(true) }
        binding.imgviewMinusPopupProductDetails.setOnClickListener { changeQuantity(false) }
        position = arguments?.getInt("position", -1) ?: -1
        // A given "ItemModel" wins; only without it is "item_id" loaded, and an empty id is sent
        // if that is missing too.
        val given = arguments?.getSerializable("ItemModel") as ItemModel?
        if (given != null) {
            showItem(given)
        } else {
            loadItem(arguments?.getString("item_id") ?: "")
        }
    }

    private fun loadItem(itemId: String) {
        // The content stays hidden and the progress bar shows until the response arrives; showItem
        // makes the content visible again.
        binding.layoutContainerPopupProductDetails.visibility = View.GONE
        binding.prPopupProductDetails.visibility = View.VISIBLE
        // A load that fails or is refused tells why, then closes the popup.
        post(URL().productDetailsUrl, binding.imgviewClosePopupProductDetails, { it.addFormDataPart("item_id", itemId) }, { dismissAllowingStateLoss() }) { response ->
            binding.prPopupProductDetails.visibility = View.GONE
            // The parsed item goes through the same showItem path as a passed-in one.
            showItem(JsonParser().getItemDetailsResponseModel(response)!!.item)
        }
    }

    private fun showItem(item: ItemModel) {
        itemModel = CartUtils().updateOneItemWithCart(item)
        binding.layoutContainerPopupProductDetails.visibility = View.VISIBLE
        Glide.with(this).load(itemModel.photo)
            .apply(RequestOptions.placeholderOf(R.mipmap.no_media).error(R.mipmap.no_media))
            .into(binding.imgviewImagePopupProductDetails)
        binding.txtviewNamePopupProductDetails.text = itemModel.name
        // The description is rendered as HTML in legacy mode.
        binding.txtviewDetailsPopupProductDetails.text = HtmlCompat.fromHtml(itemModel.description, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Removing the old rows first keeps a repeated showItem from adding a second set. Each row
        // is attached to the group, and its click captures its own index.
        binding.radioGroupUnitsPopupProductDetails.removeAllViews()
        for (index in itemModel.item_units.indices) {
            val row: RadioButtonItemUnitBinding = DataBindingUtil.inflate(layoutInflater, R.layout.radio_button_item_unit, binding.radioGroupUnitsPopupProductDetails, true)
            val unit = itemModel.item_units[index]
            row.radiobuttonUnitRadioButtonItemUnit.text = unit.unit_name
            // A discount price that does not parse is shown as 0.
            row.txtviewPriceRadioButtonItemUnit.text = MathUtils().getDecimalFormat(unit.discount_price.toDoubleOrNull() ?: 0.0) + " " + getString(R.string.l_e)
            row.radiobuttonUnitRadioButtonItemUnit.setOnClickListener { chooseUnit(index) }
        }

        // Only a max_qty above zero counts as in stock; a missing or unparseable value hides the
        // quantity and price block and shows the not-available note instead.
        val inStock = (itemModel.max_qty.toDoubleOrNull() ?: 0.0) > 0
        binding.layoutQuantityAndPrice.visibility = if (inStock) View.VISIBLE else View.GONE
        binding.layoutNotAvailable.visibility = if (inStock) View.GONE else View.VISIBLE
        binding.txtviewNotAvailablePopupProductDetails.text = getString(R.string.sorry_product_not_available_now)
        showUnit()
    }

    private fun chooseUnit(index: Int) {
        itemModel.main_unit = itemModel.item_units[index]
        itemModel.main_unit_id = itemModel.main_unit.id
        itemModel.main_unit_index = index
        showUnit()
    }

    private fun showUnit() {
        for (index in 0 until binding.radioGroupUnitsPopupProductDetails.childCount) {
            // Rows are found again through their data bindings. Only the row at main_unit_index is
            // checked, and the code sets that state itself on every call.
            val row = DataBindingUtil.getBinding<RadioButtonItemUnitBinding>(binding.radioGroupUnitsPopupProductDetails.getChildAt(index))
            row?.radiobuttonUnitRadioButtonItemUnit?.isChecked = index == itemModel.main_unit_index
        }
        val unit = itemModel.main_unit
        val currency = getString(R.string.l_e)
        // An empty discount price counts as 0.
        val discountPrice = BigDecimal(unit.discount_price.ifEmpty { "0" })
        binding.txtviewDiscountPricePopupProductDetails.text = MathUtils().getDecimalFormat(discountPrice.toDouble()) + " " + currency
        // The original price appears, struck through, only when has_discount is "1".
        binding.txtviewPricePopupProductDetails.visibility = if (unit.has_discount == "1") View.VISIBLE else View.GONE
        binding.txtviewPricePopupProductDetails.text = unit.price + " " + currency
        binding.txtviewPricePopupProductDetails.paintFlags = binding.txtviewPricePopupProductDetails.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.txtviewQuantityPopupProductDetails.text = unit.quantity
        binding.txtviewQuantityAnimationPopupProductDetails.text = unit.quantity
        // The total is the discount price times the quantity, for example 12.5 × 3 = 37.5 before
        // formatting.
        binding.txtviewTotalpricePopupProductDetails.text =
            MathUtils().getDecimalFormat(discountPrice.multiply(BigDecimal(unit.quantity)).toDouble()) + " " + currency
    }

    private fun changeQuantity(isAdd: Boolean) {
        // Ignores plus and minus until showItem has set itemModel, for example while the item is
        // still loading.
        if (!::itemModel.isInitialized) return
        val unit = itemModel.main_unit
        val current = BigDecimal(unit.quantity)
        // An empty step means 1. With quantity "0.5" and step "0.5", plus gives 1.0.
        val step = BigDecimal(unit.step.ifEmpty { "1" })
        var newQuantity = if (isAdd) current.add(step) else current.subtract(step)
        // Over the stock nothing changes. The message says not available when the cart holds none
        // of the unit and can't add more when it holds some.
        if (isAdd && !CartUtils().isAvailableStock(itemModel, unit, newQuantity)) {
            baseActivity.showMessage(binding.imgviewPlusPopupProductDetails,
                getString(if (current.signum() == 0) R.string.sorry_product_not_available_now else R.string.sorry_you_cant_add_more))
            return
        }
        // Minus at zero does nothing and makes no cart update.
        if (!isAdd && current.signum() <= 0) return
        // Clamps at zero: 0.3 minus a step of 0.5 gives -0.2, which becomes 0.
        if (newQuantity.signum() < 0) newQuantity = BigDecimal.ZERO
        // Zero is stored as "0.0"; other values use BigDecimal.toString, so 1.5 becomes "1.5".
        val quantity = if (newQuantity.signum() == 0) "0.0" else newQuantity.toString()
        unit.quantity = quantity
        // Written to both the main unit and its entry in item_units, so the two agree whether or
        // not they are the same object.
        itemModel.item_units[itemModel.main_unit_index].quantity = quantity

        // A list's observer saves its own row; saved twice, a line taken to 0 would come back.
        if (position == -1) CartUtils().UpdateCartItem(itemModel)
        (activity as? MainActivity)?.getCartCount()
        setOrderAlarm(requireContext())
        // MediaPlayer.create can return null, so the sound is only played when a player was
        // created.
        MediaPlayer.create(requireContext(), if (isAdd) R.raw.add else R.raw.delete)?.start()
        showUnit()
        // The observer is told after the repaint and receives the edited item, its list position
        // and whether the step was an add.
        onAddSubItemUnitQuantity?.onAddSubItemUnitQuantity(itemModel, position, isAdd)
    }
}
