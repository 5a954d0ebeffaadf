/*
 * Lists CityModel names in a Spinner, using item_spinner for the closed row and
 * item_spinner_dropdown for the open list, with getView delegating to getCustomView. Each builder
 * inflates and binds a layout only when no recycled view is passed. It stores the binding in the
 * view tag so later calls can cast it back. enableFirst decides whether the first row is
 * selectable.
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
import com.telmevan.model.CityModel

class SpinnerCityAdapter(var activity: BaseActivity, var cityModels: java.util.ArrayList<CityModel>,
                         internal var enableFirst: Boolean) : BaseAdapter() {

    var inflater: LayoutInflater? = null


    override fun getCount(): Int {
        // The size check changes nothing: an empty list gives 0 and three cities give 3.
        return if (cityModels.size > 0) cityModels.size else 0
    }

    override fun getItem(position: Int): CityModel? {
        // Looks up the list by index, so an out-of-range position throws.
        return cityModels[position]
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
            // Tagging the root with its binding is what makes the cast in the else branch work for
            // recycled views. Each layout is tagged with its own binding type.
            binding.root.tag = binding
        } else {
            binding = convertView.tag as ItemSpinnerDropdownBinding
        }
        // A city with a null name is shown as an empty string in the drop-down. Because the row
        // may be recycled, the text is always overwritten so the previous city's name does not
        // remain.
        if(cityModels[position].name != null)
            binding.textViewSpinnerDropdown.text = cityModels[position].name
        else
            binding.textViewSpinnerDropdown.text = ""
        return binding.root

    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View
    {
        return getCustomView(position, convertView, parent)
    }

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
        // Unlike the drop-down, the closed row assigns the name without a null check.
        binding.textViewSpinner.text = cityModels[position].name
        return binding.root
    }

    /**
     * Only position 0 depends on enableFirst. For example, enableFirst false disables row 0, while
     * row 1 stays enabled.
     */
    override fun isEnabled(position: Int): Boolean {
        return if (position == 0)
            enableFirst
        else
            true
    }
}
