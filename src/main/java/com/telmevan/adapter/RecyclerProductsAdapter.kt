/*
 * Binds a list of product models to cards, or to a loading row, and lets the user change the
 * quantity of each product's chosen unit from the card. Each card shows the chosen unit's image,
 * prices, quantity and stock state. The plus, image and minus handlers change the ItemModel inside
 * itemModels in place, report it through onAddSubItemUnitQuantity, set animation flags on the
 * model and call notifyDataSetChanged. The rebind that follows plays a fade on the quantity badge.
 * The fade runs in two stages: the fade-in's end switches the model to fade-out, and the
 * fade-out's end clears the flags, each followed by a full rebind. Both AlphaAnimation objects and
 * the MediaPlayer belong to the adapter, so every row uses the same ones.
 */
package com.telmevan.adapter

import android.graphics.Paint
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.AdapterView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.telmevan.BaseActivity
import com.telmevan.R
import com.telmevan.cartUtils.CartUtils
import com.telmevan.databinding.ItemProgressLoadingBinding
import com.telmevan.databinding.ItemRecycleProductBinding
import com.telmevan.model.ItemModel
import com.telmevan.model.ItemUnitModel
import com.telmevan.observer.OnAddSubItemUnitQuantity
import com.telmevan.view.sub.PopupDialogProductDetails

import hk.ids.gws.android.sclick.SClick

import java.math.BigDecimal
import java.util.ArrayList

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * itemModels is mutated in place by the click handlers and the spinner, so the caller's list
 * always holds the current quantities and units. columnWidth is in pixels, and 0.0 means no
 * resizing. isLimit caps the number of shown rows at two.
 */
class RecyclerProductsAdapter(var activity: BaseActivity, var itemModels: ArrayList<ItemModel>,
                              var columnWidth: Double, var isLimit: Boolean,
                              var onAddSubItemUnitQuantity: OnAddSubItemUnitQuantity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every tap that changes a quantity releases the previous player and creates a new one, so a
     * quick second tap cuts off the first sound. The field stays uninitialized until the first
     * such tap.
     */
    internal lateinit var sound: MediaPlayer
    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    val ItemViewData = 1
    val ItemViewProgress = 2
    /**
     * These instances are reused by every row. Because setAnimationListener replaces the previous
     * listener, only the position from the latest call receives the end callback.
     */
    val alphaAnimationShow = AlphaAnimation(0f, 1f)
    val alphaAnimationHide = AlphaAnimation(1f, 0f)

    /**
     * Holds the product card binding for recycled rows.
     */
    class ItemViewHolder(var binding: ItemRecycleProductBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        // This is set to true just before the programmatic setSelection during bind, so the
        // spinner callback that follows is ignored. That first callback clears it, so later picks
        // by the user change the unit.
        var isSelectUnitItemWhileDrawing = true
    }

    /**
     * A loading row with nothing to bind, so onBindViewHolder returns at once for it.
     */
    class ProgressViewHolder(var binding: ItemProgressLoadingBinding) : RecyclerView.ViewHolder(binding.getRoot())

    /**
     * i is the code from getItemViewType. Any value other than ItemViewData gets a loading row.
     * The animation settings are applied again each time a product holder is created, and they are
     * the same every time.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        if (i == ItemViewData) {
            initAnimationsHideAndShowWithAlpha()
            return ItemViewHolder(DataBindingUtil.inflate<ItemRecycleProductBinding>(LayoutInflater.from(activity),
                    R.layout.item_recycle_product, viewGroup, false))
        }
        return ProgressViewHolder(DataBindingUtil.inflate<ItemProgressLoadingBinding>(LayoutInflater.from(activity),
                R.layout.item_progress_loading, viewGroup, false))
    }

    /**
     * An empty holderType marks a product row, and any non-empty string marks a loading row. A
     * null holderType throws here.
     */
    override fun getItemViewType(position: Int): Int {
        return if (itemModels[position].holderType!!.length == 0) ItemViewData else ItemViewProgress
    }

    /**
     * With isLimit, a list of 5 gives 2 and a list of 1 gives 1. Without it, the full size is
     * returned, and an empty list gives 0 in both modes.
     */
    override fun getItemCount(): Int {
        return if (isLimit) if (itemModels != null && !itemModels.isEmpty()) minOf(2, itemModels.size) else 0 else if (itemModels != null && !itemModels.isEmpty()) itemModels.size else 0
    }

    /**
     * Holders are recycled, so every visibility, enabled and selected state is set on both sides
     * of each branch. Otherwise a state could carry over from an earlier product.
     */
    override fun onBindViewHolder(itemViewHolder: RecyclerView.ViewHolder, position: Int) {
        if (itemViewHolder is ProgressViewHolder) return
        val holder = itemViewHolder as ItemViewHolder
        // The adapter position is used instead of the position parameter, so the index agrees with
        // the one the click handlers read later.
        val model: ItemModel = itemModels[holder.adapterPosition]
        // This is the unit currently chosen for the product. It is dereferenced with !! below, so
        // a model without a main unit throws.
        val main_unit: ItemUnitModel? = model.main_unit
        // A columnWidth of 0.0 leaves the XML sizes unchanged. Otherwise the image, its frame and
        // the out-of-stock overlay become squares whose side is columnWidth minus the container's
        // start+end padding, both in pixels. A padding of 16 each side in a 360 column gives a 328
        // square.
        if (columnWidth != 0.0) {
            holder.binding.layoutImageItemRecycleProduct.layoutParams.width = columnWidth.toInt() - (holder.binding.layoutContainerItemRecycleProduct.paddingStart + holder.binding.layoutContainerItemRecycleProduct.paddingEnd)
            holder.binding.layoutImageItemRecycleProduct.layoutParams.height = columnWidth.toInt() - (holder.binding.layoutContainerItemRecycleProduct.paddingStart + holder.binding.layoutContainerItemRecycleProduct.paddingEnd)
            holder.binding.layoutImageItemRecycleProduct.requestLayout()
            holder.binding.imgviewImageItemRecycleProduct.layoutParams.width = columnWidth.toInt() - (holder.binding.layoutContainerItemRecycleProduct.paddingStart + holder.binding.layoutContainerItemRecycleProduct.paddingEnd)
            holder.binding.imgviewImageItemRecycleProduct.layoutParams.height = columnWidth.toInt() - (holder.binding.layoutContainerItemRecycleProduct.paddingStart + holder.binding.layoutContainerItemRecycleProduct.paddingEnd)
            holder.binding.imgviewImageItemRecycleProduct.requestLayout()
            holder.binding.txtviewOutOfStockItemRecycleProduct.layoutParams.width = columnWidth.toInt() - (holder.binding.layoutContainerItemRecycleProduct.paddingStart + holder.binding.layoutContainerItemRecycleProduct.paddingEnd)
            holder.binding.txtviewOutOfStockItemRecycleProduct.layoutParams.height = columnWidth.toInt() - (holder.binding.layoutContainerItemRecycleProduct.paddingStart + holder.binding.layoutContainerItemRecycleProduct.paddingEnd)
            holder.binding.txtviewOutOfStockItemRecycleProduct.requestLayout()
            holder.binding.layoutContainerItemRecycleProduct.layoutParams.width = columnWidth.toInt()
            holder.binding.layoutContainerItemRecycleProduct.requestLayout()
        }
        // Glide center-crops the image, then rounds only the top corners with radius 20 and margin
        // 0. The same drawable serves as placeholder and error image, and DiskCacheStrategy.ALL
        // caches both the source and the transformed result.
        Glide.with(activity).load(main_unit!!.image)
                .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(),
                        RoundedCornersTransformation(20, 0,
                                RoundedCornersTransformation.CornerType.TOP))).placeholder(R.mipmap.no_media)
                        .error(R.mipmap.no_media).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.binding.imgviewImageItemRecycleProduct)
        holder.binding.txtviewNameItemRecycleProduct.text = model.name
        // A price that does not parse as a number falls back to zero.
        val originalPrice: BigDecimal = try {
            BigDecimal(main_unit.price)
        } catch (e: Exception) {
            BigDecimal(0.0)
        }
        // A discount price that does not parse falls back to the original price, so the two
        // compare equal and no struck-through price appears.
        val discountPrice: BigDecimal = try {
            BigDecimal(main_unit.discount_price)
        } catch (e: Exception) {
            originalPrice
        }
        // The discount price is always the main figure, shown with the R.string.l_e text and
        // colorPrimary through CartUtils.
        holder.binding.txtviewDiscountPriceItemRecycleProduct.text = CartUtils().getCurrencyWithDifferentColorAndSizeSpan(activity, discountPrice.toDouble(), activity.getString(R.string.l_e), R.color.colorPrimary, 0.7f)
        // Prices are compared by value, so "10" and "10.0" count as the same and no struck-through
        // price is shown.
        if (originalPrice.compareTo(discountPrice) != 0) {
            holder.binding.txtviewPriceItemRecycleProduct.visibility = View.VISIBLE
            // The struck-through line shows the raw price string, not a formatted currency value.
            holder.binding.txtviewPriceItemRecycleProduct.text = main_unit.price
            // The strike flag is added but never removed. This is harmless here because the view
            // is GONE whenever prices match.
            holder.binding.txtviewPriceItemRecycleProduct.paintFlags = holder.binding.txtviewPriceItemRecycleProduct.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else holder.binding.txtviewPriceItemRecycleProduct.visibility = View.GONE
        holder.binding.txtviewQuantityItemRecycleProduct.text = main_unit.quantity
        // The quantity must be a numeric string. Unlike the prices, it has no fallback here.
        val quantity = BigDecimal(main_unit.quantity)
        holder.binding.txtviewQuantityAnimationItemRecycleProduct.text = main_unit.quantity
        // isAdd is set by the tap handlers: green after plus or an image tap, red after minus.
        if (model.isAdd) {
            holder.binding.txtviewQuantityAnimationItemRecycleProduct.setBackgroundResource(R.drawable.rounded_corner_bg_transparent_green)
        } else {
            holder.binding.txtviewQuantityAnimationItemRecycleProduct.setBackgroundResource(R.drawable.rounded_corner_bg_transparent_red)
        }
        // The badge is hidden by default and is shown below only while a fade is running.
        holder.binding.txtviewQuantityAnimationItemRecycleProduct.visibility = View.GONE
        // Any quantity above zero marks the product as in the cart: plus and spinner are selected
        // and the cart icon shows. For example, "0.5" takes this branch and "0.0" takes the other.
        // The badge animation logic is the same in both branches.
        if (quantity.compareTo(BigDecimal(0.0)) > 0) {
            // This is the badge state machine. With isDoAnimation and isDoShowAnimation set, the
            // badge fades in, and its end callback switches to isDoHideAnimation. The next bind
            // fades it out, and then every flag is false and the badge stays GONE.
            if (model.isDoAnimation) {
                if (model.isDoShowAnimation) {
                    holder.binding.txtviewQuantityAnimationItemRecycleProduct.visibility = View.VISIBLE
                    animationShowListener(holder.binding.txtviewQuantityAnimationItemRecycleProduct, holder.adapterPosition)
                } else {
                    if (model.isDoHideAnimation) {
                        holder.binding.txtviewQuantityAnimationItemRecycleProduct.visibility = View.VISIBLE
                        animationHideListener(holder.binding.txtviewQuantityAnimationItemRecycleProduct, holder.adapterPosition)
                    } else holder.binding.txtviewQuantityAnimationItemRecycleProduct.visibility = View.GONE
                }
            } else holder.binding.txtviewQuantityAnimationItemRecycleProduct.visibility = View.GONE
            holder.binding.imgviewPlusItemRecycleProduct.isSelected = true
            holder.binding.spinnerUnitItemRecycleProduct.isSelected = true
            holder.binding.imgviewInCartRecycleProduct.visibility = View.VISIBLE
        } else {
            if (model.isDoAnimation) {
                if (model.isDoShowAnimation) {
                    holder.binding.txtviewQuantityAnimationItemRecycleProduct.visibility = View.VISIBLE
                    animationShowListener(holder.binding.txtviewQuantityAnimationItemRecycleProduct, holder.adapterPosition)
                } else {
                    if (model.isDoHideAnimation) {
                        holder.binding.txtviewQuantityAnimationItemRecycleProduct.visibility = View.VISIBLE
                        animationHideListener(holder.binding.txtviewQuantityAnimationItemRecycleProduct, holder.adapterPosition)
                    } else holder.binding.txtviewQuantityAnimationItemRecycleProduct.visibility = View.GONE
                }
            } else holder.binding.txtviewQuantityAnimationItemRecycleProduct.visibility = View.GONE
            holder.binding.imgviewPlusItemRecycleProduct.isSelected = false
            holder.binding.spinnerUnitItemRecycleProduct.isSelected = false
            holder.binding.imgviewInCartRecycleProduct.visibility = View.GONE
        }
        // A max_qty that does not parse counts as zero, so the product is shown as out of stock.
        val maxQuantity: BigDecimal = try {
            BigDecimal(model.max_qty)
        } catch (e: Exception) {
            BigDecimal(0.0)
        }
        // With stock, all controls are enabled. Without it, the image, plus, minus and spinner are
        // disabled, which stops their click and selection handlers, and the out-of-stock overlay
        // is shown. Alpha is 1.0 in both cases.
        if (maxQuantity.compareTo(BigDecimal(0.0)) > 0) {
            holder.binding.layoutContainerItemRecycleProduct.alpha = 1.0f
            holder.binding.imgviewMinusItemRecycleProduct.isEnabled = true
            holder.binding.imgviewPlusItemRecycleProduct.isEnabled = true
            holder.binding.imgviewImageItemRecycleProduct.isEnabled = true
            holder.binding.spinnerUnitItemRecycleProduct.isEnabled = true
            holder.binding.txtviewOutOfStockItemRecycleProduct.visibility = View.GONE
            holder.binding.viewOutstockShadowItemRecycleProduct.visibility = View.GONE
        } else {
            holder.binding.layoutContainerItemRecycleProduct.alpha = 1.0f
            holder.binding.imgviewMinusItemRecycleProduct.isEnabled = false
            holder.binding.imgviewPlusItemRecycleProduct.isEnabled = false
            holder.binding.imgviewImageItemRecycleProduct.isEnabled = false
            holder.binding.spinnerUnitItemRecycleProduct.isEnabled = false
            holder.binding.txtviewOutOfStockItemRecycleProduct.visibility = View.VISIBLE
            holder.binding.viewOutstockShadowItemRecycleProduct.visibility = View.VISIBLE
        }
        // A spinner appears only for two or more units. With one unit, the plain unit name is
        // shown instead. A null item_units throws.
        if (model.item_units!!.size > 1) {
            holder.binding.spinnerUnitItemRecycleProduct.visibility = View.VISIBLE
            holder.binding.txtviewUnitItemRecycleProduct.visibility = View.GONE
            // A new spinner adapter and listener are set on every bind. The listener captures this
            // holder, not the position.
            holder.binding.spinnerUnitItemRecycleProduct.adapter = SpinnerItemUnitAdapter(activity, model.item_units!!, true)
            holder.binding.spinnerUnitItemRecycleProduct.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, positionSpinner: Int, id: Long) {
                    // The selection made while binding the row only resets the flag
                    if (!holder.isSelectUnitItemWhileDrawing) {
                        // Switching units changes the id, the index and main_unit together. The
                        // row alone is then rebound, so image, prices, quantity and stock are
                        // shown for the new unit.
                        itemModels[holder.adapterPosition].main_unit_id = itemModels[holder.adapterPosition].item_units!![positionSpinner].id
                        itemModels[holder.adapterPosition].main_unit_index = positionSpinner
                        itemModels[holder.adapterPosition].main_unit = itemModels[holder.adapterPosition].item_units!![positionSpinner]
                        notifyItemChanged(holder.adapterPosition)
                    } else holder.isSelectUnitItemWhileDrawing = false
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            // This must come before setSelection, so the callback it triggers only resets the flag
            // and does not write back to the model.
            holder.isSelectUnitItemWhileDrawing = true
            holder.binding.spinnerUnitItemRecycleProduct.setSelection(model.main_unit_index)
        } else {
            holder.binding.spinnerUnitItemRecycleProduct.visibility = View.GONE
            holder.binding.txtviewUnitItemRecycleProduct.visibility = View.VISIBLE
            holder.binding.txtviewUnitItemRecycleProduct.text = main_unit.unit_name
        }
        // Plus adds one step to the chosen unit's quantity. For example, 1.5 with a step of 0.5
        // gives 2.0, provided CartUtils.isAvailableStock accepts the new value.
        holder.binding.imgviewPlusItemRecycleProduct.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // NO_POSITION is the position of a holder no longer in the adapter. The upper bound guards
                // against a list that shrank after binding.
                if (holder.adapterPosition == RecyclerView.NO_POSITION || holder.adapterPosition >= itemModels.size) return
                // Quantity and step are parsed as BigDecimal, so decimal steps add without
                // rounding error.
                val newQuantity = BigDecimal(itemModels[holder.adapterPosition].main_unit!!.quantity).add(BigDecimal(itemModels[holder.adapterPosition].main_unit!!.step))
                if (CartUtils().isAvailableStock(itemModels[holder.adapterPosition], itemModels[holder.adapterPosition].main_unit!!, newQuantity)) {
                    itemModels[holder.adapterPosition].main_unit!!.quantity = newQuantity.toString()
                    // The new quantity is written both to main_unit and to the matching entry in
                    // item_units, so both views of the unit agree.
                    itemModels[holder.adapterPosition].item_units!![itemModels[holder.adapterPosition].main_unit_index].quantity = newQuantity.toString()
                    // The observer is told before the animation flags are set and before the
                    // rebind.
                    onAddSubItemUnitQuantity.onAddSubItemUnitQuantity(itemModels[holder.adapterPosition], holder.adapterPosition, true)
                    itemModels[holder.adapterPosition].isDoAnimation = true
                    itemModels[holder.adapterPosition].isDoShowAnimation = true
                    itemModels[holder.adapterPosition].isAdd = true
                    if (this@RecyclerProductsAdapter::sound.isInitialized && sound != null) {
                        sound.release()
                    }
                    sound = MediaPlayer.create(activity, R.raw.add)
                    sound.start()
                    // This rebinds every row, which starts the badge fade-in for this product.
                    notifyDataSetChanged()
                } else {
                    // When the stock check fails, a quantity of zero means the product is not
                    // available at all. Otherwise the limit has been reached.
                    if (BigDecimal(itemModels[holder.adapterPosition].main_unit!!.quantity).compareTo(BigDecimal(0.0)) == 0) activity.showMessage(view, activity.getString(R.string.sorry_product_not_available_now)) else
                        activity.showMessage(view, activity.getString(R.string.sorry_you_cant_add_more))
                }
            }
        })
        // Tapping the image opens the details dialog when viewable_description is 1. For any other
        // value, it adds one step exactly like the plus button.
        holder.binding.imgviewImageItemRecycleProduct.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (holder.adapterPosition == RecyclerView.NO_POSITION || holder.adapterPosition > itemModels.size - 1) return
                if (itemModels[holder.adapterPosition].viewable_description == 1) {
                    // The dialog opens only when SClick.check returns true for this key.
                    if (SClick.check("sclick:button-click")) {
                        val popupDialogProductDetails = PopupDialogProductDetails()
                        val bundle = Bundle()
                        // The dialog receives isLoad as false, the whole model as a Serializable,
                        // and the row position, which it passes back to the observer below.
                        bundle.putBoolean("isLoad", false)
                        bundle.putSerializable("ItemModel", itemModels[holder.adapterPosition])
                        bundle.putInt("position", holder.adapterPosition)
                        // The dialog's observer replaces the model at the returned position,
                        // forwards the change to the adapter's own observer and rebinds all rows.
                        // A position of -1 or one past the end is ignored.
                        popupDialogProductDetails.setOnAddSubItemUnitQuantityObserver(object : OnAddSubItemUnitQuantity {
                            override fun onAddSubItemUnitQuantity(itemModel: ItemModel, position: Int, isAdd: Boolean) {
                                if (position == -1 || position >= itemModels.size) return
                                itemModels[position] = itemModel
                                onAddSubItemUnitQuantity.onAddSubItemUnitQuantity(itemModel, position, isAdd)
                                notifyDataSetChanged()
                            }

                            override fun onDeleteCartItem(position: Int) {}
                        })
                        popupDialogProductDetails.setArguments(bundle)
                        // The dialog is shown through the activity's support fragment manager
                        // under a fixed tag.
                        popupDialogProductDetails.show(activity.supportFragmentManager!!, "PopupDialogProductDetails")
                    }
                } else {
                    // The position is checked again before the plus logic.
                    if (holder.adapterPosition == RecyclerView.NO_POSITION || holder.adapterPosition >= itemModels.size) return
                    val newQuantity = BigDecimal(itemModels[holder.adapterPosition].main_unit!!.quantity).add(BigDecimal(itemModels[holder.adapterPosition].main_unit!!.step))
                    if (CartUtils().isAvailableStock(itemModels[holder.adapterPosition], itemModels[holder.adapterPosition].main_unit!!, newQuantity)) {
                        itemModels[holder.adapterPosition].main_unit!!.quantity = newQuantity.toString()
                        itemModels[holder.adapterPosition].item_units!![itemModels[holder.adapterPosition].main_unit_index].quantity = newQuantity.toString()
                        onAddSubItemUnitQuantity.onAddSubItemUnitQuantity(itemModels[holder.adapterPosition], holder.adapterPosition, true)
                        itemModels[holder.adapterPosition].isDoAnimation = true
                        itemModels[holder.adapterPosition].isDoShowAnimation = true
                        itemModels[holder.adapterPosition].isAdd = true
                        if (this@RecyclerProductsAdapter::sound.isInitialized && sound != null) {
                            sound.release()
                        }
                        sound = MediaPlayer.create(activity, R.raw.add)
                        sound.start()
                        notifyDataSetChanged()
                    } else {
                        if (BigDecimal(itemModels[holder.adapterPosition].main_unit!!.quantity).compareTo(BigDecimal(0.0)) == 0) activity.showMessage(view, activity.getString(R.string.sorry_product_not_available_now)) else activity.showMessage(view, activity.getString(R.string.sorry_you_cant_add_more))
                    }
                }
            }
        })
        // Minus acts only on a quantity above zero. At zero, nothing changes, no observer is
        // called and no sound plays.
        holder.binding.imgviewMinusItemRecycleProduct.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (holder.adapterPosition != RecyclerView.NO_POSITION && holder.adapterPosition < itemModels.size) {
                    val currentQuantity = BigDecimal(itemModels[holder.adapterPosition].main_unit!!.quantity)
                    val stepQuantity = BigDecimal(itemModels[holder.adapterPosition].main_unit!!.step)
                    if (currentQuantity.compareTo(BigDecimal(0.0)) > 0) {
                        // A result at or below zero is stored as "0.0". For example, 0.5 minus a
                        // step of 1 gives -0.5, which becomes "0.0".
                        val newQuantity = currentQuantity.subtract(stepQuantity)
                        if (newQuantity.compareTo(BigDecimal(0.0)) <= 0) {
                            itemModels[holder.adapterPosition].main_unit!!.quantity = "0.0"
                            itemModels[holder.adapterPosition].item_units!![itemModels[holder.adapterPosition].main_unit_index].quantity = "0.0"
                        } else {
                            itemModels[holder.adapterPosition].main_unit!!.quantity = newQuantity.toString()
                            itemModels[holder.adapterPosition].item_units!![itemModels[holder.adapterPosition].main_unit_index].quantity = newQuantity.toString()
                        }
                        onAddSubItemUnitQuantity.onAddSubItemUnitQuantity(itemModels[holder.adapterPosition], holder.adapterPosition, false)
                        itemModels[holder.adapterPosition].isDoAnimation = true
                        // The fade-in flag is set here as well, and isAdd is false, so the badge
                        // fades in with the red background.
                        itemModels[holder.adapterPosition].isDoShowAnimation = true
                        itemModels[holder.adapterPosition].isAdd = false
                        if (this@RecyclerProductsAdapter::sound.isInitialized && sound != null) {
                            sound.release()
                        }
                        // Removing plays the delete sound instead of the add sound. The previous
                        // player is still released first.
                        sound = MediaPlayer.create(activity, R.raw.delete)
                        sound.start()
                        notifyDataSetChanged()
                    }
                }
            }
        })
    }

    /**
     * Each fade lasts 400 ms, plays once, and keeps its end alpha after finishing because of
     * fillAfter.
     */
    fun initAnimationsHideAndShowWithAlpha() {
        alphaAnimationShow.duration = 400
        alphaAnimationShow.fillAfter = true
        alphaAnimationShow.repeatCount = 0
        alphaAnimationHide.duration = 400
        alphaAnimationHide.fillAfter = true
        alphaAnimationHide.repeatCount = 0
    }

    /**
     * The position is the adapter position at bind time. When the fade-in ends, the model switches
     * to the fade-out stage and all rows are rebound, which starts animationHideListener for this
     * row.
     */
    fun animationShowListener(view: View, position: Int) {
        alphaAnimationShow.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                itemModels[position].isDoAnimation = true
                itemModels[position].isDoShowAnimation = false
                itemModels[position].isDoHideAnimation = true
                notifyDataSetChanged()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        view.startAnimation(alphaAnimationShow)
    }

    /**
     * When the fade-out ends, all three flags are cleared. The next bind then leaves the badge
     * GONE until another tap sets them again.
     */
    fun animationHideListener(view: View, position: Int) {
        alphaAnimationHide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                itemModels[position].isDoAnimation = false
                itemModels[position].isDoShowAnimation = false
                itemModels[position].isDoHideAnimation = false
                notifyDataSetChanged()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        view.startAnimation(alphaAnimationHide)
    }
}
