package com.telmevan.model

import java.io.Serializable

class DeliverySlot : Serializable {
    var id = ""
    var name = ""
    var name_en = ""
    var name_ar = ""
    var from = ""
    var from_en = ""
    var from_ar = ""
    var to = ""
    var to_en = ""
    var to_ar = ""
    var isSelected = false
}
