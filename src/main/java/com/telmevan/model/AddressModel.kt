package com.telmevan.model

import java.io.Serializable

/**
 * default_user_address is "1" for the user's default address, "0" otherwise.
 */
class AddressModel : Serializable {
    var id = ""
    var address_title = ""
    var address = ""
    var phone = ""
    var apartment_code = ""
    var latitude = ""
    var longitude = ""
    var default_user_address = ""
    var area: AreaModel? = AreaModel()
    var isSelected = false
}
