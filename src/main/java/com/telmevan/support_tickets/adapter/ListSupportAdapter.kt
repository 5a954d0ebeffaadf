/*
 * Turns a list of support tickets into list rows, each showing the subject, a formatted date, the
 * body and a status label in the app's language. getView inflates a row only when no recycled view
 * is offered and caches its TextViews in a ViewHolder stored in the row's tag, so reused rows skip
 * the lookups. Each bind also re-sets the status color, the attachment icon and a click listener
 * that opens the ticket's details screen.
 */
package com.telmevan.support_tickets.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telmevan.BaseActivity
import com.telmevan.R
import com.telmevan.support_tickets.TicketDetailsActivity
import com.telmevan.support_tickets.model.TicketModel
import com.telmevan.util.Preferences
import com.telmevan.util.Time
import hk.ids.gws.android.sclick.SClick

class ListSupportAdapter(var activity: BaseActivity, var ticketModels: ArrayList<TicketModel>) : BaseAdapter() {

    var inflater: LayoutInflater? = null

    /**
     * Both branches give the list size, so an empty list simply yields 0 rows.
     */
    override fun getCount(): Int = if (ticketModels.isNotEmpty()) ticketModels.size else 0

    override fun getItem(position: Int): Any = ticketModels.get(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {

        if (inflater == null)
            // The inflater is looked up once on the first bind and reused for every later row.
            inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val holder: ViewHolder
        val view: View

        if (convertView == null) {
            holder = ViewHolder()
            // Inflated against the parent for layout params but not attached, since the ListView
            // attaches the returned view itself.
            view = inflater!!.inflate(R.layout.item_list_support, parent, false)

            holder.tvTicketTitle_item_list_support = view.findViewById(R.id.tvTicketTitle_item_list_support)
            holder.tvTime_item_list_support = view.findViewById(R.id.tvTime_item_list_support)
            holder.tvticketStatus_item_list_support = view.findViewById(R.id.tvticketStatus_item_list_support)
            holder.tvBody_item_list_support = view.findViewById(R.id.tvBody_item_list_support)

            view.tag = holder
        } else {
            view = convertView
            // Recycled rows always come from the branch above, so their tag already holds a filled
            // ViewHolder.
            holder = view.tag as ViewHolder
        }

        val item = ticketModels[position]

        //Ticket Title
        holder.tvTicketTitle_item_list_support.text = item.subject

        //Ticket Time
        holder.tvTime_item_list_support.text = Time().getDateOrTimeToday(activity, item.date)

        //Ticket Body
        holder.tvBody_item_list_support.text = item.body
        // A null or empty file name counts as no attachment, so the icon is shown only for a
        // non-empty value.
        if ((item.file?.length ?: 0) > 0)
            holder.tvBody_item_list_support.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.conversation_type_image, 0, 0, 0)
        else
            holder.tvBody_item_list_support.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

        // Only a locale exactly equal to "en" picks the English status title; any other locale
        // shows the Arabic one. The !! throws if no locale is stored.
        if (Preferences.instance.applicationLocale!!.compareTo("en") == 0)
            holder.tvticketStatus_item_list_support.text = item.status_title_en
        else
            holder.tvticketStatus_item_list_support.text = item.status_title_ar

        //Status
        if (item.status?.compareTo("1") == 0) {
            holder.tvticketStatus_item_list_support.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
        } else if (item.status?.compareTo("2") == 0) {
            holder.tvticketStatus_item_list_support.setTextColor(ContextCompat.getColor(activity, R.color.gray_dark))
        } else if (item.status?.compareTo("3") == 0) {
            holder.tvticketStatus_item_list_support.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
        } else if (item.status?.compareTo("4") == 0) {
            holder.tvticketStatus_item_list_support.setTextColor(ContextCompat.getColor(activity, R.color.red))
        } else {
            // A null status or any value other than "1" to "4" ends here; for example "5" gets
            // colorPrimary, the same as "1" and "3".
            holder.tvticketStatus_item_list_support.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
        }

        // The listener is replaced on every bind, so a recycled row opens the ticket at its
        // current position and not the one it showed before.
        view.setOnClickListener {
            if(SClick.check("sclick:button-click")) {
                val intent = Intent(activity, TicketDetailsActivity::class.java)
                // TicketDetailsActivity receives the ticket's id under the "ticket_id" extra.
                intent.putExtra("ticket_id", ticketModels[position].id)
                activity.startActivity(intent)
                // Set right after startActivity so the slide animations apply to this transition.
                activity.overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
            }
        }

        return view
    }

    /**
     * Every lateinit field is assigned in the inflate branch of getView before any read.
     */
    inner class ViewHolder {


        lateinit var tvTicketTitle_item_list_support: TextView


        lateinit var tvTime_item_list_support: TextView


        lateinit var tvticketStatus_item_list_support: TextView


        lateinit var tvBody_item_list_support: TextView

    }
}
