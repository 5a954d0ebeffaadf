/*
 * Serializable record of one item unit, holding prices, cost and conversion factor as text.
 */
package com.telmevan.model

import java.io.Serializable

class ItemUnitModel : Serializable {
    var id: String = ""
    var item_id: String = ""
    var unit_name_ar: String = ""
    var unit_name_en: String = ""
    var discount_price: String = ""
    var price: String = ""
    var cost: String = ""
    /**
     * Unlike the other fields, this defaults to "0.0", which parses to 0.0 where "" would throw.
     */
    var quantity: String = "0.0"
    var discount_price_end_date: String = ""
    var step: String = ""
    var converting_factor_to_main_unit: String = ""
    var image: String = ""
    var description_en: String = ""
    var description_ar: String = ""
    var has_discount: String = ""
    var current_price: String = ""
    var unit_name: String = ""
}
