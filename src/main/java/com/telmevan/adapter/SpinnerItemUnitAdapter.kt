/*
 * Feeds a Spinner of item units from a list of ItemUnitModel, using one layout for the closed
 * spinner and another for the open dropdown. Both view methods reuse a recycled row by reading the
 * data binding stored in its tag, and they inflate and bind a new row only when none is passed in.
 * The closed view shows just the unit name. Dropdown rows add the quantity, and isEnabled can
 * block the first entry.
 */
package com.telmevan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import com.telmevan.BaseActivity
import com.telmevan.R
import com.telmevan.databinding.ItemUnitSpinnerBinding
import com.telmevan.databinding.ItemUnitSpinnerDropdownBinding
import com.telmevan.model.ItemUnitModel

class SpinnerItemUnitAdapter (
    var activity: BaseActivity,
    var itemUnitModels: ArrayList<ItemUnitModel>,
    internal var enableFirst: Boolean
) : BaseAdapter() {
    var inflater: LayoutInflater? = null

    /**
     * Returns the list size, so an empty list yields 0 rows.
     */
    override fun getCount(): Int {
        var count = 0
        if (itemUnitModels != null) {
            if (!itemUnitModels!!.isEmpty()) {
                count = itemUnitModels!!.size
            }
        }
        return count
    }

    /**
     * Indexes the list directly, so a position outside it throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): ItemUnitModel? {
        return if (itemUnitModels != null) itemUnitModels!![position] else null
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The tag cast assumes convertView was built by this method; a row carrying the other binding
     * type would throw ClassCastException.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: ItemUnitSpinnerDropdownBinding?
        if (convertView == null) {
            val itemView = LayoutInflater.from(activity).inflate(R.layout.item_unit_spinner_dropdown, null)
            binding = DataBindingUtil.bind(itemView)
            itemView.tag = binding
        } else {
            binding = convertView.tag as ItemUnitSpinnerDropdownBinding
        }

        binding!!.textViewUnitSpinnerDropdown.text = itemUnitModels!![position].unit_name
        binding.textViewUnitQuantitySpinnerDropdown
            ?.setText(itemUnitModels!![position].quantity)
        // The quantity is only shown when it is positive
        if (itemUnitModels!![position].quantity!!.toDouble() > 0) {
            // Visibility is set in both branches because a recycled row may still hold the state
            // of an earlier item.
            binding.textViewUnitQuantitySpinnerDropdown?.visibility = View.VISIBLE
        } else {
            binding.textViewUnitQuantitySpinnerDropdown?.visibility = View.GONE
        }
        return binding.root
    }

    /**
     * Delegates to getCustomView, so the closed spinner shows only the unit name.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    /**
     * Follows the same tag-based recycling as getDropDownView but with ItemUnitSpinnerBinding, so
     * the two row kinds must not be mixed.
     */
    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: ItemUnitSpinnerBinding
        if (convertView == null) {
            val itemView = LayoutInflater.from(activity).inflate(R.layout.item_unit_spinner, null)
            binding = DataBindingUtil.bind(itemView)!!
            itemView.tag = binding
        } else {
            binding = convertView.tag as ItemUnitSpinnerBinding
        }
        binding.textViewUnitSpinner?.text = itemUnitModels!![position].unit_name
        return binding.root
    }

    // The first entry is selectable only when enableFirst is set
    override fun isEnabled(position: Int): Boolean {
        return if (position == 0) enableFirst else true
    }
}
