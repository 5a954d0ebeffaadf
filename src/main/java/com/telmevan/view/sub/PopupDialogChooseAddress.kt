/*
 * Lists the user's addresses from the activity's parent response and preselects the one flagged as
 * default. On Confirm it either reports that address straight away or first makes it the default
 * on the server. The list and its address objects are the ones held in parentResponseModel, so the
 * flags written here change that model too. makeDefault then saves the whole model.
 */
package com.telmevan.view.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telmevan.R
import com.telmevan.adapter.RecyclerAddressAdapter
import com.telmevan.databinding.PopupChooseAddressBinding
import com.telmevan.model.AddressModel
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.observer.OnAddEditNewAddress
import com.telmevan.observer.OnRecyclerSelectedItemListener
import com.telmevan.util.Preferences

/**
 * Chooses the user's default address from their addresses. Another address than the default is
 * made the default through address/update, and the stored user follows; the observer gets the
 * address, with alreadyDefault true when it was the default already.
 */
class PopupDialogChooseAddress : BaseDialogFragment() {

    lateinit var binding: PopupChooseAddressBinding
    private var onAddEditNewAddress: OnAddEditNewAddress? = null
    private lateinit var adapter: RecyclerAddressAdapter

    fun setOnAddEditNewAddressObserver(onAddEditNewAddress: OnAddEditNewAddress) {
        this.onAddEditNewAddress = onAddEditNewAddress
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, R.layout.popup_choose_address, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val addresses = baseActivity.parentResponseModel?.user?.addresses ?: ArrayList()
        // Only "1" counts as default; any other value leaves the address unselected, so the
        // adapter starts with the current default chosen.
        addresses.forEach { it.isSelected = it.default_user_address == "1" }
        adapter = RecyclerAddressAdapter(baseActivity, addresses, object : OnRecyclerSelectedItemListener {
            // The listener is empty; the choice is read back from adapter.selectedItemPosition
            // when Confirm is pressed.
            override fun onRecyclerSelectedItemListener(position: Int) {}
        })
        binding.recyclerviewAddressesPopupChooseAddress.adapter = adapter
        binding.imgviewClosePopupChooseAddress.visibility = if (isCancelable) View.VISIBLE else View.GONE
        binding.imgviewClosePopupChooseAddress.setOnClickListener { dismissAllowingStateLoss() }
        binding.txtviewConfirmPopupChooseAddress.setOnClickListener {
            val position = adapter.selectedItemPosition
            // A position below zero is taken as no selection; only a message is shown and the
            // popup stays open.
            if (position < 0) {
                baseActivity.showMessage(binding.txtviewConfirmPopupChooseAddress, getString(R.string.please_choose_the_address_that_you_want_to_deliver_to_it))
            } else if (addresses[position].default_user_address == "1") {
                dismissAllowingStateLoss()
                // No request is needed here; the last flag is true, which is the only difference
                // from the call in makeDefault.
                onAddEditNewAddress?.onAddEditNewAddress(addresses[position], position, false, true, true)
            } else {
                makeDefault(addresses, position)
            }
        }
    }

    private fun makeDefault(addresses: ArrayList<AddressModel>, position: Int) {
        val address = addresses[position]
        // Sends the address's own fields unchanged, with default_user_address set to "1", so only
        // the default moves. Null text fields go as empty strings.
        post(URL().editAddressUrl, binding.txtviewConfirmPopupChooseAddress, {
            it.addFormDataPart("address_id", address.id!!)
                .addFormDataPart("area_id", address.area!!.id!!)
                .addFormDataPart("address_title", address.address_title ?: "")
                .addFormDataPart("address", address.address ?: "")
                .addFormDataPart("phone", address.phone ?: "")
                .addFormDataPart("apartment_code", address.apartment_code ?: "")
                .addFormDataPart("default_user_address", "1")
        }) {
            // Once the request answers, the local flags mirror the server: exactly one address
            // holds "1". For example, with the default at index 0 and index 2 chosen, the flags
            // become 0, 0, 1.
            addresses.forEachIndexed { index, other -> other.default_user_address = if (index == position) "1" else "0" }
            val parentResponseModel = baseActivity.parentResponseModel!!
            parentResponseModel.user!!.addresses = addresses
            // The updated parent response is written back to Preferences, so the stored copy
            // carries the new default.
            Preferences.getInstance().saveParentResponseModel(JsonParser().ConvertParentResponseModelToJson(parentResponseModel)!!)
            dismissAllowingStateLoss()
            onAddEditNewAddress?.onAddEditNewAddress(address, position, false, true, false)
        }
    }
}
