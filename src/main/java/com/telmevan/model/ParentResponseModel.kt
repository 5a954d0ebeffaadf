package com.telmevan.model

import java.io.Serializable

/**
 * The envelope of every answer of the server: status "1" is success and error is the message
 * shown to the user. The other fields are filled only by the answers that carry them.
 */
open class ParentResponseModel : Serializable {
    var status: String = ""
    var error: String = ""
    var login: String? = ""
    var user: UserModel? = null
    var settings: SettingsModel? = null
    var cities: ArrayList<CityModel>? = arrayListOf()
    var order_id: String? = ""
    var payment_key: String? = ""
}
