package com.telmevan.model

import java.io.Serializable

class BrandModel : Serializable {
    var id = ""
    var name = ""
}
