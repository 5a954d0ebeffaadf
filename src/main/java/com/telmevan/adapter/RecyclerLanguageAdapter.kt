/*
 * Shows a list of language options as rows with checkboxes, each row's checked state mirroring the
 * model's isSelected flag. A click that passes the SClick check first rewrites every model's flag
 * so that only the tapped row is selected, then reports that position to the listener.
 * selectedItemPosition reads the same flags back, so callers see the new choice as soon as the
 * listener runs.
 */
package com.telmevan.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telmevan.MainActivity
import com.telmevan.R
import com.telmevan.databinding.ItemRecyclerDropdownBinding
import com.telmevan.model.LanguageModel
import com.telmevan.observer.OnRecyclerSelectedItemListener
import hk.ids.gws.android.sclick.SClick

class RecyclerLanguageAdapter(
    var activity: MainActivity,
    var languages: ArrayList<LanguageModel>,
    var onRecyclerSelectedItemListener: OnRecyclerSelectedItemListener
) :
    RecyclerView.Adapter<RecyclerLanguageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val binding: ItemRecyclerDropdownBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.item_recycler_dropdown,
            viewGroup,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (languages.isNotEmpty()) languages.size else 0
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        val languageModel: LanguageModel = languages[viewHolder.adapterPosition]

        viewHolder.binding.checkboxRecyclerSpinnerDropdown.text = languageModel.text
        // Set on every bind, so a recycled row never keeps the checkbox state of the language it
        // showed before.
        viewHolder.binding.checkboxRecyclerSpinnerDropdown.isChecked = languageModel.isSelected

        viewHolder.itemView.setOnClickListener {
            // The click is handled only when SClick.check returns true for this key; otherwise the
            // tap is ignored.
            if (SClick.check("sclick:button-click")) {
                // Flags are updated before the listener runs, so a listener that reads
                // selectedItemPosition gets the tapped index.
                selectOnlyOnePosition(viewHolder.adapterPosition)
                onRecyclerSelectedItemListener.onRecyclerSelectedItemListener(viewHolder.adapterPosition)
            }
        }
    }

    class ViewHolder(var binding: ItemRecyclerDropdownBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * For position 2 in a list of four, the flags become false, false, true, false; a position
     * outside the list clears every flag.
     */
    fun selectOnlyOnePosition(position: Int) {
        for (i in languages.indices) languages[i].isSelected = i == position
    }

    /**
     * Returns the first selected index, or 0 when nothing is selected or the list is empty.
     */
    val selectedItemPosition: Int get() {
        for (i in languages.indices)
            if (languages[i].isSelected) return i
        return 0
    }

}
