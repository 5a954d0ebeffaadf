/*
 * Shows areas as checkbox rows by their name, with the isSelected flag on each AreaModel deciding
 * which box is ticked. A tap marks only the tapped area as selected and passes its index to the
 * listener, then refreshes the whole list. selectedItemPosition scans the same flags, so the
 * caller's areaModels list holds the selection that both sides see.
 */
package com.telmevan.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telmevan.BaseActivity
import com.telmevan.R
import com.telmevan.databinding.ItemRecyclerDropdownBinding
import com.telmevan.model.AreaModel
import com.telmevan.observer.OnRecyclerSelectedItemListener
import hk.ids.gws.android.sclick.SClick

class RecyclerAreaAdapter(
    var activity: BaseActivity,
    var areaModels: ArrayList<AreaModel>,
    var onRecyclerSelectedItemListener: OnRecyclerSelectedItemListener
) : RecyclerView.Adapter<RecyclerAreaAdapter.ViewHolder>() {

    class ViewHolder(var binding: ItemRecyclerDropdownBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerAreaAdapter.ViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the row view on its own.
         */
        val binding = DataBindingUtil.inflate<ItemRecyclerDropdownBinding>(
            LayoutInflater.from(activity),
            R.layout.item_recycler_dropdown, viewGroup, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        //returns the number of elements the RecyclerView will display
        return areaModels.size
    }

    // Binds each item in the ArrayList to a view
    override fun onBindViewHolder(viewHolder: RecyclerAreaAdapter.ViewHolder, position: Int) {
        //called by RecyclerView to display the data at the specified position
        val model = areaModels[viewHolder.adapterPosition]

        viewHolder.binding.checkboxRecyclerSpinnerDropdown.text = model.name
        // Set on every bind, so a reused view shows this area's flag and not the old one's.
        viewHolder.binding.checkboxRecyclerSpinnerDropdown.isChecked = model.isSelected

        viewHolder.itemView.setOnClickListener {
            // When SClick.check returns false the tap is ignored and nothing changes.
            if (!SClick.check("sclick:button-click")) return@setOnClickListener
            selectOnlyOnePosition(viewHolder.adapterPosition)
            // Runs after the flags change, so selectedItemPosition already returns the new index
            // here.
            onRecyclerSelectedItemListener.onRecyclerSelectedItemListener(viewHolder.adapterPosition)
            // A full refresh is needed so the earlier checked row is redrawn unticked.
            notifyDataSetChanged()
        }
    }

    /**
     * For position 0 in three items the flags become true, false, false; -1 or an index past the
     * end leaves none selected.
     */
    fun selectOnlyOnePosition(position: Int) {
        for (i in 0 until areaModels.size) {
            if (i == position) {
                areaModels[i].isSelected = true
            }else{
                areaModels[i].isSelected = false
            }
        }
    }

    /**
     * Gives the first index whose flag is set, or -1 if none is set or the list is empty.
     */
    val selectedItemPosition: Int get() {
        for (i in 0 until areaModels.size) {
            if (areaModels[i].isSelected) {
                return i
            }
        }
        return -1
    }

}
