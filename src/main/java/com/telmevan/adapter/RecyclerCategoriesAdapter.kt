/*
 * Shows categories as image-and-name cards in a RecyclerView and turns a tap on a card into
 * navigation inside MainActivity. onCreateViewHolder inflates the data-bound card, and
 * onBindViewHolder sizes it from columnWidth, loads the image with Glide and installs the click
 * handler. A tap either starts BlogActivity or swaps in a CategoriesFragment for the tapped
 * category. Both paths read the model at the holder's position when the tap happens, not at bind
 * time.
 */
package com.telmevan.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.telmevan.BlogActivity
import com.telmevan.MainActivity
import com.telmevan.R
import com.telmevan.databinding.ItemRecycleCategoryBinding
import com.telmevan.model.CategoryModel
import com.telmevan.view.CategoriesFragment

import hk.ids.gws.android.sclick.SClick

import java.util.ArrayList

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * columnWidth is a pixel width for each card, and 0.0 leaves the layout's own sizes in place.
 */
class RecyclerCategoriesAdapter(var activity: MainActivity, var categoryModels: ArrayList<CategoryModel>, internal var columnWidth: Double) : RecyclerView.Adapter<RecyclerCategoriesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemRecycleCategoryBinding>(LayoutInflater.from(activity),
                R.layout.item_recycle_category, viewGroup, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Returns the list size, so an empty list yields 0 and no rows.
        return if (categoryModels != null && !categoryModels.isEmpty()) categoryModels.size else 0
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val model = categoryModels[viewHolder.adapterPosition]
        if (this.columnWidth != 0.0) {
            // Card and image take the column width, and the image height is a fixed fraction of
            // it, so a 330 px column gives a 330 by 120 px image. requestLayout makes the changed
            // params take effect on a recycled view.
            viewHolder.binding.layoutItemRecycleCategory.layoutParams.width = this.columnWidth.toInt()
            viewHolder.binding.imgviewImageItemRecycleCategory.layoutParams.width = this.columnWidth.toInt()
            viewHolder.binding.imgviewImageItemRecycleCategory.layoutParams.height = (this.columnWidth * 0.36363637f).toInt()
            viewHolder.binding.imgviewImageItemRecycleCategory.requestLayout()
            viewHolder.binding.layoutItemRecycleCategory.requestLayout()
        }

        // Crops the image to fill the view, then rounds all four corners with radius 20 and no
        // margin. no_media is shown while loading and when loading fails, and both source and
        // transformed results are kept in the disk cache.
        Glide.with(activity).load(model.image)
                .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .placeholder(R.mipmap.no_media)
                        .error(R.mipmap.no_media)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(viewHolder.binding.imgviewImageItemRecycleCategory)
        viewHolder.binding.txtviewNameItemRecycleCategory.text = model.name
        viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The tap goes on only when SClick.check returns true for the shared button-click
                // tag.
                if (SClick.check("sclick:button-click")) {
                    // The category with id "-5" opens the blog instead of a category page
                    if(categoryModels[viewHolder.adapterPosition].id!!.compareTo("-5") == 0) {
                        val intent = Intent(activity, BlogActivity::class.java)
                        activity.startActivity(intent)
                        activity.overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left);
                    }else{
                        val fragment = CategoriesFragment()
                        val bundle = Bundle()
                        // CategoriesFragment gets the tapped model as a Serializable, plus the
                        // isOpenSelectedCategory flag, through its arguments.
                        bundle.putBoolean("isOpenSelectedCategory", true)
                        bundle.putSerializable("CategoryModel", categoryModels[viewHolder.adapterPosition])
                        fragment.arguments = bundle

                        activity.replaceCurrentFragment(R.id.frameLayout_main_Activity, fragment, "CategoriesFragment", true, true)
                        activity.selectTabIndex(1)
                    }
                }
            }
        })
    }


    class ViewHolder(var binding: ItemRecycleCategoryBinding) : RecyclerView.ViewHolder(binding.getRoot())
}
