/*
 * A category that nests its own sub-categories, items and brands; ids and sort order are kept as
 * strings that default to empty.
 */
package com.telmevan.model

import java.io.Serializable

class CategoryModel : Serializable {

    var id = ""
    var category_id = ""
    var name_ar = ""
    var name_en = ""
    var image = ""
    var name = ""
    var mobile_image = ""
    var sorting_order = ""

    var sub_categories = ArrayList<CategoryModel>()
    var items = ArrayList<ItemModel>()
    var brands = ArrayList<BrandModel>()

}
