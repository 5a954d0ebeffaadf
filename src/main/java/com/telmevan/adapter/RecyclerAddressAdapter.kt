/*
 * Shows addresses as checkbox rows, using each AddressModel's isSelected flag as the only source
 * of the checked state. A tap sets the tapped row's flag and clears all others, reports the row's
 * index to the listener, then redraws every row. selectedItemPosition reads the same flags back,
 * so the list passed in is state shared with the caller.
 */
package com.telmevan.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telmevan.BaseActivity
import com.telmevan.R
import com.telmevan.databinding.ItemRecyclerDropdownBinding
import com.telmevan.model.AddressModel
import com.telmevan.observer.OnRecyclerSelectedItemListener
import hk.ids.gws.android.sclick.SClick

class RecyclerAddressAdapter(
    var activity: BaseActivity,
    var addressModels: ArrayList<AddressModel>,
    var onRecyclerSelectedItemListener: OnRecyclerSelectedItemListener
) : RecyclerView.Adapter<RecyclerAddressAdapter.ViewHolder>() {

    class ViewHolder(var binding: ItemRecyclerDropdownBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerAddressAdapter.ViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row view itself.
         */
        val binding = DataBindingUtil.inflate<ItemRecyclerDropdownBinding>(
            LayoutInflater.from(activity),
            R.layout.item_recycler_dropdown, viewGroup, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        //returns the number of elements the RecyclerView will display
        return addressModels.size
    }

    // Binds each item in the ArrayList to a view
    override fun onBindViewHolder(viewHolder: RecyclerAddressAdapter.ViewHolder, position: Int) {
        //called by RecyclerView to display the data at the specified position
        val model = addressModels[viewHolder.adapterPosition]

        viewHolder.binding.checkboxRecyclerSpinnerDropdown.text = model.address_title
        // The checked state is set from the model on every bind, so a recycled row never keeps the
        // previous item's tick.
        viewHolder.binding.checkboxRecyclerSpinnerDropdown.isChecked = model.isSelected

        viewHolder.itemView.setOnClickListener {
            // The click is dropped when SClick.check returns false, before any flag changes.
            if (!SClick.check("sclick:button-click")) return@setOnClickListener
            selectOnlyOnePosition(viewHolder.adapterPosition)
            // Flags are updated before this callback, so a listener reading selectedItemPosition
            // already gets the tapped index.
            onRecyclerSelectedItemListener.onRecyclerSelectedItemListener(viewHolder.adapterPosition)

            // Every row is redrawn because the row that was checked before also has to be
            // unticked.
            notifyDataSetChanged()
        }
    }

    /**
     * Given 2 in a list of four, the flags become false, false, true, false; a position outside
     * the list clears all of them.
     */
    fun selectOnlyOnePosition(position: Int) {
        for (i in 0 until addressModels.size) {
            if (i == position) {
                addressModels[i].isSelected = true
            }else{
                addressModels[i].isSelected = false
            }
        }
    }

    /**
     * Returns the first selected index, or -1 when no flag is set or the list is empty.
     */
    val selectedItemPosition: Int get() {
        for (i in 0 until addressModels.size) {
            if (addressModels[i].isSelected) {
                return i
            }
        }
        return -1
    }

}
