package com.telmevan.model

import java.io.Serializable

/**
 * type "1" is a percentage, "2" an amount and "3" gift items.
 */
class CouponModel : Serializable {
    var id: String? = ""
    var type: String? = ""
    var discount_amount: String? = ""
    var discount_percentage: String? = ""
}
