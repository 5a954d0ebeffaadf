/*
 * Callback receiving an added or edited address, its position and default-state flags.
 */
package com.telmevan.observer

import com.telmevan.model.AddressModel

interface OnAddEditNewAddress {
    fun onAddEditNewAddress(addressModel: AddressModel, position: Int, isEdit: Boolean, isDefault: Boolean, alreadyDefault: Boolean)
}
