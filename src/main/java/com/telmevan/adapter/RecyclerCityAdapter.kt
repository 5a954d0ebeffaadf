/*
 * Lists cities as checkboxes and leaves exactly one selected after each tap on a row. A tap
 * rewrites every model's isSelected flag, reports the tapped position to the listener and redraws
 * all rows. selectedItemPosition reads the selection back from the same flags.
 */
package com.telmevan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.telmevan.BaseActivity
import com.telmevan.R
import com.telmevan.databinding.ItemRecyclerDropdownBinding
import com.telmevan.model.CityModel
import com.telmevan.observer.OnRecyclerSelectedItemListener

import hk.ids.gws.android.sclick.SClick

import java.util.ArrayList

class RecyclerCityAdapter(var activity: BaseActivity, var cityModels: ArrayList<CityModel>, var onRecyclerSelectedItemListener: OnRecyclerSelectedItemListener) : RecyclerView.Adapter<RecyclerCityAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemRecyclerDropdownBinding>(LayoutInflater.from(activity),
                R.layout.item_recycler_dropdown, viewGroup, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (cityModels != null && !cityModels.isEmpty()) cityModels.size else 0
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val model = cityModels[viewHolder.adapterPosition]
        viewHolder.binding.checkboxRecyclerSpinnerDropdown.text = model.name
        // The checkbox mirrors the model flag, so the shown state comes only from cityModels.
        viewHolder.binding.checkboxRecyclerSpinnerDropdown.isChecked = model.isSelected
        viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (SClick.check("sclick:button-click")) {
                    // Flags are updated before the listener runs, so it can already read
                    // selectedItemPosition. notifyDataSetChanged then rebinds all rows to clear
                    // the old check.
                    selectOnlyOnePosition(viewHolder.adapterPosition)
                    onRecyclerSelectedItemListener.onRecyclerSelectedItemListener(viewHolder.adapterPosition)
                    notifyDataSetChanged()
                }
            }
        })
    }

    fun selectOnlyOnePosition(position: Int) {
        for (i in 0 until cityModels.size) {
            // With three cities and position 1, the flags become false, true, false, and a
            // position outside the list clears them all.
            cityModels[i].isSelected = i == position
        }
    }
    /**
     * Returns the first selected index, or -1 when none is selected, as before any tap.
     */
    val selectedItemPosition: Int get() {
        for (i in 0 until cityModels.size) {
            if (cityModels[i].isSelected) {
                return i
            }
        }
        return -1
    }

    class ViewHolder(var binding: ItemRecyclerDropdownBinding) : RecyclerView.ViewHolder(binding.getRoot())
}
