/*
 * Mutable Serializable item record: every field starts non-null, nested PivotModel and
 * ItemUnitModel objects are built eagerly, and lists start empty.
 */
package com.telmevan.model

import java.io.Serializable

class ItemModel : Serializable {
    var id: String = ""
    var code: String = ""
    var name: String = ""
    var unit: String = ""
    var photo: String = ""
    var qty: String = ""
    var name_ar: String = ""
    var name_en: String = ""
    var description: String = ""
    var description_en: String = ""
    var description_ar: String = ""
    var main_unit_id: String = ""
    var pivot: PivotModel = PivotModel()
    var tax_rate: String = ""
    var minimum_qty: String = ""
    var max_qty: String = ""
    var discounted: String = ""
    var edara_id: String = ""
    var sku: String = ""
    var max_per_order: String = ""
    var shop_for_period: String = ""
    var available_qty: String = ""
    var reserved_qty: String = ""
    var item_units: ArrayList<ItemUnitModel> = arrayListOf()
    /**
     * main_unit is its own ItemUnitModel instance, apart from the item_units list, and nothing
     * here keeps the two in step.
     */
    var main_unit: ItemUnitModel = ItemUnitModel()
    var item_categories: ArrayList<CategoryModel> = arrayListOf()
    var holderType: String = ""
    var isAdd: Boolean = false
    var viewable_description: Int = 0
    var isDoShowAnimation: Boolean = false
    var isDoHideAnimation: Boolean = false
    var isDoAnimation: Boolean = false
    var main_unit_index: Int = 0
}
