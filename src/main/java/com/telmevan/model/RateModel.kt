/*
 * Serializable rating record of six String fields, each defaulting to an empty string.
 */
package com.telmevan.model

import java.io.Serializable

class RateModel : Serializable {
    var rate: String = ""
    var quality: String = ""
    var items: String = ""
    var weights: String = ""
    var something_else: String = ""
    var notes: String = ""
}
