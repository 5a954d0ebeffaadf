/*
 * Shows the user's orders as three horizontal lists (current, received and canceled), all filled
 * from one POST request. getMyOrders sends the default parameters through ConnectionHandler. On a
 * status of "1" it stores the three lists in the lateinit fields and calls setData, which reveals
 * the container and builds each list or its empty placeholder. Parse failures, other statuses and
 * connection failures go to showError, whose retry button calls getMyOrders again.
 * Swipe-to-refresh and returning from the order-details request code also re-run the fetch.
 */
package com.telmevan

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telmevan.adapter.RecyclerCurrentOrdersAdapter
import com.telmevan.adapter.RecyclerPreviousOrdersAdapter
import com.telmevan.databinding.ActivityMyOrdersBinding
import com.telmevan.model.MyOrdersResponseModel
import com.telmevan.model.OrderModel
import com.telmevan.network_connection.Connection
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.util.Constants
import com.telmevan.util.ScreenSizeUtils
import okhttp3.MultipartBody

class MyOrdersActivity : BaseActivity (R.string.my_orders, true, true, false, true, true) {

    lateinit var binding: ActivityMyOrdersBinding

    /**
     * Cleared at the start of every getMyOrders call and replaced by the parsed response, so it
     * only ever holds the result of the latest request.
     */
    private var myOrdersResponseModel: MyOrdersResponseModel? = null

    lateinit var recyclerCurrentOrdersAdapter: RecyclerCurrentOrdersAdapter
    lateinit var recyclerPreviousOrdersAdapter: RecyclerPreviousOrdersAdapter
    lateinit var recyclerCanceledOrdersAdapter: RecyclerPreviousOrdersAdapter

    /**
     * These three lists are assigned only in onSuccessConnection when the status is "1". Until
     * then they stay uninitialized, which is why each init method checks isInitialized before
     * reading them.
     */
    lateinit var current: ArrayList<OrderModel>
    lateinit var received: ArrayList<OrderModel>
    lateinit var canceled: ArrayList<OrderModel>

    override fun doOnCreate(savedInstanceState: Bundle?) {
        binding = putContentView(R.layout.activity_my_orders) as ActivityMyOrdersBinding

        initializeViews()
        setListener()
    }

    override fun initializeViews() {
        // The container stays hidden until setData runs after a successful response, so empty
        // views are not shown while the first load is in flight.
        binding.layoutContainerMyOrdersActivity.visibility = View.GONE

        setSwipeRefreshLayoutColor(binding.swipeRefreshLayoutMyOrdersActivity)

        getMyOrders()
    }

    override fun setListener() {
        binding.swipeRefreshLayoutMyOrdersActivity.setOnRefreshListener { getMyOrders() }

        // Pull-to-refresh is enabled only while the scroll view sits at scrollY 0. A downward
        // swipe further down the page scrolls the content instead of triggering a reload.
        binding.scrllViewMyOrdersActivity.viewTreeObserver
            .addOnScrollChangedListener {
                binding.swipeRefreshLayoutMyOrdersActivity.isEnabled = binding.scrllViewMyOrdersActivity.scrollY == 0
            }

        // Hands RESULT_OK with IsOpenHome set to true back to the activity that started this one,
        // then closes. The receiver decides what the flag does.
        binding.btnShonowMyOrdersActivity.setOnClickListener {
            val returnIntent = Intent()
            returnIntent.putExtra("IsOpenHome", true)
            setResult(RESULT_OK, returnIntent)
            finish_activity()
        }
    }

    /**
     * Called only after current, received and canceled have all been assigned from the same
     * response, so the three sections always reflect one load.
     */
    fun setData() {
        binding.layoutContainerMyOrdersActivity.visibility = View.VISIBLE

        binding.layoutError.layoutErrorCase.visibility = View.GONE

        initCurrentOrders()
        initReceivedOrders()
        initCanceledOrders()
    }

    fun initCurrentOrders() {
        // An uninitialized or empty list takes the else branch and shows the no-current-orders
        // layout instead of the list.
        if (this::current.isInitialized && !current.isEmpty()) {
            binding.layoutCurrentOrdersMyOrdersActivity.visibility = View.VISIBLE
            binding.layoutNoCurrentOrdersMyOrdersActivity.visibility = View.GONE

            // A span count of 1 with HORIZONTAL orientation gives a single row that scrolls
            // sideways.
            binding.recyclerViewCurrentOrdersMyOrdersActivity.layoutManager = GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false)

            // Current-order cards pass 0.98 to getItemWidth, while the received and canceled lists
            // pass 2.3, so their items are sized differently.
            val width = ScreenSizeUtils().getItemWidth(this, 0.98, true)

            // A new adapter is built on every load instead of updating the old one, so a refresh
            // fully replaces the shown orders.
            recyclerCurrentOrdersAdapter = RecyclerCurrentOrdersAdapter(this, current, width)
            binding.recyclerViewCurrentOrdersMyOrdersActivity.adapter = recyclerCurrentOrdersAdapter
        } else {
            binding.layoutCurrentOrdersMyOrdersActivity.visibility = View.GONE
            binding.layoutNoCurrentOrdersMyOrdersActivity.visibility = View.VISIBLE
        }
    }

    fun initReceivedOrders() {
        if (this::received.isInitialized && !received.isEmpty()) {
            binding.recyclerViewReceivedOrdersMyOrdersActivity.visibility = View.VISIBLE
            binding.tvNoReceivedOrdersMyOrdersActivity.visibility = View.GONE

            binding.recyclerViewReceivedOrdersMyOrdersActivity.layoutManager = GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false)

            val width = ScreenSizeUtils().getItemWidth(this, 2.3, true)

            recyclerPreviousOrdersAdapter = RecyclerPreviousOrdersAdapter(this, received, width)
            binding.recyclerViewReceivedOrdersMyOrdersActivity.adapter = recyclerPreviousOrdersAdapter
        } else {
            binding.recyclerViewReceivedOrdersMyOrdersActivity.visibility = View.GONE
            binding.tvNoReceivedOrdersMyOrdersActivity.visibility = View.VISIBLE
            binding.tvNoReceivedOrdersMyOrdersActivity.text = getString(R.string.you_din_t_have_received_orders_yet)
        }
    }

    fun initCanceledOrders() {
        if (this::canceled.isInitialized && !canceled.isEmpty()) {
            binding.recyclerViewCanceledOrdersMyOrdersActivity.visibility = View.VISIBLE
            binding.tvNoCanceledOrdersMyOrdersActivity.visibility = View.GONE

            binding.recyclerViewCanceledOrdersMyOrdersActivity.layoutManager = GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false)

            val width = ScreenSizeUtils().getItemWidth(this, 2.3, true)

            // Reuses the received-orders adapter class but keeps a separate instance in its own
            // field, so the two lists never share an adapter.
            recyclerCanceledOrdersAdapter = RecyclerPreviousOrdersAdapter(this, canceled, width)
            binding.recyclerViewCanceledOrdersMyOrdersActivity.adapter = recyclerCanceledOrdersAdapter
        } else {
            binding.recyclerViewCanceledOrdersMyOrdersActivity.visibility = View.GONE
            binding.tvNoCanceledOrdersMyOrdersActivity.visibility = View.VISIBLE
            binding.tvNoCanceledOrdersMyOrdersActivity.text = getString(R.string.you_didn_t_have_canceled_orders)
        }
    }

    /**
     * isShowMessage takes priority over isNoConnection. When it is true, title and message are
     * shown as given, and a null leaves that text empty. Otherwise the fixed error title is shown,
     * with a body chosen by isNoConnection. Every error shows the same retry button and animation,
     * and the retry button calls getMyOrders.
     */
    internal fun showError(isNoConnection: Boolean, isShowMessage: Boolean, title: String?, message: String?) {
        binding.layoutContainerMyOrdersActivity.visibility = View.GONE

        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE

        binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
        binding.layoutError.ivError.visibility = View.GONE
        binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
        binding.layoutError.tvErrorBodyConnection.visibility = View.VISIBLE
        binding.layoutError.tvRetry.visibility = View.VISIBLE

        binding.layoutError.tvRetry.text = getString(R.string.try_again)
        binding.layoutError.tvRetry.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_repeat_green_icon, 0)
        binding.layoutError.tvRetry.setOnClickListener { getMyOrders() }

        binding.layoutError.ivErrorAnimation.setAnimation("no_connection.json")
        binding.layoutError.ivErrorAnimation.playAnimation()

        if (isShowMessage) {
            binding.layoutError.tvErrorTitleConnection.text = title
            binding.layoutError.tvErrorBodyConnection.text = message
        } else {
            if (isNoConnection) {
                binding.layoutError.tvErrorTitleConnection.text = getString(R.string.error)
                binding.layoutError.tvErrorBodyConnection.text = getString(R.string.no_connection)
            } else {
                binding.layoutError.tvErrorTitleConnection.text = getString(R.string.error)
                binding.layoutError.tvErrorBodyConnection.text = getString(R.string.server_connection_failed)
            }
        }
    }

    fun getMyOrders() {
        myOrdersResponseModel = null

        val urlFunction = URL().myOrdersGroupedUrl

        val body = getDefaultPostParams(MultipartBody.Builder())

        ConnectionHandler.getInstance().startPostMethod(urlFunction, body.build(), object : ConnectionCallback {
            override fun onStartConnection() {
                // Hides any earlier error panel and shows the refresh spinner for as long as the
                // request is in flight.
                binding.layoutError.layoutErrorCase.visibility = View.GONE

                binding.swipeRefreshLayoutMyOrdersActivity.isRefreshing = true
            }

            override fun onFailureConnection(errorMessage: String?) {
                binding.swipeRefreshLayoutMyOrdersActivity.isRefreshing = false

                // A server error text is shown only if the device is still connected and the text
                // is non-empty. In that branch the first argument is always false. For example, if
                // the device is connected and errorMessage is "timeout", the title is
                // server_connection_failed and the body is "timeout". With no connection or a
                // blank message, the generic text chosen by connectivity is used.
                if (Connection.getInstance().isConnected(this@MyOrdersActivity) && errorMessage != null && errorMessage != "")
                    showError(!Connection.getInstance().isConnected(this@MyOrdersActivity), true, getString(R.string.server_connection_failed), errorMessage)
                else
                    showError(!Connection.getInstance().isConnected(this@MyOrdersActivity), false, null, null)

                // Every failure is logged, and a null message is sent as an empty string.
                sendLogErrorData(urlFunction, errorMessage ?: "", javaClass.simpleName)
            }

            override fun onSuccessConnection(response: String?) {
                try {
                    binding.swipeRefreshLayoutMyOrdersActivity.isRefreshing = false

                    myOrdersResponseModel = JsonParser().getMyOrdersResponseModel(response)

                    if (myOrdersResponseModel != null) {
                        // The status must equal "1" exactly. Any other status shows the model's
                        // error as the title with no body. A null status throws here and ends in
                        // the catch branch below.
                        if (myOrdersResponseModel?.status!!.compareTo("1") == 0) {
                            // The casts require the parsed lists to be ArrayList instances.
                            // Anything else throws and is handled by the catch branch.
                            received = myOrdersResponseModel!!.received as ArrayList<OrderModel>

                            canceled = myOrdersResponseModel!!.canceled as ArrayList<OrderModel>

                            current = myOrdersResponseModel!!.current as ArrayList<OrderModel>

                            setData()

                        } else
                            showError(!Connection.getInstance().isConnected(this@MyOrdersActivity), true, myOrdersResponseModel?.error, null)
                    } else {
                        // The parser returned null, so the generic error is shown and the raw
                        // response is logged for diagnosis.
                        showError(!Connection.getInstance().isConnected(this@MyOrdersActivity), false, null, null)
                        sendLogErrorData(urlFunction, response!!, javaClass.simpleName)
                    }
                } catch (e: Exception) {
                    // Any exception while handling the response shows the generic error and logs
                    // the exception message together with the raw response.
                    showError(!Connection.getInstance().isConnected(this@MyOrdersActivity), false, null, null)
                    sendLogErrorData(urlFunction, "Exception Message : " + e.message + "\n" + response!!, javaClass.simpleName)
                }

            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads the orders whenever the order-details screen returns, whatever its resultCode,
        // so changes made there show up in these lists.
        if (requestCode == Constants().requestCodeOrderDetailsActivity) {
            getMyOrders()
        }
    }

    override fun onBackPressed() {
        finish_activity()
        super.onBackPressed()
    }
}
