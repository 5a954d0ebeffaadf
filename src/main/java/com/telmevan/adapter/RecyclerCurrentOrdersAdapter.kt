/*
 * Shows the user's current orders as cards. Each card gets the order's status name and its total
 * price, which MathUtils formats and a currency string resource follows. A non-zero column width
 * resizes every card before it is filled. A tap on a card opens the order details screen for a
 * result. The adapter reads orderModels directly by position, so changes to that list show only
 * after the owner notifies the adapter.
 */
package com.telmevan.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telmevan.BaseActivity
import com.telmevan.OrderDetailsActivity
import com.telmevan.R
import com.telmevan.databinding.ItemRecycleCurrentOrderBinding
import com.telmevan.model.OrderModel
import com.telmevan.util.Constants
import com.telmevan.util.MathUtils
import hk.ids.gws.android.sclick.SClick

/**
 * columnWidth is truncated to Int before it is used as a size, and 0.0 leaves the card at the size
 * its layout gives it.
 */
class RecyclerCurrentOrdersAdapter (var activity: BaseActivity, var orderModels : ArrayList<OrderModel>,
                                     var columnWidth: Double) :
    RecyclerView.Adapter<RecyclerCurrentOrdersAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerCurrentOrdersAdapter.ViewHolder {

        val binding: ItemRecycleCurrentOrderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                activity
            ),
            R.layout.item_recycle_current_order, viewGroup, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
       return if (!orderModels.isEmpty())
        orderModels.size
        else
            0
    }

    override fun onBindViewHolder(viewHolder: RecyclerCurrentOrdersAdapter.ViewHolder, position: Int) {

        val orderModel : OrderModel = orderModels[viewHolder.getAdapterPosition()]

        // Height is kept at width divided by 2.5, so a column width of 500.0 gives a card of 500
        // by 200.
        if (columnWidth != 0.0) {
            viewHolder.binding.layoutContainerItemRecyclerCurrentOrders.layoutParams.width = columnWidth.toInt()
            viewHolder.binding.layoutContainerItemRecyclerCurrentOrders.layoutParams.height = (columnWidth/2.5).toInt()
            viewHolder.binding.layoutContainerItemRecyclerCurrentOrders.requestLayout()
        }

        viewHolder.binding.tvOrderstatusItemRecyclerCurrentOrders.setText(orderModel.status_name)

        // total_price must be non-null here, since the !! assertion throws otherwise.
        val stringBuilder = StringBuilder().append(MathUtils().getDecimalFormat(orderModel.total_price!!.toDouble())).append(" ").append(
            activity.getString(R.string.l_e))
        viewHolder.binding.tvOrderPriceItemRecyclerCurrentOrders.setText(stringBuilder)

        // A new listener is set on every bind, so a recycled card opens the order it currently
        // shows.
        viewHolder.binding.layoutContainerItemRecyclerCurrentOrders.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Opening the details screen goes through SClick.check with one fixed key shared
                // by every card; a tap that lands after a reload replaced the card opens nothing.
                if (viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION && SClick.check("sclick:button-click")) {

                    var intent = Intent(activity, OrderDetailsActivity::class.java)
                    // Position is read again at tap time rather than taken from the bind, so the
                    // id and position sent match the card's current place in orderModels.
                    intent.putExtra("order_id", orderModels[viewHolder.getAdapterPosition()].id)
                    intent.putExtra("position", viewHolder.getAdapterPosition())
                    intent.putExtra("from", "adapter")

                    // The result comes back to the owning activity under the request code from
                    // Constants, and the slide animations apply to this transition only.
                    activity.startActivityForResult(intent, Constants().requestCodeOrderDetailsActivity)
                    activity.overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)

                }
            }
        })
    }

    /**
     * Holds the inflated binding so bind calls reach the card's views without lookups.
     */
    class ViewHolder: RecyclerView.ViewHolder {
        var binding: ItemRecycleCurrentOrderBinding
        constructor(binding: ItemRecycleCurrentOrderBinding) : super(binding.getRoot()) {
            this.binding = binding
        }
    }

}
