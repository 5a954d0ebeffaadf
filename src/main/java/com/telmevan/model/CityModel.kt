package com.telmevan.model

import java.io.Serializable

class CityModel : Serializable {
    var id: String? = ""
    var name: String? = ""
    var name_ar: String? = ""
    var name_en: String? = ""
    var areas: ArrayList<AreaModel>? = arrayListOf()
    var isSelected = false
}
