/*
 * Response model combining days, addresses and a discount with four flags stored as strings rather
 * than booleans.
 */
package com.telmevan.model

class DeliveryTimesAndAddressesResponseModel : ParentResponseModel() {
    var days = ArrayList<DayModel>()
    var addresses = ArrayList<AddressModel>()
    var discount = DiscountModel()
    var card_first_use = ""
    var can_add_address = ""
    var fast_delivery_allowed = ""
    var normal_delivery_allowed = ""
}
