/*
 * Shows each cart entry as a list row with its image, localized name, unit price and quantity, and
 * lets the user change the quantity or delete the row. The adapter edits the shared list of cart
 * models in place, reports each change through onAddSubItemUnitQuantity with the affected
 * position, and then refreshes the rows. Deletion works by swiping a row to the left: the swipe
 * offset drives the progress of a delete animation. Once the swipe passes three quarters of the
 * delete view's width, an animator finishes that animation and removes the entry if the row is
 * still open. A single MediaPlayer field plays the feedback sounds, and the previous player is
 * released before each new one is made.
 */
package com.telmevan.adapter

import android.animation.Animator
import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.telmevan.BaseActivity
import com.telmevan.R
import com.telmevan.cartUtils.CartUtils
import com.telmevan.databinding.ItemListCartBinding
import com.telmevan.model.CartModel
import com.telmevan.model.ItemModel
import com.telmevan.observer.OnAddSubItemUnitQuantity
import com.telmevan.util.Preferences
import java.math.BigDecimal
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class RecyclerCartAdapter(
    var activity: BaseActivity,
    var cartModels: ArrayList<CartModel>,
    var onAddSubItemUnitQuantity: OnAddSubItemUnitQuantity
) : RecyclerView.Adapter<RecyclerCartAdapter.ViewHolder>() {
    /**
     * Holds the most recently created sound player; each click or delete releases it, once it has
     * been set, before creating the next one.
     */
    lateinit var sound: MediaPlayer

    class ViewHolder(
        var binding: ItemListCartBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Makes the finishing animator start only once per swipe; every bind resets it.
         */
        var isAnimationStarted = false
        /**
         * The left offset from the previous onUpdate, used to tell whether the row is opening
         * further or closing back; binding does not reset it.
         */
        var lastoffset = 0
        /**
         * The swipe listener of the last bind, removed before the next bind adds its own.
         */
        var swipeListener: SimpleSwipeListener? = null
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding: ItemListCartBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.item_list_cart,
            viewGroup,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (cartModels.isNotEmpty()) cartModels.size else 0
    }

    override fun onBindViewHolder(
        viewHolder: ViewHolder,
        position: Int
    ) {
        // The delete layout is revealed from the left edge beneath the row (LayDown), a tap closes
        // the row, and only the left swipe is enabled.
        viewHolder.binding.swipeItemCartItemList.addDrag(
            SwipeLayout.DragEdge.Left,
            viewHolder.binding.LayoutDeleteItemCartItemList
        )
        viewHolder.binding.swipeItemCartItemList.setShowMode(SwipeLayout.ShowMode.LayDown)
        viewHolder.binding.swipeItemCartItemList.setClickToClose(true)
        viewHolder.binding.swipeItemCartItemList.setLeftSwipeEnabled(true)
        viewHolder.binding.swipeItemCartItemList.setRightSwipeEnabled(false)
        // This width may still be 0 if the view has not been laid out; the pre-draw listener below
        // overwrites this captured variable with the measured width of the animation view.
        var deleteViewWidth = viewHolder.binding.LayoutDeleteItemCartItemList.width
        // The listener removes itself, so each bind measures the width once.
        val drawListener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                viewHolder.binding.animationViewDeleteItemCartItemList.viewTreeObserver.removeOnPreDrawListener(
                    this
                )
                // Here we don't get 0, but the actual measured width
                deleteViewWidth = viewHolder.binding.animationViewDeleteItemCartItemList.measuredWidth
                return true
            }
        }
        viewHolder.binding.animationViewDeleteItemCartItemList.viewTreeObserver.addOnPreDrawListener(
            drawListener
        )
        // A recycled holder may still carry true from an earlier row, which would block the
        // animator.
        viewHolder.isAnimationStarted = false
        // Removing the listener from the previous bind keeps recycled holders from piling up
        // listeners that refer to stale rows.
        viewHolder.swipeListener?.let { viewHolder.binding.swipeItemCartItemList.removeSwipeListener(it) }
        viewHolder.swipeListener = object : SimpleSwipeListener() {
            override fun onUpdate(
                layout: SwipeLayout,
                leftOffset: Int,
                topOffset: Int
            ) {
                super.onUpdate(layout, leftOffset, topOffset)
                // A larger offset than last time means the row is being dragged further open.
                if (leftOffset > viewHolder.lastoffset) {
                    // With a width of 200, an offset of 160 gives 0.8 and starts the finishing
                    // animator, while an offset of 100 just sets the progress to 0.5.
                    if (leftOffset / deleteViewWidth.toFloat() > 0.75f) {
                        if (!viewHolder.isAnimationStarted) {
                            viewHolder.isAnimationStarted = true
                            // Finish the delete animation from its current progress
                            val valueAnimator = ValueAnimator.ofFloat(
                                viewHolder.binding.animationViewDeleteItemCartItemList.progress,
                                1.0f
                            )
                            // Runs over 800 ms from whatever progress the swipe reached up to 1.0.
                            valueAnimator.duration = 800
                            valueAnimator.addUpdateListener { animation ->
                                viewHolder.binding.animationViewDeleteItemCartItemList.progress =
                                    animation.animatedValue as Float
                            }
                            valueAnimator.addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {}
                                override fun onAnimationEnd(animation: Animator) {
                                    // The row is removed only if the holder is still bound, its
                                    // position is inside the list and the swipe is still open; if
                                    // the user lets the row close during the animation, nothing is
                                    // removed.
                                    if (viewHolder.adapterPosition != RecyclerView.NO_POSITION) if (viewHolder.adapterPosition < cartModels.size) if (viewHolder.binding.swipeItemCartItemList.openStatus == SwipeLayout.Status.Open) {
                                        val removedPosition = viewHolder.adapterPosition
                                        // The entry is removed before the full refresh, and the
                                        // listener then gets an empty ItemModel, the removed
                                        // position and false.
                                        cartModels.removeAt(removedPosition)
                                        notifyDataSetChanged()
                                        onAddSubItemUnitQuantity.onAddSubItemUnitQuantity(
                                            ItemModel(),
                                            removedPosition,
                                            false
                                        )
                                        if (this@RecyclerCartAdapter::sound.isInitialized && sound != null) {
                                            sound!!.release()
                                        }
                                        // A new player is created for each sound, which is why the
                                        // old one is released first.
                                        sound = MediaPlayer.create(activity, R.raw.delete)
                                        sound!!.start()
                                    }
                                }

                                override fun onAnimationCancel(animation: Animator) {}
                                override fun onAnimationRepeat(animation: Animator) {}
                            })
                            valueAnimator.start()
                        }
                    } else {
                        viewHolder.binding.animationViewDeleteItemCartItemList.progress =
                            leftOffset / deleteViewWidth.toFloat()
                    }
                } else {
                    // While closing, the progress tracks the offset back down toward 0.
                    viewHolder.binding.animationViewDeleteItemCartItemList.progress =
                        0.0f + leftOffset / deleteViewWidth.toFloat()
                }
                // Stored so the next update can compare against it.
                viewHolder.lastoffset = leftOffset
            }

            override fun onClose(layout: SwipeLayout) {
                super.onClose(layout)
                // A closed row starts the next swipe with the animation at its beginning.
                viewHolder.binding.animationViewDeleteItemCartItemList.progress = 0.0f
            }

            override fun onStartOpen(layout: SwipeLayout) {
                super.onStartOpen(layout)
                // Resets the progress at the start of each opening drag.
                viewHolder.binding.animationViewDeleteItemCartItemList.progress = 0.0f
            }

            override fun onOpen(layout: SwipeLayout) {
                super.onOpen(layout)
            }
        }
        viewHolder.binding.swipeItemCartItemList.addSwipeListener(viewHolder.swipeListener)
        // Reads the model by the holder's current adapter position rather than the position
        // parameter.
        val cartModel = cartModels[viewHolder.adapterPosition]
        // Loads the unit image with all corners rounded at radius 20 and no margin, uses the same
        // placeholder for loading and for errors, and caches both the source and the transformed
        // images on disk.
        Glide.with(activity).load(cartModel.item_unit!!.image).apply(
            RequestOptions.bitmapTransform(
                MultiTransformation(
                    RoundedCornersTransformation(
                        20,
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                )
            ).placeholder(R.mipmap.no_media)
                .error(R.mipmap.no_media)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        ).into(viewHolder.binding.imgviewImageCartItemList)
        // Only a locale exactly equal to "en" shows the English name; any other locale shows the
        // Arabic name.
        if (Preferences.getInstance().applicationLocale.compareTo("en") == 0) viewHolder.binding.txtviewNameItemCartItemList.text =
            cartModel.item!!.name_en else viewHolder.binding.txtviewNameItemCartItemList.text =
            cartModel.item!!.name_ar
        var itemPrice = BigDecimal(0.0)
        var itemDiscountPrice = BigDecimal(0.0)
        // A price string that cannot be parsed shows as 0.
        try {
            itemPrice = BigDecimal(cartModel.item_unit!!.price)
        } catch (e: Exception) {
            itemPrice = BigDecimal(0.0)
        }
        // A valid discount price replaces the shown price
        try {
            // If discount_price does not parse, itemPrice keeps the regular price parsed above.
            itemPrice = BigDecimal(cartModel.item_unit!!.discount_price)
        } catch (e: Exception) {
            itemDiscountPrice = BigDecimal(0.0)
        }
        var itemUnitName: String? = null
        if (Preferences.getInstance().applicationLocale.compareTo("en") == 0) itemUnitName =
            cartModel.item_unit!!.unit_name_en!! else itemUnitName =
            cartModel.item_unit!!.unit_name_ar!!
        // Formats the price with the currency string and the localized unit name after a slash,
        // with the suffix in ash_gray at 0.7 size.
        viewHolder.binding.txtviewDiscountPriceItemCartItemList.text =
            CartUtils().getCurrencyWithDifferentColorAndSizeSpan(
                activity,
                itemPrice.toDouble(),
                activity.getString(R.string.l_e) + "/" + itemUnitName,
                R.color.ash_gray,
                0.7f
            )
        // The quantity is shown exactly as stored, so a value written by the plus button appears
        // in BigDecimal string form.
        viewHolder.binding.txtviewQuantityItemCartItemList.text = cartModel.qty
        viewHolder.binding.imgviewPlusItemCartItemList
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (viewHolder.adapterPosition != RecyclerView.NO_POSITION) if (viewHolder.adapterPosition < cartModels.size) {
                        // With qty "2" and step "0.5", the new quantity is 2.5, and the stock
                        // check runs on 2.5 before anything changes.
                        val itemQuantity = BigDecimal(cartModels[viewHolder.adapterPosition].qty)
                        var newItemQuantity =
                            itemQuantity.add(BigDecimal(cartModels[viewHolder.adapterPosition].item_unit!!.step))
                        if (CartUtils().isAvailableStock(
                                cartModels[viewHolder.adapterPosition].item!!,
                                cartModels[viewHolder.adapterPosition].item_unit!!,
                                newItemQuantity
                            )
                        ) {
                            // Stored via BigDecimal.toString, so 2.5 becomes "2.5".
                            cartModels[viewHolder.adapterPosition].qty =
                                newItemQuantity.toString()
                            // An increment reports the real item with true, unlike decrements and
                            // deletions, which pass an empty ItemModel with false.
                            onAddSubItemUnitQuantity.onAddSubItemUnitQuantity(
                                cartModels[viewHolder.adapterPosition].item!!,
                                viewHolder.adapterPosition,
                                true
                            )
                            notifyItemChanged(viewHolder.adapterPosition)
                            if (this@RecyclerCartAdapter::sound.isInitialized && sound != null) {
                                sound!!.release()
                            }
                            sound = MediaPlayer.create(activity, R.raw.add)
                            sound!!.start()
                        } else {
                            // When the stock check fails, a current quantity of zero means the
                            // product is unavailable; otherwise the limit has been reached.
                            if (BigDecimal(cartModels[viewHolder.adapterPosition].qty).compareTo(BigDecimal(0.0)) == 0) {
                                activity.showMessage(
                                    view,
                                    activity.getString(R.string.sorry_product_not_available_now)
                                )
                            } else {
                                activity.showMessage(
                                    view,
                                    activity.getString(R.string.sorry_you_cant_add_more)
                                )
                            }
                        }
                    }
                }
            })
        viewHolder.binding.imgviewMinusItemCartItemList
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    if (viewHolder.adapterPosition != RecyclerView.NO_POSITION) if (viewHolder.adapterPosition < cartModels.size) {
                        // The position is saved first because removing the entry changes what the
                        // list holds at that index.
                        val changedPosition = viewHolder.adapterPosition
                        val itemQuantity = BigDecimal(cartModels[viewHolder.adapterPosition].qty)
                        val itemStep = BigDecimal(cartModels[viewHolder.adapterPosition].item_unit!!.step)
                        // Nothing happens while the quantity is already zero or negative.
                        if (itemQuantity.compareTo(BigDecimal(0.0)) > 0) {
                            var newItemQuantity = itemQuantity.subtract(itemStep)
                            // qty 1 with step 1 gives 0, so the entry is removed; qty 1.5 with
                            // step 0.5 gives 1.0, which is stored as "1.0".
                            if (newItemQuantity.compareTo(BigDecimal(0.0)) <= 0) {
                                cartModels.removeAt(viewHolder.adapterPosition)
                            } else {
                                cartModels[viewHolder.adapterPosition].qty =
                                    newItemQuantity.toString()
                            }
                            // A full refresh covers both cases, because a removal shifts the
                            // positions of every later row.
                            notifyDataSetChanged()
                            onAddSubItemUnitQuantity.onAddSubItemUnitQuantity(
                                ItemModel(),
                                changedPosition,
                                false
                            )
                            if (this@RecyclerCartAdapter::sound.isInitialized && sound != null) {
                                sound!!.release()
                            }
                            // The delete sound plays both for a plain decrement and for a removal.
                            sound = MediaPlayer.create(activity, R.raw.delete)
                            sound!!.start()
                        }
                    }
                }
            })
    }
}
