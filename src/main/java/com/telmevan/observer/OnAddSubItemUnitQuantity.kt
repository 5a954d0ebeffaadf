/*
 * Callback for changing an item's unit quantity at a position, or deleting a cart item.
 */
package com.telmevan.observer

import com.telmevan.model.ItemModel

interface OnAddSubItemUnitQuantity {
    fun onAddSubItemUnitQuantity(itemModel: ItemModel, position: Int, isAdd: Boolean)
    fun onDeleteCartItem(position:Int)
}
