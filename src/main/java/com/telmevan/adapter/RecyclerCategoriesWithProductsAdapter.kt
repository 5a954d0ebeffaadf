/*
 * Shows each category as a titled section that holds its own two-column grid of products. Every
 * bind builds a fresh GridLayoutManager and RecyclerProductsAdapter for the nested list from the
 * category's items, and the holder keeps that adapter. Quantity changes in the nested grid are
 * written to the cart, and then the activity's cart count is refreshed.
 */
package com.telmevan.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telmevan.MainActivity
import com.telmevan.R
import com.telmevan.cartUtils.CartUtils
import com.telmevan.databinding.ItemRecycleCategoryWithProductsBinding
import com.telmevan.model.CategoryModel
import com.telmevan.model.ItemModel
import com.telmevan.observer.OnAddSubItemUnitQuantity
import com.telmevan.util.ScreenSizeUtils

import java.util.ArrayList

class RecyclerCategoriesWithProductsAdapter(var activity: MainActivity, var categoryModels: ArrayList<CategoryModel>, internal var columnWidth: Double) : RecyclerView.Adapter<RecyclerCategoriesWithProductsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemRecycleCategoryWithProductsBinding>(LayoutInflater.from(activity),
                R.layout.item_recycle_category_with_products, viewGroup, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (categoryModels != null && !categoryModels.isEmpty()) categoryModels.size else 0
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val model = categoryModels[viewHolder.adapterPosition]
        viewHolder.binding.txtviewNameItemRecycleCategoryWithItems.text = model.name

        // Two columns, vertical, not reversed. The item width passed to the product adapter is
        // computed for the same two columns.
        val gridLayoutManager = GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false)
        viewHolder.binding.recyclerviewItemRecycleCategoryWithItems.layoutManager = gridLayoutManager

        // items is force-unwrapped, so a category with null items throws while binding.
        viewHolder.recyclerProductsAdapter = RecyclerProductsAdapter(activity, model.items!!, ScreenSizeUtils().getItemWidth(activity, 2.toDouble(), true), true, object : OnAddSubItemUnitQuantity {
            override fun onAddSubItemUnitQuantity(itemModel: ItemModel, position: Int, isAdd: Boolean) {
                // The cart item is updated first, and getCartCount is called only after that
                // update.
                CartUtils().UpdateCartItem(itemModel)
                activity.getCartCount()
            }

            override fun onDeleteCartItem(position: Int) {

            }
        })
        viewHolder.binding.recyclerviewItemRecycleCategoryWithItems.adapter = viewHolder.recyclerProductsAdapter
    }

    class ViewHolder(var binding: ItemRecycleCategoryWithProductsBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Set on every bind before anything reads it, and replaced each time the holder is
         * rebound.
         */
        lateinit var recyclerProductsAdapter: RecyclerProductsAdapter
    }
}
