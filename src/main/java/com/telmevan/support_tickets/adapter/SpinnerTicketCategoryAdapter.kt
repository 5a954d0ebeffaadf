/*
 * Supplies ticket categories to a Spinner and shows each category's English or Arabic title
 * according to the stored app locale. The closed spinner uses item_spinner through getCustomView,
 * while the open list uses item_spinner_dropdown through getDropDownView. Both reuse convertView
 * when one is offered and share one inflater that is fetched lazily. isEnabled can make the first
 * entry unselectable in the dropdown.
 */
package com.telmevan.support_tickets.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.telmevan.BaseActivity
import com.telmevan.R
import com.telmevan.model.TicketCategoryModel
import com.telmevan.util.Preferences

class SpinnerTicketCategoryAdapter(
    var activity: BaseActivity,
    var ticketCategories: ArrayList<TicketCategoryModel>, internal var enableFirst: Boolean) : BaseAdapter() {

    var inflater: LayoutInflater? = null

    override fun getCount(): Int {
        return if (ticketCategories.isNotEmpty()) ticketCategories.size else 0
    }

    override fun getItem(position: Int): TicketCategoryModel? {
        return ticketCategories[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * This works like getCustomView but uses its own dropdown layout and TextView id, so the two
     * row types never share views.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {

        var convertView = convertView

        if (inflater == null)
            inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        if (convertView == null) {
            convertView = inflater?.inflate(R.layout.item_spinner_dropdown, parent, false)
        }

        //setting data...
        val textView = convertView?.findViewById<TextView>(R.id.textView_spinner_dropdown)
        // With a null locale the safe call gives null rather than 0, so the Arabic title is shown.
        if (Preferences.instance.applicationLocale?.compareTo("en") == 0)
            textView?.text = ticketCategories[position].title_en
        else
            textView?.text = ticketCategories[position].title_ar

        return convertView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    /**
     * getView sends every closed-spinner row here.
     */
    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView

        if (inflater == null)
            inflater = activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        if (convertView == null) {
            convertView = inflater?.inflate(R.layout.item_spinner, parent, false)
        }

        val textView = convertView?.findViewById<TextView>(R.id.textView_spinner)
        if (Preferences.instance.applicationLocale?.compareTo("en") == 0)
            textView?.text = ticketCategories[position].title_en
        else
            textView?.text = ticketCategories[position].title_ar

        // The view is non-null here, either because it was recycled or because it was just
        // inflated.
        return convertView!!
    }

    /**
     * Only position 0 depends on enableFirst. For example, with enableFirst false the first
     * category still appears but cannot be picked, while every other position stays enabled.
     */
    override fun isEnabled(position: Int): Boolean {

        return if (position == 0)
            enableFirst
        else
            true
    }

}
