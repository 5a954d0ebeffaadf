/*
 * Lists delivery time slots as single-choice rows, each labelled with its name and from/to times
 * and marked through the view's selected state. Unless isDisabled is set, a tap marks only the
 * tapped slot selected in the shared list and rebinds every row. Callers then read the choice
 * through getSelectedItem or getSelectedItemPosition.
 */
package com.telmevan.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telmevan.BaseActivity
import com.telmevan.R
import com.telmevan.databinding.ItemRecyclerDaySlotBinding
import com.telmevan.model.DeliverySlot
import hk.ids.gws.android.sclick.SClick

class RecyclerTimeSlotsAdapter(
    var activity: BaseActivity,
    var deliverySlots: ArrayList<DeliverySlot>
) : RecyclerView.Adapter<RecyclerTimeSlotsAdapter.ViewHolder>() {

    /**
     * When true, taps are ignored but the current selection stays visible.
     */
    var isDisabled: Boolean = false

    class ViewHolder(var binding: ItemRecyclerDaySlotBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemRecyclerDaySlotBinding>(
            LayoutInflater.from(activity), R.layout.item_recycler_day_slot, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (deliverySlots.isNotEmpty()) deliverySlots.size else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val deliverySlot = deliverySlots[holder.adapterPosition]
        holder.binding.txtviewDayNameItemRecyclerDaySlot.isSelected = deliverySlot.isSelected
        holder.binding.txtviewDayNameItemRecyclerDaySlot.text =
            "${deliverySlot.name} ${activity.getString(R.string.from)} ${deliverySlot.from} ${activity.getString(R.string.to)} ${deliverySlot.to}"
        holder.binding.txtviewDayNameItemRecyclerDaySlot.setOnClickListener {
            if (isDisabled) return@setOnClickListener
            // Taps are throttled to one per 800 ms under this key.
            if (SClick.check("TimeClick", 800)) {
                selectOnlyThisPosition(holder.adapterPosition)
                // Every row is rebound because the previously selected row also changed.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Sets isSelected on the given index and clears all others. An index outside the list, such as
     * -1, clears every slot.
     */
    fun selectOnlyThisPosition(position: Int) {
        for (i in deliverySlots.indices) {
            if (i == position)
                deliverySlots[position].isSelected = true
            else
                deliverySlots[i].isSelected = false
        }
    }

    fun getSelectedItem(): DeliverySlot {
        for (i in deliverySlots.indices) {
            if (deliverySlots[i].isSelected)
                return deliverySlots[i]
        }
        // With no selection a new default DeliverySlot is returned rather than null.
        return DeliverySlot()
    }

    fun getSelectedItemPosition(): Int {
        for (i in deliverySlots.indices) {
            if (deliverySlots[i].isSelected)
                return i
        }
        // Returns 0 when nothing is selected, the same as for the first slot.
        return 0
    }
}
