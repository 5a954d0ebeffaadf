/*
 * Callback receiving a picked location's coordinates, optional area and address text.
 */
package com.telmevan.observer

import com.telmevan.model.AreaModel

interface OnAddAddressLocation {
    fun onAddAddressLocation(lat: String, lng: String, area: AreaModel?, address_details: String)
}
