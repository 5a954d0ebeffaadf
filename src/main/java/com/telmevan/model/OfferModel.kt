package com.telmevan.model

import java.io.Serializable

/**
 * type "1" opens link, "2" the category category_id and "3" the product item_id.
 */
class OfferModel : Serializable {
    var type = ""
    var link = ""
    var category_id = ""
    var item_id = ""
    var image = ""
}
