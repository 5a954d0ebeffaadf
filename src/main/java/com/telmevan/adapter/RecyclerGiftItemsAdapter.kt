/*
 * Lists gift items, and each row shows a photo loaded with Glide, the item name, a
 * quantity-and-unit line and a divider. The divider is hidden on the last row, so it appears only
 * between items. Rows are filled straight from itemModels by position.
 */
package com.telmevan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.telmevan.BaseActivity
import com.telmevan.R
import com.telmevan.databinding.ItemListGiftItemBinding
import com.telmevan.model.ItemModel
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class RecyclerGiftItemsAdapter(
    var activity: BaseActivity,
    var itemModels: ArrayList<ItemModel>
) :
    RecyclerView.Adapter<RecyclerGiftItemsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerGiftItemsAdapter.ViewHolder {

        val binding: ItemListGiftItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                activity
            ),
            R.layout.item_list_gift_item, viewGroup, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (!itemModels.isEmpty())
            itemModels.size
        else
            0
    }

    override fun onBindViewHolder(viewHolder: RecyclerGiftItemsAdapter.ViewHolder, position: Int) {

        val itemGiftModel: ItemModel = itemModels[viewHolder.getAdapterPosition()]

        // Corners are rounded by 20 on all four sides with no margin. The same no_media image
        // shows while loading and when loading fails, and both the source and the transformed
        // image are cached on disk.
        Glide.with(activity)
            .load(itemGiftModel.photo)
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        RoundedCornersTransformation (
                            20,
                            0,
                            RoundedCornersTransformation.CornerType.ALL
                        )
                    )
                )
                    .placeholder(R.mipmap.no_media)
                    .error(R.mipmap.no_media)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            ).into(viewHolder.binding.imgviewImageItemListOrderDetails)

        viewHolder.binding.txtviewName.text = itemGiftModel.name

        // A qty of 2 with unit kg reads "2 * kg".
        viewHolder.binding.txtviewUnitCount.text = "${itemGiftModel.qty} * ${itemGiftModel.unit}"

        // With three items, rows 0 and 1 show the divider and row 2 hides it.
        viewHolder.binding.line.visibility = if(position >= (itemModels.size -1)) View.GONE else View.VISIBLE

    }

    /**
     * Keeps the binding so each bind reaches the row's views directly.
     */
    class ViewHolder: RecyclerView.ViewHolder {
        var binding: ItemListGiftItemBinding
        constructor(binding: ItemListGiftItemBinding) : super(binding.getRoot()) {
            this.binding = binding
        }
    }
}
