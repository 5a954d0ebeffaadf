/*
 * Cart lines plus the qtyChanged, priceChanged and cartChanged flags, held as strings.
 */
package com.telmevan.model

class CheckCartResponseModel : ParentResponseModel() {
    var cart = ArrayList<CartModel>()
    var qtyChanged = ""
    var priceChanged = ""
    var cartChanged = ""
}
