/*
 * Shows the user's support tickets in a pull-to-refresh list, loaded by a multipart POST request.
 * On create, the layout is bound, the first fetch starts and the listeners are attached. Each
 * fetch's callback either passes the parsed tickets to setData or sends the failure to showError,
 * which replaces the list with an error panel that has a retry button. Pull-to-refresh, the retry
 * button and a successful return from AddNewTicketActivity with the "addedTicket" extra all run
 * the same fetch again. ticketModels is lateinit and is only assigned by a successful response, so
 * setData must not run before one arrives.
 */
package com.telmevan.support_tickets

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telmevan.BaseActivity
import com.telmevan.R
import com.telmevan.databinding.ActivitySupportBinding
import com.telmevan.network_connection.Connection
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.support_tickets.adapter.ListSupportAdapter
import com.telmevan.support_tickets.model.TicketModel
import com.telmevan.support_tickets.model.TicketResponseModel
import com.telmevan.util.Constants
import okhttp3.MultipartBody

class CustomerServiceActivity : BaseActivity(R.string.customer_service, true, true, false, true, true) {
    lateinit var binding: ActivitySupportBinding
    /**
     * Holds the most recently parsed response. It is set to null at the start of every fetch, so a
     * response that fails to parse leaves it null.
     */
    internal var ticketResponseModel: TicketResponseModel? = null
    /**
     * Assigned only when the response status is "1". It is then handed straight to a new adapter.
     */
    lateinit var ticketModels: ArrayList<TicketModel>
    /**
     * A new adapter is built on every successful fetch, not updated in place.
     */
    lateinit var listSupportAdapter: ListSupportAdapter


    override fun doOnCreate(savedInstanceState: Bundle?) {
        // binding must be assigned first, because initializeViews and setListener both read it.
        binding = putContentView(R.layout.activity_support) as ActivitySupportBinding
        initializeViews()
        setListener()
    }

    override fun initializeViews() {
        val swipeRefreshLayoutActivitySupport = binding.swipelayoutActivitySupport
        setSwipeRefreshLayoutColor(swipeRefreshLayoutActivitySupport)
        getUserTickets()
    }

    fun setData() {
        // showError hides the add button, so a later successful load has to show it again.
        binding.ivAddTicketActivitySupport.visibility = View.VISIBLE
        // An empty ticket list reuses the error panel as an empty state. It shows the search
        // animation and no retry button, because nothing failed.
        if (ticketModels.size > 0) {
            binding.listviewActivitySupport.visibility = View.VISIBLE
            binding.layoutError.layoutErrorCase.visibility = View.GONE
            listSupportAdapter = ListSupportAdapter(this, ticketModels)
            binding.listviewActivitySupport.adapter = listSupportAdapter
        } else {
            binding.listviewActivitySupport.visibility = View.GONE
            binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
            binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
            binding.layoutError.ivError.visibility = View.GONE
            binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
            binding.layoutError.tvErrorBodyConnection.visibility = View.VISIBLE
            binding.layoutError.tvRetry.visibility = View.GONE
            binding.layoutError.ivError.setImageResource(R.mipmap.ic_launcher)
            binding.layoutError.ivErrorAnimation.setAnimation("search.json")
            binding.layoutError.ivErrorAnimation.playAnimation()
            binding.layoutError.tvErrorTitleConnection.text = getString(R.string.empty)
            binding.layoutError.tvErrorBodyConnection.text = getString(R.string.you_didnt_add_any_support_ticket_yet)

        }

    }

    override fun setListener() {
        binding.swipelayoutActivitySupport.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            getUserTickets()
        })

        binding.ivAddTicketActivitySupport.setOnClickListener {
            val intent = Intent(applicationContext, AddNewTicketActivity::class.java)
            startActivityForResult(intent, Constants().requestCodeAddNewTicket)
            overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
        }

        binding.listviewActivitySupport.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}

            // Pull-to-refresh is only enabled while the list is scrolled to the very top
            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // A negative top means the first row is partly scrolled off the screen. For
                // example, firstVisibleItem 0 with top -12 disables refreshing, so dragging down
                // scrolls the list instead. An empty list counts as top 0, which keeps refreshing
                // enabled.
                val topRowVerticalPosition = if (binding.listviewActivitySupport == null || binding.listviewActivitySupport.childCount == 0) 0 else binding.listviewActivitySupport.getChildAt(0).top
                binding.swipelayoutActivitySupport.isEnabled = firstVisibleItem == 0 && topRowVerticalPosition >= 0
            }
        })
    }

    /**
     * The texts are chosen in this order: isShowMessage uses the given title and message, even if
     * they are null. Otherwise isNoConnection gives the no-connection text, and anything else
     * gives the server-failure text.
     */
    internal fun showError(isNoConnection: Boolean, isShowMessage: Boolean, title: String?, message: String?) {
        binding.ivAddTicketActivitySupport.visibility = View.GONE
        binding.listviewActivitySupport.visibility = View.GONE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
        binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
        binding.layoutError.ivError.visibility = View.GONE
        binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
        binding.layoutError.tvErrorBodyConnection.visibility = View.VISIBLE
        binding.layoutError.tvRetry.visibility = View.VISIBLE
        binding.layoutError.tvRetry.text = getString(R.string.try_again)
        binding.layoutError.tvRetry.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_repeat_green_icon, 0)
        // The click listener is set again on every error, and each time it points back to the same
        // fetch.
        binding.layoutError.tvRetry.setOnClickListener { getUserTickets() }

        binding.layoutError.ivErrorAnimation.setAnimation("no_connection.json")
        binding.layoutError.ivErrorAnimation.playAnimation()
        if (isShowMessage) {
            binding.layoutError.tvErrorTitleConnection.text = title
            binding.layoutError.tvErrorBodyConnection.text = message
        } else if (isNoConnection) {
            binding.layoutError.tvErrorTitleConnection.text = getString(R.string.error)
            binding.layoutError.tvErrorBodyConnection.text = getString(R.string.no_connection)
        } else {
            binding.layoutError.tvErrorTitleConnection.text = getString(R.string.error)
            binding.layoutError.tvErrorBodyConnection.text = getString(R.string.server_connection_failed)
        }
    }

    fun getUserTickets() {
        ticketResponseModel = null
        val actionUrl = URL().ticketList
        // The request body contains only the default parameters added by BaseActivity's
        // getDefaultPostParams.
        val requestBody = getDefaultPostParams(MultipartBody.Builder()).build()
        ConnectionHandler.getInstance().startPostMethod(actionUrl, requestBody, object : ConnectionCallback {
            override fun onStartConnection() {
                // The spinner and a hidden error panel mark the loading state. Every result path
                // below turns the spinner off again.
                binding.swipelayoutActivitySupport.isRefreshing = true
                binding.layoutError.layoutErrorCase.visibility = View.GONE
            }

            override fun onSuccessConnection(response: String?) {
                try {
                    binding.swipelayoutActivitySupport.isRefreshing = false
                    ticketResponseModel = JsonParser().getTicketResponseModel(response)
                    if (ticketResponseModel != null) {
                        // A status of "1" means success. Any other status shows the server's error
                        // field as the title with an empty body. A missing status throws here and
                        // is handled by the catch below.
                        if (ticketResponseModel!!.status!!.compareTo("1") == 0) {
                            ticketModels = ticketResponseModel!!.tickets
                            setData()
                        } else {
                            showError(!Connection.getInstance().isConnected(this@CustomerServiceActivity), true, ticketResponseModel?.error, null)
                        }
                    } else {
                        // An unparseable response gets the generic error, chosen by current
                        // connectivity, and the raw response is logged.
                        showError(!Connection.getInstance().isConnected(this@CustomerServiceActivity), false, null, null)
                        sendLogErrorData(actionUrl, response!!, javaClass.simpleName)

                    }
                } catch (e: Exception) {
                    // Any exception during parsing or setData ends up here. The log entry puts the
                    // exception message before the raw response.
                    showError(!Connection.getInstance().isConnected(this@CustomerServiceActivity), false, null, null)
                    sendLogErrorData(actionUrl, "Exception Message : " + e.message + "\n" + response!!, javaClass.simpleName)

                }

            }

            override fun onFailureConnection(errorMessage: String?) {
                binding.swipelayoutActivitySupport.isRefreshing = false
                // Only an online device with a non-empty message shows that message. For example,
                // connected with "timeout" gives the title server_connection_failed and the body
                // "timeout". When offline, the no_connection text is shown.
                if (Connection.getInstance().isConnected(this@CustomerServiceActivity) && (errorMessage != null && errorMessage != "")) {
                    showError(!Connection.getInstance().isConnected(this@CustomerServiceActivity),
                            true,
                            getString(R.string.server_connection_failed),
                            errorMessage)
                } else {
                    showError(!Connection.getInstance().isConnected(this@CustomerServiceActivity),false, null, null)
                }
                // Every failure is logged, and a null message is sent as an empty string.
                sendLogErrorData(actionUrl, errorMessage ?: "", javaClass.simpleName)
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list reloads only when the add screen returns RESULT_OK and sets "addedTicket" to
        // true. A cancel or a false flag leaves the current list unchanged.
        if (requestCode == Constants().requestCodeAddNewTicket && resultCode == RESULT_OK && data != null && data.getBooleanExtra("addedTicket", false)) {
            getUserTickets()
        }
    }

    override fun onBackPressed() {
        finish_activity()
        super.onBackPressed()
    }
}
