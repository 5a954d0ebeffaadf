/*
 * Loads a list of addresses from the server, shows them in a list view, and falls back to an
 * empty-state or error layout when there is nothing to show. doOnCreate binds the layout, and
 * initializeViews hides the list and the add button before calling getMyAddresses. On success the
 * network callback stores the parsed list in addresses and calls setData, which either builds the
 * adapter through initListAddresses or shows the empty state. The add-address dialog appends to
 * that same list, then writes it into parentResponseModel and saves that to Preferences.
 * Pull-to-refresh and the retry button both run the fetch again.
 */
package com.telmevan

import android.os.Bundle
import android.view.View
import android.widget.AbsListView

import com.telmevan.adapter.ListMyAddressesAdapter
import com.telmevan.databinding.ActivityMyAddressesBinding
import com.telmevan.model.AddressModel
import com.telmevan.model.DeliveryTimesAndAddressesResponseModel
import com.telmevan.network_connection.Connection
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.observer.OnAddEditNewAddress
import com.telmevan.util.Preferences
import com.telmevan.view.sub.PopupDialogAddEditNewAddress

import okhttp3.MultipartBody

class MyAddressesActivity :
    BaseActivity(R.string.addresses_list, true, true, false, true, true) {

    lateinit var binding: ActivityMyAddressesBinding
    lateinit var listMyAddressesAdapter: ListMyAddressesAdapter
    /**
     * Holds the last parsed response; getMyAddresses sets it back to null before each request, so
     * it only holds a value after a parse succeeds.
     */
    internal var deliveryTimesAndAddressesResponseModel: DeliveryTimesAndAddressesResponseModel? = null
    /**
     * Lateinit, and either filled from the server response or created by the add-dialog callback,
     * so every reader checks isInitialized first.
     */
    internal lateinit var addresses: ArrayList<AddressModel>


    override fun doOnCreate(savedInstanceState: Bundle?) {

        // The binding must be assigned before initializeViews and setListener run, because both
        // read views through it.
        binding = putContentView(R.layout.activity_my_addresses) as ActivityMyAddressesBinding

        initializeViews()
        setListener()

    }

    override fun initializeViews() {
        setSwipeRefreshLayoutColor(binding.swiperefreshLayoutMyAddressesActivity)
        // The list and the add button stay hidden until a response arrives; setData reveals the
        // add button, and showError hides it again.
        binding.listviewAddressesMyAddressesActivity.visibility = View.GONE
        binding.ivAddNewAddressMyAddressesActivity.visibility = View.GONE
        getMyAddresses()
    }

    override fun setListener() {
        binding.swiperefreshLayoutMyAddressesActivity.setOnRefreshListener {
            getMyAddresses()
        }
        binding.ivAddNewAddressMyAddressesActivity.setOnClickListener {
            val popupDialogAddEditNewAddress = PopupDialogAddEditNewAddress()
            popupDialogAddEditNewAddress.setOnAddEditNewAddressObserver(object :
                OnAddEditNewAddress {
                override fun onAddEditNewAddress(
                    addressModel: AddressModel,
                    position: Int,
                    isEdit: Boolean,
                    isDefault: Boolean,
                    alreadyDefault: Boolean
                ) {
                    // The area id of the new address is saved first; the double !! throws if the
                    // address has no area or the area has no id.
                    Preferences.getInstance().saveAreaId(addressModel.area!!.id!!)
                    // The new address is appended in place only when a non-empty list and an
                    // adapter already exist; the adapter holds this same list object, so
                    // notifyDataSetChanged is enough to redraw, and setSelection moves the view to
                    // the end of the list.
                    if (this@MyAddressesActivity::addresses.isInitialized && !addresses.isEmpty() && this@MyAddressesActivity::listMyAddressesAdapter.isInitialized) {
                        listMyAddressesAdapter.makeNoDefaultAddress()
                        addresses.add(addressModel)
                        listMyAddressesAdapter.notifyDataSetChanged()
                        binding.listviewAddressesMyAddressesActivity.setSelection(addresses.size)
                    }else{
                        // When there was no list or it was empty, a new list holding only this
                        // address is created and setData shows the list and builds a fresh adapter
                        // over it.
                        addresses= ArrayList()
                        addresses.add(addressModel)
                        setData()
                    }

                    // The updated list replaces the user's addresses in parentResponseModel, which
                    // is then serialised to JSON and saved; either !! throws if the model or its
                    // user is null.
                    parentResponseModel!!.user!!.addresses=addresses
                    Preferences.getInstance().saveParentResponseModel(JsonParser().ConvertParentResponseModelToJson(parentResponseModel!!)!!)
                }
            })
            popupDialogAddEditNewAddress.isCancelable = true
            popupDialogAddEditNewAddress.show(supportFragmentManager, "PopupDialogAddEditNewAddress")
        }
        // Pull-to-refresh is only enabled while the list is scrolled to its top
        binding.listviewAddressesMyAddressesActivity.setOnScrollListener(object :
            AbsListView.OnScrollListener {
            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                // The top of the first visible child is taken as 0 when there are no children. For
                // example, a first row whose top is at -12 means it is partly scrolled off, so
                // refresh stays disabled even though firstVisibleItem is 0.
                val topRowVerticalPosition =
                    if (binding.listviewAddressesMyAddressesActivity == null || binding.listviewAddressesMyAddressesActivity.childCount == 0) 0 else (binding.listviewAddressesMyAddressesActivity.getChildAt(
                        0
                    ).top)
                binding.swiperefreshLayoutMyAddressesActivity.isEnabled =
                    firstVisibleItem == 0 && topRowVerticalPosition >= 0
            }

            // Left empty because only the scroll position matters here.
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
        })
    }

    fun setData() {

        // The add button becomes visible on every successful load, even when the list is empty, so
        // the first address can be added from the empty state.
        binding.ivAddNewAddressMyAddressesActivity.visibility = View.VISIBLE
        binding.layoutError.layoutErrorCase.visibility = View.GONE

        // An empty list shows the empty-state layout with the search animation and no retry
        // button, instead of the list.
        if (this::addresses.isInitialized && !addresses.isEmpty()) {

            binding.listviewAddressesMyAddressesActivity.visibility = View.VISIBLE
            binding.layoutError.layoutErrorCase.visibility = View.GONE
            initListAddresses()

        } else {
            binding.listviewAddressesMyAddressesActivity.visibility = View.GONE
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
            binding.layoutError.tvErrorBodyConnection.text =
                getString(R.string.you_didnt_add_any_address_yet)

        }
    }

    fun initListAddresses() {
        // Each call creates a new adapter over the current addresses list. The callback passed to
        // it has an empty body, so any add or edit events the adapter reports are ignored by this
        // screen.
        listMyAddressesAdapter = ListMyAddressesAdapter(this@MyAddressesActivity, addresses,object  : OnAddEditNewAddress{
            override fun onAddEditNewAddress(
                addressModel: AddressModel,
                position: Int,
                isEdit: Boolean,
                isDefault: Boolean,
                alreadyDefault: Boolean
            ) {

            }
        })
        binding.listviewAddressesMyAddressesActivity.setAdapter(listMyAddressesAdapter)
    }

    /**
     * With isShowMessage true, the given title and message are shown as they are, and either may
     * be null. Otherwise the title is the generic error string and the body is chosen by
     * isNoConnection. Every path shows a retry button that runs getMyAddresses again.
     */
    internal fun showError(
        isNoConnection: Boolean,
        isShowMessage: Boolean,
        title: String?,
        message: String?
    ) {

        binding.listviewAddressesMyAddressesActivity.visibility = View.GONE
        binding.ivAddNewAddressMyAddressesActivity.visibility = View.GONE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
        binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
        binding.layoutError.ivError.visibility = View.GONE
        binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
        binding.layoutError.tvErrorBodyConnection.visibility = View.VISIBLE
        binding.layoutError.tvRetry.visibility = View.VISIBLE
        binding.layoutError.tvRetry.text = getString(R.string.try_again)
        binding.layoutError.tvRetry.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.mipmap.arrow_repeat_green_icon,
            0
        )
        binding.layoutError.tvRetry.setOnClickListener { getMyAddresses() }
        binding.layoutError.ivErrorAnimation.setAnimation("no_connection.json")
        binding.layoutError.ivErrorAnimation.playAnimation()
        if (isShowMessage) {

            binding.layoutError.tvErrorTitleConnection.text = title
            binding.layoutError.tvErrorBodyConnection.text = message
        } else {
            if (isNoConnection) {
                binding.layoutError.tvErrorTitleConnection.text = getString(R.string.error)
                binding.layoutError.tvErrorBodyConnection.text =
                    getString(R.string.no_connection)
            } else {
                binding.layoutError.tvErrorTitleConnection.text = getString(R.string.error)
                binding.layoutError.tvErrorBodyConnection.text =
                    getString(R.string.server_connection_failed)
            }
        }
    }

    fun getMyAddresses() {

        deliveryTimesAndAddressesResponseModel = null

        val urlFunction = URL().addressesUrl

        // getDefaultPostParams fills the multipart builder with the base activity's default
        // fields; the builder is only built when the request is started.
        val requestBody = getDefaultPostParams(MultipartBody.Builder())

        ConnectionHandler.getInstance()
            .startPostMethod(urlFunction, requestBody.build(), object : ConnectionCallback {
                // This hides any earlier error layout and shows the refresh spinner while the
                // request runs.
                override fun onStartConnection() {
                    binding.layoutError.layoutErrorCase.visibility = View.GONE
                    binding.swiperefreshLayoutMyAddressesActivity.isRefreshing = true
                }

                override fun onFailureConnection(errorMessage: String?) {
                    binding.swiperefreshLayoutMyAddressesActivity.isRefreshing = false
                    // The server's own text is shown only when the device reports a connection and
                    // the message is non-empty. In every other case the generic no-connection or
                    // server-failure text is used, chosen by a fresh connectivity check.
                    if (Connection.getInstance().isConnected(this@MyAddressesActivity)
                        && errorMessage != null && errorMessage != ""
                    ) {
                        showError(
                            !Connection.getInstance().isConnected(this@MyAddressesActivity),
                            true,
                            getString(R.string.server_connection_failed),
                            errorMessage
                        )
                    } else {
                        showError(
                            !Connection.getInstance().isConnected(this@MyAddressesActivity),
                            false,
                            null,
                            null
                        )
                    }

                    // Every failure is logged with the URL, the message (or an empty string when
                    // it is null) and the activity class name.
                    sendLogErrorData(urlFunction, errorMessage ?: "", javaClass.simpleName)
                }

                override fun onSuccessConnection(response: String?) {

                    try {
                        binding.swiperefreshLayoutMyAddressesActivity.isRefreshing = false
                        deliveryTimesAndAddressesResponseModel =
                            JsonParser().getDeliveryTimesAndAddressesResponseModel(response)

                        if (deliveryTimesAndAddressesResponseModel != null) {
                            // Status is compared as a string, so only the exact value "1" counts
                            // as success. A null status throws here, and the catch below turns
                            // that into the generic error.
                            if (deliveryTimesAndAddressesResponseModel?.status!!.compareTo("1") == 0) {

                                // A null addresses field throws here; the catch shows the generic
                                // error and logs the response.
                                addresses = deliveryTimesAndAddressesResponseModel!!.addresses!!

                                setData()

                            } else {

                                // On a non-success status, the response's error text is shown as
                                // the title with no body text.
                                showError(
                                    !Connection.getInstance().isConnected(this@MyAddressesActivity),
                                    true,
                                    deliveryTimesAndAddressesResponseModel?.error,
                                    null
                                )
                            }
                        } else {
                            // A response that parses to null is treated as a server failure and is
                            // logged together with the raw response text.
                            showError(
                                !Connection.getInstance().isConnected(this@MyAddressesActivity),
                                false,
                                null,
                                null
                            )

                            sendLogErrorData(
                                urlFunction,
                                response!!,
                                javaClass.simpleName
                            )
                        }
                    } catch (e: Exception) {

                        // Any exception thrown while parsing or updating views ends in the generic
                        // error layout, and the log includes the exception message followed by the
                        // raw response.
                        showError(
                            !Connection.getInstance().isConnected(this@MyAddressesActivity),
                            false,
                            null,
                            null
                        )

                        sendLogErrorData(
                            urlFunction,
                            "Exception Message : " + e.message + "\n" + response!!,
                            javaClass.simpleName
                        )

                    }
                }
            })
    }

    override fun onBackPressed() {
        super.finish_activity()
        super.onBackPressed()
    }
}
