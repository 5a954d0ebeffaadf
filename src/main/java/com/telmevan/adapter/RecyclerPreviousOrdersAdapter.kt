/*
 * Shows past orders in a RecyclerView, one row per OrderModel in the shared list, and opens the
 * order's detail screen when a row is tapped. onCreateViewHolder inflates the row layout through
 * data binding. onBindViewHolder fills each row with the order id, a relative date and the
 * formatted price, and can resize it to a fixed column. The tap starts OrderDetailsActivity for a
 * result, so the hosting BaseActivity receives the outcome under requestCodeOrderDetailsActivity.
 */
package com.telmevan.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telmevan.BaseActivity
import com.telmevan.OrderDetailsActivity
import com.telmevan.R
import com.telmevan.databinding.ItemRecyclePreviuosOrderBinding
import com.telmevan.model.OrderModel
import com.telmevan.util.Constants
import com.telmevan.util.MathUtils
import com.telmevan.util.Time
import hk.ids.gws.android.sclick.SClick

@Suppress("DEPRECATION")
class RecyclerPreviousOrdersAdapter(
    var activity: BaseActivity,
    var orderModels: ArrayList<OrderModel>,
    var columnWidth: Double
) : RecyclerView.Adapter<RecyclerPreviousOrdersAdapter.ViewHolder>() {

    class ViewHolder(var binding: ItemRecyclePreviuosOrderBinding) :
            RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemRecyclePreviuosOrderBinding>(
            LayoutInflater.from(activity), R.layout.item_recycle_previuos_order, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (orderModels.isNotEmpty()) orderModels.size else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val orderModel = orderModels[holder.adapterPosition]

        // A width of 0.0 keeps the layout's own size. Otherwise the row becomes columnWidth wide
        // and columnWidth/1.4 tall; for example, 280.0 gives 280 by 200 px after truncation.
        if (columnWidth != 0.0) {
            holder.binding.layoutContainerItemRecyclerPrevOrders.layoutParams.width = columnWidth.toInt()
            holder.binding.layoutContainerItemRecyclerPrevOrders.layoutParams.height = (columnWidth/1.4).toInt()
            // The params are changed in place, so requestLayout is needed for the new size to take
            // effect.
            holder.binding.layoutContainerItemRecyclerPrevOrders.requestLayout()
        }
        holder.binding.tvOrderIdItemRecyclerPrevOrders.text = "#${orderModel.id}"
        // date and total_price must be non-null, because the !! casts throw otherwise.
        holder.binding.tvOrderdateItemRecyclerPrevOrders.text = Time().getRelativeDateString(activity, orderModel.date!!)
        holder.binding.tvOrderPriceItemRecyclerPrevOrders.text = "${MathUtils().getDecimalFormat(orderModel.total_price!!.toDouble())} ${activity.getString(R.string.l_e)}"

        // Position is read at tap time rather than captured at bind, so it follows rows that have
        // moved since; a tap that lands after a reload replaced the row opens nothing.
        holder.binding.layoutContainerItemRecyclerPrevOrders.setOnClickListener {
            // SClick.check throttles repeated taps under the shared key, so a quick double tap
            // opens only one detail screen.
            if (holder.adapterPosition != RecyclerView.NO_POSITION && SClick.check("sclick:button-click")) {
                val intent = Intent(activity, OrderDetailsActivity::class.java)
                intent.putExtra("order_id", orderModels[holder.adapterPosition].id)
                intent.putExtra("position", holder.adapterPosition)
                intent.putExtra("from", "adapter")
                activity.startActivityForResult(intent, Constants().requestCodeOrderDetailsActivity)
                activity.overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
            }
        }
    }
}
