/*
 * Holds one page of items with its paging counters, all defaulting to 0.
 */
package com.telmevan.model

class ItemsModel : ParentResponseModel() {
    var current_page: Int = 0
    var data: ArrayList<ItemModel> = arrayListOf()
    var from: Int = 0
    var last_page: Int = 0
    var page: Int = 0
    var per_page: Int = 0
    var to: Int = 0
    var total: Int = 0
}
