package com.telmevan.model

import java.io.Serializable

/**
 * The user's general discount, as a percentage.
 */
class DiscountModel : Serializable {
    var ratio: String? = ""
}
