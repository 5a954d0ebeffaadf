/*
 * Wraps a page of items inside the shared parent response type.
 */
package com.telmevan.model

class ItemsResponseModel : ParentResponseModel() {
    var items: ItemsModel = ItemsModel()
}
