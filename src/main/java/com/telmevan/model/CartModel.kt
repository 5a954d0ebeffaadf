/*
 * A cart line whose numeric fields are strings, with qty starting at "0", plus its item and unit.
 */
package com.telmevan.model

import java.io.Serializable

class CartModel : Serializable {
    var qty = "0"
    var unit_id = ""
    var item_id = ""
    var order_id = ""
    var unit_price = ""
    var tax_rate = ""
    var sub_total_price = ""

    var item = ItemModel()
    var item_unit = ItemUnitModel()
}
