/*
 * Response model carrying one AddressModel, created as an empty instance.
 */
package com.telmevan.model

class AddAddressResponseModel : ParentResponseModel() {
    var address= AddressModel()
}
