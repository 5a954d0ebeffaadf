/*
 * Shows delivery days as a row of selectable labels, and each label's selected look follows its
 * DayModel's isSelected flag. A tap counts only when isDisabled is clear and SClick accepts it. It
 * makes that day the only selected one, reports its position to the OnChangeDeliveryDate listener,
 * then redraws every row. The flags live in the dayModels list, so selection state is shared with
 * whoever owns that list.
 */
package com.telmevan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telmevan.BaseActivity
import com.telmevan.R
import com.telmevan.databinding.ItemRecyclerDaySlotBinding
import com.telmevan.model.DayModel
import com.telmevan.observer.OnChangeDeliveryDate
import hk.ids.gws.android.sclick.SClick

class RecyclerDaySlotsAdapter(
    var activity: BaseActivity, var dayModels: ArrayList<DayModel>,
    var onChangeDeliveryDate: OnChangeDeliveryDate) :
    RecyclerView.Adapter<RecyclerDaySlotsAdapter.ViewHolder>() {

    /**
     * Checked at tap time, so setting it takes effect without a rebind.
     */
    var isDisabled : Boolean = false

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {

        val binding: ItemRecyclerDaySlotBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                activity
            ),
            R.layout.item_recycler_day_slot, viewGroup, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (!dayModels.isEmpty())
            dayModels.size
        else
            0
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        var model : DayModel = dayModels[viewHolder.getAdapterPosition()]

        viewHolder.binding.txtviewDayNameItemRecyclerDaySlot.isSelected = model.isSelected

        viewHolder.binding.txtviewDayNameItemRecyclerDaySlot.text = model.day

        viewHolder.binding.txtviewDayNameItemRecyclerDaySlot.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {

                if(isDisabled)
                    return

                if (SClick.check("DayClick", 800)) {

                    // Selection is updated before the listener runs, so a listener that calls
                    // getSelectedItemPosition already sees the new day.
                    selectOnlyThisPosition(viewHolder.getAdapterPosition())
                    onChangeDeliveryDate.onChangeDeliveryDate(viewHolder.getAdapterPosition())

                    // All rows are redrawn because the previously selected day changed as well.
                    notifyDataSetChanged()
                }
            }

        })

    }

    /**
     * For three days and pos 1 the flags become false, true, false, and a pos outside the list
     * clears every flag.
     */
    fun selectOnlyThisPosition(pos:Int) {
        for (index in 0..dayModels.size-1) {
            if (index == pos) {
                dayModels[pos].isSelected = true
            } else {
                dayModels[index].isSelected = false
            }
        }
    }

    /**
     * Returns 0 when nothing is selected or the list is empty, which reads the same as the first
     * day being selected.
     */
    fun getSelectedItemPosition(): Int {
        for (index in 0..dayModels.size-1) {
            if(dayModels[index].isSelected){
                return index // return the first position
            }
        }

        return 0
    }

    class ViewHolder: RecyclerView.ViewHolder {
        var binding: ItemRecyclerDaySlotBinding
        constructor(binding: ItemRecyclerDaySlotBinding) : super(binding.getRoot()) {
            this.binding = binding
        }
    }
}
