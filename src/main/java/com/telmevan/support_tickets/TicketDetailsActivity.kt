/*
 * Shows one support ticket loaded from the server by its id, with its subject, body, optional
 * image and replies, and lets the user type a reply that is appended to the on-screen replies
 * list. doOnCreate puts the id from the intent into a fresh TicketModel, and initializeViews hides
 * both the content and error layouts before calling getTicketDetails. A successful response
 * replaces ticketModel and calls setData to render it. Any failure goes to showError, which swaps
 * the content for an error layout whose retry runs getTicketDetails again. The submit handler in
 * setListener uses listRepliesTicketAdapter, so it relies on setData having run at least once.
 */
package com.telmevan.support_tickets

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import com.bumptech.glide.Glide
import com.telmevan.BaseActivity
import com.telmevan.ImagesViewerActivity
import com.telmevan.R
import com.telmevan.databinding.ActivityTicketDetailsBinding
import com.telmevan.network_connection.Connection
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.support_tickets.adapter.ListRepliesTicketAdapter
import com.telmevan.support_tickets.model.OneTicketResponseModel
import com.telmevan.support_tickets.model.ReplyTicketModel
import com.telmevan.support_tickets.model.TicketModel
import okhttp3.MultipartBody

class TicketDetailsActivity : BaseActivity(
    R.string.customer_service, true, true, false, true, true
) {
    internal var from: String? = null
    /**
     * Holds only the intent's id until a load succeeds, then is replaced by the server's ticket on
     * every successful load.
     */
    lateinit var ticketModel: TicketModel
    /**
     * Rebuilt by each setData over the fetched ticket's replies, so a refresh shows only the
     * server's list.
     */
    lateinit var listRepliesTicketAdapter: ListRepliesTicketAdapter

    lateinit var binding: ActivityTicketDetailsBinding
    /**
     * Cleared at the start of every fetch and set from the parsed response.
     */
    internal var oneTicketResponseModel: OneTicketResponseModel? = null


    override fun doOnCreate(savedInstanceState: Bundle?) {
        binding =
            putContentView(R.layout.activity_ticket_details) as ActivityTicketDetailsBinding

        ticketModel = TicketModel()

        val bundle = intent.extras
        // Both non-null assertions throw if the extras or the "ticket_id" key are missing, so the
        // screen cannot open without an id.
        val ticketId: String = bundle!!.getString("ticket_id")!!

        // Only the id is set; the other fields keep their defaults until the fetch returns.
        ticketModel.id = ticketId

        initializeViews()
    }

    override fun initializeViews() {
        setSwipeRefreshLayoutColor(binding.swipeRefreshLayoutTicketActivity)
        // Both layouts stay hidden until the first response decides which one to show.
        binding.layoutContainerTicketActivity.visibility = View.GONE
        binding.layoutError.layoutErrorCase.visibility = View.GONE
        getTicketDetails()
    }

    /**
     * Hides the error layout and shows the container first, so a successful retry or refresh after
     * an error brings the content back.
     */
    internal fun setData() {
        binding.layoutError.layoutErrorCase.visibility = View.GONE
        binding.layoutContainerTicketActivity.visibility = View.VISIBLE

        setHeaderTitle(ticketModel.subject)

        binding.tvBodyAdminActivityGetTicketDetails.text = ticketModel.body

        // A null or empty file hides the image view and skips Glide.
        if (ticketModel.file != null && ticketModel.file!!.length > 0) {
            binding.ivShowImageAdminActivityGetTicketDetails.visibility = View.VISIBLE
            Glide.with(this)
                .load(ticketModel.file)
                .into(binding.ivShowImageAdminActivityGetTicketDetails)
        } else {
            binding.ivShowImageAdminActivityGetTicketDetails.visibility = View.GONE
        }

        listRepliesTicketAdapter =
            ListRepliesTicketAdapter(this, ticketModel.replies)
        binding.listViewActivityGetTicketDetails.adapter = listRepliesTicketAdapter
    }

    override fun setListener() {
        // Starts disabled; the watcher enables it only when the trimmed text is non-empty, so
        // input of only spaces trims to length 0 and keeps it disabled.
        binding.submitBtnActivityGetTicketDetails.isEnabled = false
        binding.edTypeAMessageActivityGetTicketDetails.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {

                    val message: String = binding.edTypeAMessageActivityGetTicketDetails
                        .text.toString().trim()

                    binding.submitBtnActivityGetTicketDetails
                        .isEnabled = message.length != 0
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })


        // getTicketDetails turns the refresh spinner on itself in onStartConnection.
        binding.swipeRefreshLayoutTicketActivity.setOnRefreshListener {
            getTicketDetails()
        }

        binding.ivShowImageAdminActivityGetTicketDetails
            .setOnClickListener {
                val intent =
                    Intent(this@TicketDetailsActivity, ImagesViewerActivity::class.java)
                // The viewer gets a one-element list with start position 0, so it opens on the
                // ticket's image.
                val images: ArrayList<String?> = ArrayList()
                images.add(ticketModel.file)

                intent.putStringArrayListExtra("Images", images)
                intent.putExtra("Start_Position", 0)
                startActivity(intent)
                overridePendingTransition(
                    R.anim.slide_from_right_to_left,
                    R.anim.slide_in_left
                )
            }


        // Pull-to-refresh is only allowed while the page is scrolled to the top
        binding.scrollViewTicketActivity.viewTreeObserver
            .addOnScrollChangedListener(
                object : ViewTreeObserver.OnScrollChangedListener {
                    // Runs on every scroll change, e.g. scrollY 120 disables the refresh gesture
                    // and returning to 0 enables it again.
                    override fun onScrollChanged() {
                        val scrollY: Int = binding
                            .scrollViewTicketActivity.scrollY
                        binding.swipeRefreshLayoutTicketActivity.isEnabled =
                            scrollY == 0
                    }
                })


        binding.submitBtnActivityGetTicketDetails
            .setOnClickListener {
                // Hides the keyboard before the list is updated and scrolled.
                imm.hideSoftInputFromWindow(
                    binding.edTypeAMessageActivityGetTicketDetails
                        .windowToken, 0
                )


                // The untrimmed text is stored, while the button's enabled state was decided on
                // the trimmed text.
                val text: String =
                    binding.edTypeAMessageActivityGetTicketDetails
                        .text.toString()

                // Add the new reply to the list with the prepare-uploading status
                val itemReplyTicketModel = ReplyTicketModel()

                itemReplyTicketModel.uploadingStatus =
                    TicketConstans().PREPARE_UPLOADING
                itemReplyTicketModel.user_reply = "1"
                itemReplyTicketModel.body = text
                itemReplyTicketModel.parent_id = ticketModel.id
                // Integer division turns milliseconds into whole seconds, e.g. 5500 ms becomes
                // "5".
                itemReplyTicketModel.date =
                    (System.currentTimeMillis() / 1000).toString()

                // The server ticket may carry no reply list, so the first submitted reply creates
                // it.
                if (ticketModel.replies == null) {
                    ticketModel.replies = ArrayList()
                }

                ticketModel.replies.add(itemReplyTicketModel)
                listRepliesTicketAdapter.notifyDataSetChanged()
                // Scrolls to the new last index; gotoReplyPosition posts its work so it runs after
                // the list has been laid out.
                gotoReplyPosition(ticketModel.replies.size - 1)
                // Clearing the text fires the watcher, which disables the submit button again.
                binding.edTypeAMessageActivityGetTicketDetails.text.clear()

                binding.edTypeAMessageActivityGetTicketDetails.clearFocus()

                binding.listViewActivityGetTicketDetails.invalidate()

                // Posted so the scroll to the bottom happens after the list's new height is
                // applied.
                binding.scrollViewTicketActivity
                    .post { binding.scrollViewTicketActivity.fullScroll(View.FOCUS_DOWN) }
            }
    }

    /**
     * Scrolls the page so the bottom of the given list row is at the top edge. getChildAt returns
     * null when no child view exists at that index, and then nothing scrolls. Any exception is
     * printed and swallowed, so a failed scroll never stops the activity.
     */
    internal fun gotoReplyPosition(position: Int) {
        binding.scrollViewTicketActivity.post {
            try {
                if (binding.listViewActivityGetTicketDetails
                        .getChildAt(position) != null
                ) {
                    binding.scrollViewTicketActivity
                        .scrollTo(
                            0,
                            binding.listViewActivityGetTicketDetails.getChildAt(position)!!
                                .bottom
                        )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Every call resets all error views, the retry text, icon and listener, so the result does not
     * depend on any earlier call. isShowMessage chooses the caller's title and message. Otherwise
     * isNoConnection chooses between the no-connection and server-failure texts.
     */
    internal fun showError(
        isNoConnection: Boolean,
        isShowMessage: Boolean,
        title: String?,
        message: String?
    ) {
        binding.layoutContainerTicketActivity.visibility = View.GONE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE

        binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
        binding.layoutError.ivError.visibility = View.GONE
        binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
        binding.layoutError.tvErrorBodyConnection.visibility = View.VISIBLE
        binding.layoutError.tvRetry.visibility = View.VISIBLE
        binding.layoutError.tvRetry.text = getString(R.string.try_again)
        binding.layoutError.tvRetry
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.mipmap.arrow_repeat_green_icon,
                0
            )

        // Retry runs the same fetch, and a successful response then restores the content through
        // setData.
        binding.layoutError.tvRetry.setOnClickListener {
            getTicketDetails()
        }


        binding.layoutError
            .ivErrorAnimation.setAnimation("no_connection.json")
        binding.layoutError.ivErrorAnimation.playAnimation()


        // An explicit title and message take priority. Offline shows no connection, online the
        // server connection failure.
        if (isShowMessage) {
            binding.layoutError.tvErrorTitleConnection.text = title
            binding.layoutError.tvErrorBodyConnection.text = message
        } else if (isNoConnection) {
            binding.layoutError.tvErrorTitleConnection
                .text = getString(R.string.error)
            binding.layoutError.tvErrorBodyConnection
                .text = getString(R.string.no_connection)
        } else {
            binding.layoutError.tvErrorTitleConnection
                .text = getString(R.string.error)
            binding.layoutError.tvErrorBodyConnection
                .text = getString(R.string.server_connection_failed)
        }
    }

    fun getTicketDetails() {
        // Reset so a failed request does not leave the previous response in place.
        oneTicketResponseModel = null

        val url: String = URL().ticketDetials

        val requestBody = getDefaultPostParams(MultipartBody.Builder())

        requestBody.addFormDataPart("ticket_id", ticketModel.id)

        ConnectionHandler
            .getInstance()
            .startPostMethod(url, requestBody.build(), object : ConnectionCallback {
                // Hides the error layout as soon as a request starts, including retries from the
                // error screen.
                override fun onStartConnection() {
                    binding.swipeRefreshLayoutTicketActivity.isRefreshing = true
                    binding.layoutError.layoutErrorCase.visibility = View.GONE
                }

                override fun onFailureConnection(errorMessage: String?) {
                    binding.swipeRefreshLayoutTicketActivity.isRefreshing = false
                    // The server's own message is shown only when the device is online and the
                    // message is non-empty. Otherwise the generic texts are used.
                    if (Connection.getInstance().isConnected(this@TicketDetailsActivity) &&
                            errorMessage != "" && errorMessage != null
                    ) {
                        // With isShowMessage true, the first argument has no effect on the texts
                        // shown.
                        showError(
                            !Connection
                                .getInstance().isConnected(this@TicketDetailsActivity),
                            true,
                            getString(R.string.server_connection_failed),
                            errorMessage
                        )
                    } else {

                        showError(
                            !Connection
                                .getInstance().isConnected(this@TicketDetailsActivity), false,
                            null, null
                        )
                    }

                    // Every connection failure is logged, and a null message is logged as an empty
                    // string.
                    sendLogErrorData(
                        url, errorMessage ?: "", javaClass
                            .getSimpleName()
                    )
                }

                override fun onSuccessConnection(response: String?) {
                    try {
                        binding.swipeRefreshLayoutTicketActivity.isRefreshing = false
                        // The parser's result decides the branch below: a null result shows the
                        // generic error and logs the raw response.
                        oneTicketResponseModel = JsonParser()
                            .getOneTicketResponseModel(response)

                        if (oneTicketResponseModel != null) {
                            // Status "1" renders the ticket. Any other status shows the server's
                            // error as the title with a null body. A null status throws and lands
                            // in the catch below.
                            if (oneTicketResponseModel!!.status!!.compareTo("1") == 0) {
                                ticketModel = oneTicketResponseModel!!.ticket
                                setData()
                            } else {
                                showError(
                                    !Connection
                                        .getInstance().isConnected(this@TicketDetailsActivity), true,
                                    oneTicketResponseModel?.error, null
                                )
                            }
                        } else {
                            // The first argument picks the no-connection text when offline and the
                            // server-failure text when online.
                            showError(
                                !Connection
                                    .getInstance().isConnected(this@TicketDetailsActivity), false,
                                null, null
                            )

                            sendLogErrorData(
                                url, response!!, javaClass
                                    .getSimpleName()
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception in parsing or rendering, including from setData, shows the
                        // generic error and logs the exception message followed by the response.
                        showError(
                            !Connection
                                .getInstance().isConnected(this@TicketDetailsActivity), false,
                            null, null
                        )
                        sendLogErrorData(
                            url,
                            "Exception Message : " + e.message + "\n"
                                    + response!!,
                            javaClass.simpleName
                        )
                    }
                }
            })
    }

    override fun onBackPressed() {
        finish_activity()
        super.onBackPressed()
    }
}
