package com.telmevan.model

import java.io.Serializable

/**
 * default_user_address is "1" for the user's default address, "0" otherwise.
 */
class AddressModel : Serializable {
    var id: String? = ""
    var address_title: String? = ""
    var address: String? = ""
    var phone: String? = ""
    var apartment_code: String? = ""
    var latitude: String? = ""
    var longitude: String? = ""
    var default_user_address: String? = ""
    var area: AreaModel? = AreaModel()
    var isSelected = false
}
