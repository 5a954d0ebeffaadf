package com.telmevan.model

import java.io.Serializable

/**
 * The fees are numeric strings.
 */
class AreaModel : Serializable {
    var id: String? = ""
    var city_id: String? = ""
    var name: String? = ""
    var name_ar: String? = ""
    var name_en: String? = ""
    var delivery_fees: String? = ""
    var rapid_delivery_fees: String? = ""
    var isSelected = false
}
