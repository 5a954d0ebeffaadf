/*
 * Feeds a Spinner with one row per AddressModel, showing its address_title in the closed spinner
 * (item_spinner) and in the open drop-down (item_spinner_dropdown). getView passes straight to
 * getCustomView. Both row builders inflate a layout only when Android offers no recycled view, and
 * they keep the binding in the row's tag for reuse. enableFirst controls whether the first row can
 * be picked.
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
import com.telmevan.model.AddressModel

class SpinnerAdressesAdapter(var activity: BaseActivity, var addressModels: java.util.ArrayList<AddressModel>,
                             internal var enableFirst: Boolean) : BaseAdapter() {

    var inflater: LayoutInflater? = null


    override fun getCount(): Int {
        // Always equals the list size: an empty list gives 0, so the spinner asks for no rows.
        return if (addressModels.size > 0) addressModels.size else 0
    }

    override fun getItem(position: Int): AddressModel? {
        return addressModels[position]
    }

    /**
     * The position is used as the id, so ids follow list order rather than the address itself.
     */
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
            // Storing the binding in the tag lets a recycled row skip DataBindingUtil.bind. The
            // cast in the else branch depends on the view coming from this same method, since the
            // two layouts use different binding types.
            binding.root.tag = binding
        } else {
            binding = convertView.tag as ItemSpinnerDropdownBinding
        }
        binding.textViewSpinnerDropdown.text = addressModels[position].address_title
        return binding.root

    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View
    {
        return getCustomView(position, convertView, parent)
    }

    /**
     * Builds the row shown while the spinner is closed, reusing convertView's tagged
     * ItemSpinnerBinding when one is given.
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
        if (binding.textViewSpinner != null) {
            binding.textViewSpinner.text = addressModels[position].address_title
        }
        return binding.root
    }

    /**
     * For example, with enableFirst false, position 0 returns false and position 2 returns true.
     * Only the first row is ever affected.
     */
    override fun isEnabled(position: Int): Boolean {
        return if (position == 0)
            enableFirst
        else
            true
    }
}
