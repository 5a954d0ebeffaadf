/*
 * Binds ticket replies to list rows and runs each reply's upload from inside the binding step.
 * When a row is drawn and its reply's uploadingStatus is PREPARE_UPLOADING, getView marks it
 * UPLOADING, posts it through getReplayTicket and refreshes the list. The request callbacks then
 * set the status to empty on success or to UPLOADING_FAIL otherwise, and refresh again. Tapping
 * the time label of a failed row sets it back to PREPARE_UPLOADING, so the next bind sends it
 * again.
 */
package com.telmevan.support_tickets.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ProgressBar
import android.widget.TextView

import com.telmevan.BaseActivity
import com.telmevan.R
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.support_tickets.TicketConstans
import com.telmevan.support_tickets.model.ReplayTicketResponseModel
import com.telmevan.support_tickets.model.ReplyTicketModel
import com.telmevan.util.Time

import hk.ids.gws.android.sclick.SClick

import java.util.ArrayList

import okhttp3.MultipartBody

/**
 * replayTicketModels is read and written by getView, the click listener and the request callbacks,
 * all indexing it by position.
 */
class ListRepliesTicketAdapter(internal var activity: BaseActivity, var replayTicketModels: ArrayList<ReplyTicketModel>) : BaseAdapter() {

    /**
     * Fetched from the activity on the first getView call, then reused.
     */
    internal var inflater: LayoutInflater? = null

    override fun getCount(): Int {
        return replayTicketModels.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItem(position: Int): Any {
        return replayTicketModels.get(position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View
        val holder: ViewHolder
        if (inflater == null) {
            inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
        // A new row is inflated and its four views are cached in a ViewHolder on the tag. A
        // recycled convertView reuses that holder instead of calling findViewById again.
        if (convertView == null) {
            view = inflater!!.inflate(R.layout.item_list_ticket_details, parent, false)
            holder = ViewHolder()
            holder.tvTicketTitle_item_list_ticket_details = view.findViewById(R.id.tvTicketTitle_item_list_ticket_details) as TextView
            holder.tvTime_item_list_ticket_details = view.findViewById(R.id.tvTime_item_list_ticket_details) as TextView
            holder.tvBody_item_list_ticket_details = view.findViewById(R.id.tvBody_item_list_ticket_details) as TextView
            holder.progressUploading_item_list_ticket_details = view.findViewById(R.id.progressUploading_item_list_ticket_details) as ProgressBar
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        val model = replayTicketModels[position]
        // Only a user_reply of exactly "1" is labeled as the user's own reply; any other value is
        // labeled as admin.
        if (model.user_reply.equals("1")) {
            holder.tvTicketTitle_item_list_ticket_details!!.setText(R.string.me)
            holder.tvTicketTitle_item_list_ticket_details!!.setTextColor(activity.resources.getColor(R.color.gray_dark))
        } else {
            holder.tvTicketTitle_item_list_ticket_details!!.setText(R.string.admin)
            holder.tvTicketTitle_item_list_ticket_details!!.setTextColor(activity.resources.getColor(R.color.colorPrimaryDark))
        }
        holder.tvBody_item_list_ticket_details!!.text = model.body

        // A null status is treated as empty, which falls through to the last branch and shows the
        // reply date.
        var uploadingStatus = model.uploadingStatus

        if (uploadingStatus == null || uploadingStatus.isEmpty())
            uploadingStatus = ""

        // UPLOADING is set before the request because notifyDataSetChanged redraws this row. The
        // UPLOADING branch only shows the spinner, so the reply is not posted twice.
        if (uploadingStatus == TicketConstans().PREPARE_UPLOADING) {
                holder.tvTime_item_list_ticket_details!!.setBackgroundResource(R.color.transparent)
                holder.tvTime_item_list_ticket_details!!.setText(R.string.uploading)
                replayTicketModels[position].uploadingStatus = TicketConstans().UPLOADING
                holder.progressUploading_item_list_ticket_details!!.visibility = View.VISIBLE
                getReplayTicket(position);
                notifyDataSetChanged()
        }else if (uploadingStatus == TicketConstans().UPLOADING) {
                holder.tvTime_item_list_ticket_details!!.setBackgroundResource(R.color.transparent)
                holder.progressUploading_item_list_ticket_details!!.visibility = View.VISIBLE
                holder.tvTime_item_list_ticket_details!!.setText(R.string.uploading)
        }else if (uploadingStatus == TicketConstans().UPLOADING_FAIL) {
                holder.tvTime_item_list_ticket_details!!.setBackgroundResource(R.drawable.layout_bg_transparent_gray_selector_with_bg_transparent)
                holder.tvTime_item_list_ticket_details!!.setText(R.string.uploading_fail_tap_to_try_again)
                holder.progressUploading_item_list_ticket_details!!.visibility = View.GONE
        } else {
            holder.progressUploading_item_list_ticket_details!!.visibility = View.GONE
            holder.tvTime_item_list_ticket_details!!.setBackgroundResource(R.color.transparent)
            holder.tvTime_item_list_ticket_details!!.text = Time().getDateOrTimeToday(activity, model.date)
        }
        // The listener is set again on every bind and reads the status from the list at click
        // time.
        holder.tvTime_item_list_ticket_details!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (SClick.check("sclick:button-click")) {
                    if (replayTicketModels[position].uploadingStatus != null && replayTicketModels[position].uploadingStatus == TicketConstans().UPLOADING_FAIL) {
                        // Resetting to PREPARE_UPLOADING and refreshing makes getView restart this
                        // reply's upload.
                        replayTicketModels[position].uploadingStatus = TicketConstans().PREPARE_UPLOADING
                        notifyDataSetChanged()
                    }

                }
            }
        })
        return view
    }

    /**
     * Holds the last parsed response; it is cleared at the start of each request and shared by
     * every row's request.
     */
    internal var replayTicketResponseModel: ReplayTicketResponseModel? = null

    /**
     * Sends the reply's body and parent_id together with the activity's default POST params. The
     * callbacks use the same position to update that list entry.
     */
    fun getReplayTicket(position: Int) {
        replayTicketResponseModel = null
        val url = URL().replayTicket
        val params = activity.getDefaultPostParams(MultipartBody.Builder())

        params.addFormDataPart("body", replayTicketModels[position].body)
        params.addFormDataPart("parent_id", replayTicketModels[position].parent_id)
        ConnectionHandler.getInstance().startPostMethod(url, params.build(), object : ConnectionCallback {
            override fun onStartConnection() {

            }

            // A connection failure marks the reply failed, so the next redraw shows the retry
            // label.
            override fun onFailureConnection(errorMessage: String?) {
                replayTicketModels[position].uploadingStatus = TicketConstans().UPLOADING_FAIL
                notifyDataSetChanged()
            }

            override fun onSuccessConnection(response: String?) {
                try {
                    replayTicketResponseModel = JsonParser().getReplayTicketResponseModel(response)

                    if (replayTicketResponseModel != null) {
                        // Success needs a status of exactly "1"; the reply then takes the
                        // response's code and an empty status. For example, a status of "0" leads
                        // to UPLOADING_FAIL.
                        if (replayTicketResponseModel!!.status.compareTo("1") == 0) {
                            replayTicketModels[position].uploadingStatus = ""
                            replayTicketModels[position].code = replayTicketResponseModel!!.reply.code
                        } else {
                            replayTicketModels[position].uploadingStatus = TicketConstans().UPLOADING_FAIL
                        }
                    } else {
                        replayTicketModels[position].uploadingStatus = TicketConstans().UPLOADING_FAIL
                    }

                } catch (e: Exception) {
                    // Any exception while parsing or reading the response also ends as
                    // UPLOADING_FAIL.
                    replayTicketModels[position].uploadingStatus = TicketConstans().UPLOADING_FAIL
                } finally {
                    // The list is refreshed in every outcome, so the row always leaves its spinner
                    // state.
                    notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Caches one row's views; getView fills them right after inflation, before the holder is
     * stored on the tag.
     */
    inner class ViewHolder {
        lateinit var tvTicketTitle_item_list_ticket_details: TextView
        lateinit var tvTime_item_list_ticket_details: TextView
        lateinit var tvBody_item_list_ticket_details: TextView
        lateinit var progressUploading_item_list_ticket_details: ProgressBar
    }
}
