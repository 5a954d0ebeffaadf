/*
 * Shows BrandModel names in a Spinner. The closed row is drawn in the colorPrimary text colour,
 * and drop-down rows keep their layout's default styling. getView routes through getCustomView.
 * Each builder reuses a recycled row by reading its binding back from the view tag, and inflates
 * and binds a fresh layout only when convertView is null. Position 0 is enabled only when
 * enableFirst is true.
 */
package com.telmevan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.telmevan.BaseActivity
import com.telmevan.R
import com.telmevan.databinding.ItemSpinnerBinding
import com.telmevan.databinding.ItemSpinnerDropdownBinding
import com.telmevan.model.BrandModel

class SpinnerBrandAdapter(var activity: BaseActivity, var brandModels: java.util.ArrayList<BrandModel>,
                          internal var enableFirst: Boolean) : BaseAdapter() {

    var inflater: LayoutInflater? = null


    override fun getCount(): Int {
        // Gives the list size, so an empty brand list yields 0 rows.
        return if (brandModels.size > 0) brandModels.size else 0
    }

    override fun getItem(position: Int): BrandModel? {
        return brandModels[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are plain positions, for example 3 for the fourth brand.
        return position.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View
    {
        val binding: ItemSpinnerDropdownBinding
        if (convertView == null) {
            val view =
                LayoutInflater.from(activity).inflate(R.layout.item_spinner_dropdown, null)
            binding = DataBindingUtil.bind(view)!!
            // The binding is kept in the tag so a recycled row can be refilled without binding
            // again. The cast below assumes the view came from this method's dropdown layout.
            binding.root.tag = binding
        } else {
            binding = convertView.tag as ItemSpinnerDropdownBinding
        }
        val brandModel = brandModels[position]
        binding.textViewSpinnerDropdown.text = brandModel.name
        return binding.root

    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View
    {
        return getCustomView(position, convertView, parent)
    }

    /**
     * Fills the closed-spinner row with the brand name and primary colour.
     */
    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        var binding: ItemSpinnerBinding? = null

        if (convertView == null) {
            val view =
                LayoutInflater.from(activity).inflate(R.layout.item_spinner, null)
            binding = DataBindingUtil.bind(view)
            binding!!.root.tag = binding
        } else {
            binding = convertView.tag as ItemSpinnerBinding
        }
        binding.textViewSpinner.text = brandModels[position].name
        // The colour is set on every call, not only after inflating, so recycled rows get the same
        // colour as new ones.
        binding.textViewSpinner.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
        return binding.root
    }

    /**
     * With enableFirst false, position 0 is reported disabled and cannot be chosen from the
     * drop-down. Positions 1 and up are always enabled.
     */
    override fun isEnabled(position: Int): Boolean {
        return if (position == 0)
            enableFirst
        else
            true
    }
}
