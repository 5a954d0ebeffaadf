/*
 * Adapts a list of AreaModel entries to a Spinner, showing each area's name in the closed row and
 * in the drop-down. The two view builders share one pattern. Each inflates its own layout only
 * when no convertView is given, binds it, and keeps the binding in the view tag so recycled rows
 * are refilled without binding again.
 */
package com.telmevan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.telmevan.BaseActivity
import com.telmevan.R
import com.telmevan.databinding.ItemSpinnerBinding
import com.telmevan.databinding.ItemSpinnerDropdownBinding
import com.telmevan.model.AreaModel

class SpinnerAreaAdapter(var activity: BaseActivity, var areaModels: java.util.ArrayList<AreaModel>,
                         internal var enableFirst: Boolean) : BaseAdapter() {

    var inflater: LayoutInflater? = null


    override fun getCount(): Int {
        // The result is the list size in every case, for example 0 for an empty list and 4 for
        // four areas.
        return if (areaModels.size > 0) areaModels.size else 0
    }

    override fun getItem(position: Int): AreaModel? {
        // Indexes the list directly, so a position outside 0 until getCount() throws from
        // ArrayList.
        return areaModels[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View
    {
        val binding: ItemSpinnerDropdownBinding
        if (convertView == null) {
            val view =
                LayoutInflater.from(activity).inflate(R.layout.item_spinner_dropdown, null)
            binding = DataBindingUtil.bind(view)!!
            // The tag carries the binding for the cast in the else branch. A recycled view must
            // therefore have been built by this method, because getCustomView tags a different
            // binding type.
            binding.root.tag = binding
        } else {
            binding = convertView.tag as ItemSpinnerDropdownBinding
        }
        val areaModel = areaModels[position]
        binding.textViewSpinnerDropdown.text = areaModel.name
        return binding.root

    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View
    {
        return getCustomView(position, convertView, parent)
    }

    /**
     * Text is reassigned on every call because a recycled row still shows the name of whichever
     * area it held before.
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
        binding.textViewSpinner.text = areaModels[position].name
        return binding.root
    }

    /**
     * Lets the caller make row 0 unselectable by passing enableFirst = false. Every later row
     * returns true.
     */
    override fun isEnabled(position: Int): Boolean {
        return if (position == 0)
            enableFirst
        else
            true
    }
}
