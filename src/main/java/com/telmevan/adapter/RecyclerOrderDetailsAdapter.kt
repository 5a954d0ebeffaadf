/*
 * Renders the lines of an order, each showing a product image, the item name and a price line for
 * its chosen unit. getItemUnit looks up the unit named by the cart line's unit_id among the item's
 * item_units. That unit supplies both the image and the unit name. In the price line "qty x price
 * currency/unit", the part after the number is drawn smaller and in gray by two spans over the
 * same character range.
 */
package com.telmevan.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.telmevan.BaseActivity
import com.telmevan.R
import com.telmevan.databinding.ItemListOrderDetailsBinding
import com.telmevan.model.CartModel
import com.telmevan.model.ItemUnitModel
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class RecyclerOrderDetailsAdapter(
    var activity: BaseActivity,
    var orderDetailsModels: ArrayList<CartModel>
) :
    RecyclerView.Adapter<RecyclerOrderDetailsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemListOrderDetailsBinding>(
            LayoutInflater.from(activity),
            R.layout.item_list_order_details,
            viewGroup,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (orderDetailsModels.isNotEmpty()) orderDetailsModels.size else 0
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        val cartModel = orderDetailsModels[viewHolder.adapterPosition]
        // The unit is looked up once and then reused for both the image and the unit name below.
        val itemUnitModel = getItemUnit(cartModel)

        // Uses 20 px corner radius on all corners with no margin, shows no_media while loading or
        // on failure, and caches both source and transformed images on disk.
        Glide.with(activity).load(itemUnitModel.image)
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL)
                    )
                ).placeholder(R.mipmap.no_media)
                    .error(R.mipmap.no_media)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(viewHolder.binding.imgviewImageItemListOrderDetails)

        viewHolder.binding.txtviewNameItemItemListOrderDetails.text = cartModel.item!!.name
        // Stays 0.0 when unit_price is null or not numeric, since both the null check and the
        // parse failure are caught below.
        var price = 0.0
        try {
            price = cartModel.unit_price!!.toDouble()
        } catch (_: Exception) {
        }
        // For qty 2, unit_price "12.5" and unit_name "kg" this builds "2x12.5 <l_e>/kg"; a whole
        // price such as 10 appears as "10.0".
        val priceText = "${cartModel.qty}x$price ${activity.getString(R.string.l_e)}/${itemUnitModel.unit_name}"
        val priceSpannable = SpannableString(priceText)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(activity, R.color.ash_gray))
        val sizeSpan = RelativeSizeSpan(.7f)
        // The range starts after "2x12.5 " (7 characters) and spans the currency text, one
        // character for the slash and the unit name, so it ends at the string's end; text there is
        // scaled to 70%.
        priceSpannable.setSpan(sizeSpan, "${cartModel.qty}x$price ".length, "${cartModel.qty}x$price ".length + activity.getString(R.string.l_e).length + 1 + itemUnitModel.unit_name!!.length, 0)
        // The same range is colored ash gray so it matches the shrunken currency and unit text.
        priceSpannable.setSpan(
            colorSpan, "${cartModel.qty}x$price ".length,
            "${cartModel.qty}x$price ".length + activity.getString(R.string.l_e).length + 1 + itemUnitModel.unit_name!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewHolder.binding.txtviewDiscountPriceItemItemListOrderDetails.text = priceSpannable
    }

    /**
     * Compares unit_id with each unit's id in order and returns the first match from the item's
     * own list.
     */
    fun getItemUnit(cartModel: CartModel): ItemUnitModel {
        val itemUnitModels: ArrayList<ItemUnitModel> = cartModel.item!!.item_units!!
        for (i in itemUnitModels.indices)
            if (cartModel.unit_id!! == itemUnitModels[i].id!!)
                return cartModel.item!!.item_units!![i]
        // When no unit id matches, a fresh default ItemUnitModel is returned instead of null.
        return ItemUnitModel()
    }

    class ViewHolder(var binding: ItemListOrderDetailsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
