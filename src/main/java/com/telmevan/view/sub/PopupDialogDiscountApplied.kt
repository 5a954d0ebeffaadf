/*
 * Shows what an applied coupon gave, using only its arguments. Type "3" switches to a list of gift
 * items; any other type shows the discount next to the old and new price. The arguments are read
 * once in onViewCreated, and the confirm button only closes the popup.
 */
package com.telmevan.view.sub

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telmevan.R
import com.telmevan.adapter.RecyclerGiftItemsAdapter
import com.telmevan.databinding.PopupDiscountAppliedBinding
import com.telmevan.model.ItemModel
import com.telmevan.util.MathUtils
import java.math.BigDecimal

/**
 * What a discount gives: the percentage ("discountType" "1") or amount ("2") off, with the old
 * and new price ("amount", "amountWithDiscount"), or the gift items ("3", "giftItems").
 */
class PopupDialogDiscountApplied : BaseDialogFragment() {

    lateinit var binding: PopupDiscountAppliedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, R.layout.popup_discount_applied, container)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: Bundle()
        val currency = getString(R.string.l_e)
        // A missing amount reads as zero. A missing amountWithDiscount falls back to amount, so
        // the new price then equals the old one.
        val amount = args.getSerializable("amount") as BigDecimal? ?: BigDecimal.ZERO
        val amountWithDiscount = args.getSerializable("amountWithDiscount") as BigDecimal? ?: amount
        // Missing discount values read as zero.
        val discountPercentage = args.getSerializable("discountPercentage") as BigDecimal? ?: BigDecimal.ZERO
        val discountAmount = args.getSerializable("discountAmount") as BigDecimal? ?: BigDecimal.ZERO
        // Used only for type "3"; if it is null there, an empty gift list is shown.
        val giftItems = args.getSerializable("giftItems") as ArrayList<ItemModel>?

        binding.tvTitlePopupDiscountApplied.text = getString(R.string.coupon)
        // Type "3" hides the discount line and the price block and shows only the gifts.
        if (args.getString("discountType") == "3") {
            binding.tvDiscountPercentagePopupDiscountApplied.visibility = View.GONE
            binding.layoutDiscountApplied.visibility = View.GONE
            binding.rcGiftItems.visibility = View.VISIBLE
            binding.rcGiftItems.adapter = RecyclerGiftItemsAdapter(baseActivity, giftItems ?: ArrayList())
        } else {
            binding.rcGiftItems.visibility = View.GONE
            // Every other type, including a missing one, shows the price block. "2" shows the
            // discount as an amount with the currency, and anything else shows it as a percentage.
            // For example, type "1" with 10 gives the formatted 10 followed by "%"; type "2" with
            // 25 gives the formatted 25, a space and the currency.
            binding.tvDiscountPercentagePopupDiscountApplied.text = getString(R.string.discount_value_) + " " +
                    if (args.getString("discountType") == "2") MathUtils().getDecimalFormat(discountAmount.toDouble()) + " " + currency
                    else MathUtils().getDecimalFormat(discountPercentage.toDouble()) + "%"
            binding.tvtheOldPricePopupDiscountApplied.text = MathUtils().getDecimalFormat(amount.toDouble()) + " " + currency
            // OR-ing in the strike-through flag keeps the view's other paint flags.
            binding.tvtheOldPricePopupDiscountApplied.paintFlags = binding.tvtheOldPricePopupDiscountApplied.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvtheNewPricePopupDiscountApplied.text = MathUtils().getDecimalFormat(amountWithDiscount.toDouble()) + " " + currency
        }
        binding.btnConfirm.setOnClickListener { dismissAllowingStateLoss() }
    }
}
