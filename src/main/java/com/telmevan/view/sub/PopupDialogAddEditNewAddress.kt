package com.telmevan.view.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import com.telmevan.R
import com.telmevan.adapter.SpinnerAreaAdapter
import com.telmevan.adapter.SpinnerCityAdapter
import com.telmevan.databinding.PopupAddAddressBinding
import com.telmevan.model.AddressModel
import com.telmevan.model.AreaModel
import com.telmevan.model.CityModel
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.observer.OnAddAddressLocation
import com.telmevan.observer.OnAddEditNewAddress

/**
 * Adds an address (address/store) or, with "isEdit", "position" and "AddressModel", edits one
 * (address/update): its title, address, phone, apartment, city and area (from the cities of the
 * splash), its point from PopupDialogAddressMap, and whether an edited one is the default (a new
 * one is). The observer gets the address that the server kept.
 */
class PopupDialogAddEditNewAddress : BaseDialogFragment() {

    lateinit var binding: PopupAddAddressBinding
    private var onAddEditNewAddress: OnAddEditNewAddress? = null
    private val cityModels = ArrayList<CityModel>()
    private val areaModels = ArrayList<AreaModel>()
    private var latitude = ""
    private var longitude = ""
    private var areaIdToSelect: String? = null

    fun setOnAddEditNewAddressObserver(onAddEditNewAddress: OnAddEditNewAddress) {
        this.onAddEditNewAddress = onAddEditNewAddress
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, R.layout.popup_add_address, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val editedAddress = arguments?.getSerializable("AddressModel") as AddressModel?

        val chooseCity = CityModel()
        chooseCity.name = getString(R.string.choose_city)
        cityModels.add(chooseCity)
        cityModels.addAll(baseActivity.parentResponseModel?.cities ?: ArrayList())
        binding.spinnerCityPopupAddAddress.adapter = SpinnerCityAdapter(baseActivity, cityModels, false)
        val areaAdapter = SpinnerAreaAdapter(baseActivity, areaModels, false)
        binding.spinnerAreaPopupAddAddress.adapter = areaAdapter
        binding.spinnerCityPopupAddAddress.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                showAreas(position, areaIdToSelect)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        if (editedAddress != null) {
            binding.edttextAddressTitlePopupAddAddress.setText(editedAddress.address_title)
            binding.edttextAddressPopupAddAddress.setText(editedAddress.address)
            binding.edttextPhonePopupAddAddress.setText(editedAddress.phone)
            binding.edttextApartmentCodePopupAddAddress.setText(editedAddress.apartment_code)
            binding.checkboxDefaultPopupAddAddress.isChecked = editedAddress.default_user_address == "1"
            setPoint(editedAddress.latitude ?: "", editedAddress.longitude ?: "")
            areaIdToSelect = editedAddress.area?.id
            selectCity(editedAddress.area?.city_id)
        } else {
            binding.edttextPhonePopupAddAddress.setText(baseActivity.parentResponseModel?.user?.phone)
            // A new address becomes the default: every caller delivers to it next.
            binding.checkboxDefaultPopupAddAddress.isChecked = true
            binding.checkboxDefaultPopupAddAddress.visibility = View.GONE
        }

        binding.txtviewLocationPopupAddAddress.setOnClickListener { openMap() }
        binding.imgviewClosePopupAddAddress.visibility = if (isCancelable) View.VISIBLE else View.GONE
        binding.imgviewClosePopupAddAddress.setOnClickListener { dismissAllowingStateLoss() }
        binding.txtviewSavePopupAddAddress.setOnClickListener {
            if (checkInputs()) saveAddress(editedAddress)
        }
    }

    private fun selectCity(cityId: String?) {
        val position = cityModels.indexOfFirst { it.id != "" && it.id == cityId }
        if (position > 0) binding.spinnerCityPopupAddAddress.setSelection(position)
    }

    private fun showAreas(cityPosition: Int, selectedAreaId: String?) {
        areaModels.clear()
        val chooseArea = AreaModel()
        chooseArea.name = getString(R.string.choose_area)
        areaModels.add(chooseArea)
        if (cityPosition > 0) areaModels.addAll(cityModels[cityPosition].areas ?: ArrayList())
        (binding.spinnerAreaPopupAddAddress.adapter as SpinnerAreaAdapter).notifyDataSetChanged()
        val position = areaModels.indexOfFirst { it.id != "" && it.id == selectedAreaId }
        binding.spinnerAreaPopupAddAddress.setSelection(if (position > 0) position else 0)
    }

    private fun setPoint(lat: String, lng: String) {
        latitude = lat
        longitude = lng
        if (lat.isNotEmpty()) binding.txtviewLocationPopupAddAddress.text = "$lat, $lng"
    }

    private fun openMap() {
        val map = PopupDialogAddressMap()
        map.setOnAddAddressLocationObserver(object : OnAddAddressLocation {
            override fun onAddAddressLocation(lat: String, lng: String, area: AreaModel?, address_details: String) {
                setPoint(lat, lng)
                if (binding.edttextAddressPopupAddAddress.text.isNullOrEmpty()) binding.edttextAddressPopupAddAddress.setText(address_details)
                areaIdToSelect = area?.id
                val cityPosition = cityModels.indexOfFirst { it.id != "" && it.id == area?.city_id }
                if (cityPosition > 0 && cityPosition != binding.spinnerCityPopupAddAddress.selectedItemPosition) {
                    binding.spinnerCityPopupAddAddress.setSelection(cityPosition)
                } else {
                    showAreas(binding.spinnerCityPopupAddAddress.selectedItemPosition, areaIdToSelect)
                }
            }
        })
        val bundle = Bundle()
        bundle.putString("lat", latitude)
        bundle.putString("lng", longitude)
        map.arguments = bundle
        map.show(childFragmentManager, "PopupDialogAddressMap")
    }

    private fun checkInputs(): Boolean {
        if (binding.edttextAddressTitlePopupAddAddress.text.toString().trim().isEmpty()) {
            binding.edttextAddressTitlePopupAddAddress.error = getString(R.string.please_enter_a_valid_name)
            return false
        }
        if (binding.edttextAddressPopupAddAddress.text.toString().trim().isEmpty()) {
            binding.edttextAddressPopupAddAddress.error = getString(R.string.choose_your_address_please)
            return false
        }
        if (binding.edttextPhonePopupAddAddress.text.toString().trim().isEmpty()) {
            binding.edttextPhonePopupAddAddress.error = getString(R.string.please_enter_a_valid_number)
            return false
        }
        if (binding.spinnerCityPopupAddAddress.selectedItemPosition <= 0) {
            baseActivity.showMessage(binding.txtviewSavePopupAddAddress, getString(R.string.please_choose_city))
            return false
        }
        if (binding.spinnerAreaPopupAddAddress.selectedItemPosition <= 0) {
            baseActivity.showMessage(binding.txtviewSavePopupAddAddress, getString(R.string.please_choose_area))
            return false
        }
        return true
    }

    private fun saveAddress(editedAddress: AddressModel?) {
        val area = areaModels[binding.spinnerAreaPopupAddAddress.selectedItemPosition]
        val url = if (editedAddress != null) URL().editAddressUrl else URL().addAddressUrl
        post(url, binding.txtviewSavePopupAddAddress, {
            if (editedAddress != null) it.addFormDataPart("address_id", editedAddress.id!!)
            it.addFormDataPart("area_id", area.id!!)
                .addFormDataPart("address_title", binding.edttextAddressTitlePopupAddAddress.text.toString().trim())
                .addFormDataPart("address", binding.edttextAddressPopupAddAddress.text.toString().trim())
                .addFormDataPart("phone", binding.edttextPhonePopupAddAddress.text.toString().trim())
                .addFormDataPart("apartment_code", binding.edttextApartmentCodePopupAddAddress.text.toString().trim())
                .addFormDataPart("default_user_address", if (binding.checkboxDefaultPopupAddAddress.isChecked) "1" else "0")
                .addFormDataPart("latitude", latitude)
                .addFormDataPart("longitude", longitude)
        }) { response ->
            val address = JsonParser().getAddAddressResponseModel(response)!!.address
            dismissAllowingStateLoss()
            onAddEditNewAddress?.onAddEditNewAddress(address, arguments?.getInt("position") ?: 0, editedAddress != null,
                address.default_user_address == "1", false)
        }
    }
}
