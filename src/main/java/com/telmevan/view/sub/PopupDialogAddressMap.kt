/*
 * Lets the user move a map to a point and turns that point into a served area before Confirm will
 * accept it. onViewCreated fills lat and lng, mounts the map fragment, wires the buttons and looks
 * up the starting point. onStart wires the touch handler and the camera once. A touch clears the
 * area, and each camera stop writes the map centre back into lat and lng and looks it up again.
 * lat, lng and area are the state these paths share, and Confirm reads the last values they left.
 */
package com.telmevan.view.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.telmevan.R
import com.telmevan.databinding.PopupAddressMapBinding
import com.telmevan.mapUtils.TouchableSupportMapFragment
import com.telmevan.mapUtils.TouchableWrapper
import com.telmevan.model.AreaModel
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.observer.OnAddAddressLocation

/**
 * Picks a point on a map and finds the served area that holds it (get_area_of_point). It starts at
 * its "lat"/"lng" arguments, or else at the settings' point, and looks up that point at once, so
 * it reaches a result even where the map cannot show (no Google Play services). Confirm gives the
 * observer the point and its area.
 */
class PopupDialogAddressMap : BaseDialogFragment() {

    lateinit var binding: PopupAddressMapBinding
    private var onAddAddressLocation: OnAddAddressLocation? = null
    /**
     * Kept as strings because they go straight into the form data and to the observer. An empty
     * value means no point is known, and findArea then does nothing.
     */
    private var lat = ""
    private var lng = ""
    /**
     * Null until a lookup answers with an area, and null again after every map touch, so Confirm
     * refuses while the map is being moved or a new lookup is pending.
     */
    private var area: AreaModel? = null
    /**
     * onStart runs each time the popup becomes visible again; this flag makes the listeners and
     * the first camera move happen only once.
     */
    private var mapTouchesSet = false

    fun setOnAddAddressLocationObserver(onAddAddressLocation: OnAddAddressLocation) {
        this.onAddAddressLocation = onAddAddressLocation
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, R.layout.popup_address_map, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val settings = baseActivity.parentResponseModel?.settings
        // Falls through three sources: a missing or empty "lat" argument gives the settings'
        // latitude; if the settings are missing too, lat stays "" and findArea skips the request.
        lat = arguments?.getString("lat").takeUnless { it.isNullOrEmpty() } ?: settings?.latitude ?: ""
        lng = arguments?.getString("lng").takeUnless { it.isNullOrEmpty() } ?: settings?.longitude ?: ""

        // commitNow attaches the map fragment synchronously, so onStart can find it by its
        // container id.
        childFragmentManager.beginTransaction().replace(R.id.layoutMapPopupAddressMap, TouchableSupportMapFragment()).commitNow()

        // Without the close icon, a non-cancelable popup can only be left through a confirmed
        // area.
        binding.imgviewClosePopupAddressMap.visibility = if (isCancelable) View.VISIBLE else View.GONE
        binding.imgviewClosePopupAddressMap.setOnClickListener { dismissAllowingStateLoss() }
        binding.txtviewConfirmPopupAddressMap.setOnClickListener {
            // Copied to a local because area is a mutable property; the null check then
            // smart-casts.
            val chosen = area
            if (chosen == null) {
                baseActivity.showMessage(binding.txtviewConfirmPopupAddressMap, getString(R.string.choose_you_location_please))
            } else {
                dismissAllowingStateLoss()
                onAddAddressLocation?.onAddAddressLocation(lat, lng, chosen, chosen.name ?: "")
            }
        }
        findArea()
    }

    /**
     * The map's view exists once the popup starts.
     */
    override fun onStart() {
        super.onStart()
        val mapFragment = childFragmentManager.findFragmentById(R.id.layoutMapPopupAddressMap) as TouchableSupportMapFragment
        if (mapTouchesSet) return
        mapTouchesSet = true
        mapFragment.setOnTouchAction(object : TouchableWrapper.TouchAction {
            override fun onTouchDown(event: MotionEvent?) {
                // Clearing both the area and its label stops a stale area from being confirmed
                // while the map moves; the camera-idle lookup that follows sets them again.
                area = null
                binding.txtviewAreaPopupAddressMap.text = ""
            }

            override fun onTouchUp(event: MotionEvent?) {}
        })
        mapFragment.getMapAsync { map ->
            lat.toDoubleOrNull()?.let { latitude ->
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, lng.toDouble()), 15f))
            }
            map.setOnCameraIdleListener {
                // The centre is stored with Double.toString, so a latitude of 30.0444 is sent as
                // "30.0444".
                lat = map.cameraPosition.target.latitude.toString()
                lng = map.cameraPosition.target.longitude.toString()
                findArea()
            }
        }
    }

    private fun findArea() {
        if (lat.isEmpty() || lng.isEmpty()) return
        post(URL().areaOfPointUrl, binding.txtviewConfirmPopupAddressMap, {
            it.addFormDataPart("latitude", lat).addFormDataPart("longitude", lng)
        }) { response ->
            area = JsonParser().getAreaOfPointResponseModel(response)?.area
            binding.txtviewAreaPopupAddressMap.text = area?.name
        }
    }
}
