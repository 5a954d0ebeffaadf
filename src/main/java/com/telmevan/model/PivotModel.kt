/*
 * Serializable record of category, item and brand ids, each defaulting to empty.
 */
package com.telmevan.model

import java.io.Serializable

class PivotModel : Serializable {
    var category_id: String = ""
    var item_id: String = ""
    var brand_id: String = ""
}
