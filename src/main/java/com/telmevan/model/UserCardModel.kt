package com.telmevan.model

import java.io.Serializable

/**
 * A saved payment card. type is "Visa", another brand, or "newCard" for the entry that pays with
 * a new card, whose token is "".
 */
class UserCardModel : Serializable {
    var token: String? = ""
    var card_number: String? = ""
    var type: String? = ""
    var selected = false
}
