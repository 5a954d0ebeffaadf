/*
 * Keeps the shopping cart stored in preferences and the item models shown to the user in step, and
 * enforces quantity limits. Every cart operation first parses the cart list from the preferences
 * JSON through JsonParser, so each call works on a fresh copy. Item models are changed in place:
 * their units get the cart quantity, and the matched unit becomes the main unit. UpdateCartItem is
 * the only method that writes the cart back. The stock and order checks convert each line's
 * quantity to main units using its unit's converting factor before comparing against a limit.
 */
package com.telmevan.cartUtils

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

import androidx.core.content.ContextCompat

import com.telmevan.model.CartModel
import com.telmevan.model.ItemModel
import com.telmevan.model.ItemUnitModel
import com.telmevan.network_connection.JsonParser
import com.telmevan.util.MathUtils
import com.telmevan.util.Preferences

import java.math.BigDecimal

/**
 * cart helpers for reading and updating the cart items saved in preferences
 */

class CartUtils {

    /**
     *Get cart items list from preferences then set on each item the quantity selected in the cart
     *  Params : ArrayList<ItemModel> itemModels
     *  return ArrayList<ItemModel>
     */
    internal fun updateItemsListWithItemsInCart(itemModels: ArrayList<ItemModel>): ArrayList<ItemModel> {

        // The cart is re-read on every call, so changes saved by UpdateCartItem are seen the next
        // time this runs.
        val cartModels = JsonParser().getCartModels(Preferences.instance.cartItems)

        var IsFindItemInCart = false
        if (itemModels.isNotEmpty()) {
            if (cartModels != null && cartModels.isNotEmpty()) {

                // Each item is checked against every cart line. The break below only leaves the
                // unit loop, so if several lines match one item, the last matching line decides
                // its main unit.
                for (ItemIndex in itemModels.indices) {
                    IsFindItemInCart = false
                    for (CartItemIndex in cartModels.indices) {
                        // Item and unit ids are compared ignoring case here, unlike the exact
                        // comparisons in isAvailableStock and UpdateCartItem.
                        if (itemModels[ItemIndex].id!!.compareTo(cartModels[CartItemIndex].item_id!!, ignoreCase = true) == 0) {

                            for (itemUnitIndex in itemModels[ItemIndex].item_units!!.indices) {
                                if (itemModels[ItemIndex].item_units!![itemUnitIndex].id!!.compareTo(cartModels[CartItemIndex].unit_id!!, ignoreCase = true) == 0) {
                                    // Making the matched unit the main unit, and recording its id
                                    // and index, lets the screen show the unit the user actually
                                    // put in the cart.
                                    itemModels[ItemIndex].item_units!![itemUnitIndex].quantity = cartModels[CartItemIndex].qty!!
                                    itemModels[ItemIndex].main_unit = itemModels[ItemIndex].item_units!![itemUnitIndex]
                                    cartModels[CartItemIndex].item_unit = itemModels[ItemIndex].item_units!![itemUnitIndex]
                                    itemModels[ItemIndex].main_unit_id = itemModels[ItemIndex].item_units!![itemUnitIndex].id
                                    itemModels[ItemIndex].main_unit_index = itemUnitIndex
                                    IsFindItemInCart = true
                                    break
                                }
                            }
                        }
                    }

                    // Items with no cart line are reset to a zero quantity, so counts left from an
                    // earlier sync do not stay visible.
                    if (!IsFindItemInCart) {
                        itemModels[ItemIndex].main_unit!!.quantity = "0.0"
                        // If main_unit_id is not among the item's units, getItemUnitIndex falls
                        // back to index 0.
                        itemModels[ItemIndex].main_unit_index = getItemUnitIndex(itemModels[ItemIndex], itemModels[ItemIndex].main_unit_id!!)
                    }
                }
            } else {
                // With an empty or missing cart, every item gets the same reset as an unmatched
                // item in the loop above.
                for (ItemIndex in itemModels.indices) {
                    itemModels[ItemIndex].main_unit!!.quantity = "0.0"
                    itemModels[ItemIndex].main_unit_index = getItemUnitIndex(itemModels[ItemIndex], itemModels[ItemIndex].main_unit_id!!)
                }
            }
        }

        // The list passed in is returned after being changed in place.
        return itemModels
    }

    /**
     *Get cart items list from preferences then set on the item the quantity selected in the cart
     *  Params : ItemModel itemModel
     *  return ItemModel
     */
    fun updateOneItemWithCart(itemModel: ItemModel): ItemModel {
        // This is the single-item form of updateItemsListWithItemsInCart and follows the same
        // matching and reset rules.
        var IsFindItemInCart = false
        val cartModels = JsonParser().getCartModels(Preferences.instance.cartItems)

        if (cartModels != null && !cartModels.isEmpty()) {
            for (CartItemIndex in cartModels.indices) {
                if (itemModel.id!!.compareTo(cartModels[CartItemIndex].item_id!!, ignoreCase = true) == 0) {

                    for (itemUnitIndex in itemModel.item_units!!.indices) {
                        if (itemModel.item_units!![itemUnitIndex].id!!.compareTo(cartModels[CartItemIndex].unit_id!!, ignoreCase = true) == 0) {
                            itemModel.item_units!![itemUnitIndex].quantity = cartModels[CartItemIndex].qty!!
                            itemModel.main_unit = itemModel.item_units!![itemUnitIndex]
                            cartModels[CartItemIndex].item_unit = itemModel.item_units!![itemUnitIndex]
                            itemModel.main_unit_id = itemModel.item_units!![itemUnitIndex].id
                            itemModel.main_unit_index = itemUnitIndex
                            IsFindItemInCart = true
                            break
                        }
                    }
                }
            }

            if (!IsFindItemInCart) {
                itemModel.main_unit!!.quantity = "0.0"
                itemModel.main_unit_index = getItemUnitIndex(itemModel, itemModel.main_unit_id!!)
            }
        } else {
            itemModel.main_unit!!.quantity = "0.0"
            itemModel.main_unit_index = getItemUnitIndex(itemModel, itemModel.main_unit_id!!)

        }

        return itemModel
    }

    /**
     *get unit index of item from item units list
     *  Params : Item obj , unit id str
     *  return int
     */
    fun getItemUnitIndex(itemModel: ItemModel?, unitId: String): Int {
        // Unit ids are compared exactly. A miss returns 0, so callers get the first unit instead
        // of an error.
        if (itemModel!! != null && itemModel.item_units != null) {
            for (ItemUnitIndex in itemModel.item_units!!.indices) {
                if (unitId == itemModel.item_units!![ItemUnitIndex].id) {
                    return ItemUnitIndex
                }
            }
        }

        return 0
    }

    /**
     *get unit data of item from item units list
     *  Params : Item obj , unit id str
     *  return Unit Obj
     */
    fun getItemUnit(itemModel: ItemModel?, unitId: String): ItemUnitModel {
        // When nothing matches, a new empty ItemUnitModel is returned instead of null. Its
        // converting factor then comes from that model's defaults.
        if (itemModel!! != null && itemModel.item_units != null) {
            for (ItemUnitIndex in itemModel.item_units!!.indices) {
                if (unitId == itemModel.item_units!![ItemUnitIndex].id) {
                    return itemModel.item_units!![ItemUnitIndex]
                }
            }
        }

        return ItemUnitModel()
    }

    /**
     *check item quantity is not exciding item max qty
     *  Params : item obj,itemUnit obj,quantity obj
     *  return boolean
     */
    fun isAvailableStock(itemModel: ItemModel, item_unit: ItemUnitModel, quantity: BigDecimal): Boolean {
        // Any exception from parsing, a null id or a bad number string makes the check report no
        // stock available.
        try {
            val cartModels = JsonParser().getCartModels(Preferences.instance.cartItems)
            if (cartModels != null && !cartModels.isEmpty()) {
                var totalCartOrderMainUnit = BigDecimal("0")
                for (index in cartModels.indices) {
                    // Cart lines for the same item but a different unit are summed in main units.
                    // The line for the unit being checked is skipped, because the new quantity
                    // replaces it.
                    if (itemModel.id!!.compareTo(cartModels[index].item!!.id!!) == 0) {

                        if (item_unit.id!!.compareTo(cartModels[index].unit_id!!) != 0) {

                            // The factor is read from the unit list of the item stored with the
                            // cart line, not from itemModel.
                            val itemCartUnitDataBase = getItemUnit(cartModels[index].item, cartModels[index].unit_id!!)
                            totalCartOrderMainUnit = totalCartOrderMainUnit.add(BigDecimal(cartModels[index].qty)
                                    .multiply(BigDecimal(itemCartUnitDataBase.converting_factor_to_main_unit)))
                        }
                    }

                }

                // Example: max_qty 30, the cart holds 2 of a unit with factor 12, and 5 of a
                // factor-1 unit are requested. Total is 2×12 + 5×1 = 29, which is not above 30, so
                // the result is true.
                val curtTotalOrderMainUnit = totalCartOrderMainUnit.add(quantity.multiply(BigDecimal(item_unit.converting_factor_to_main_unit)))

                // compareTo returns 1 only when the total is strictly greater, so a total equal to
                // max_qty is still allowed.
                return if (curtTotalOrderMainUnit.compareTo(BigDecimal(itemModel.max_qty)) == 1)
                    false
                else
                    true


            } else {

                // With no cart, only the requested quantity converted to main units is compared
                // with max_qty.
                return if (quantity.multiply(BigDecimal(item_unit.converting_factor_to_main_unit)).compareTo(BigDecimal(itemModel.max_qty)) == 1)
                    false
                else
                    true
            }
        } catch (ex: Exception) {
            return false
        }

    }

    /**
     *check cart order is not exciding order max qty
     *  Params : order max qty obj
     *  return boolean
     */
    fun checkCartExceededMaxOrderUnits(maxOrderUnits: BigDecimal): Boolean {
        // Sums every cart line in main units, whatever its item. Each line's item_unit must be
        // non-null for the multiplication.
        val cartModels = JsonParser().getCartModels(Preferences.instance.cartItems)
        var sumTotal = BigDecimal(0.0)

        if (cartModels != null && !cartModels.isEmpty()) {
            for (i in cartModels.indices) {
                sumTotal = sumTotal.add(BigDecimal(cartModels[i].qty).multiply(BigDecimal(cartModels[i].item_unit!!.converting_factor_to_main_unit)))
            }
        }

        return if (sumTotal.compareTo(maxOrderUnits) == 1) true else false
    }

    /**
     *add, replace or remove the item with its main unit in the cart saved in preferences
     *  Params : item obj
     *  return void
     */
    fun UpdateCartItem(itemModel: ItemModel) {

        // A null or empty parse result is replaced by a new list, so a first item can still be
        // added.
        var cartModels = JsonParser().getCartModels(Preferences.instance.cartItems)
        if (cartModels == null || cartModels.isEmpty())
            cartModels = ArrayList()

        var IsFindItemInCart = false
        for (index in cartModels.indices) {
            // A line is matched only when both the item id and the current main unit id are equal.
            // A different unit of the same item is a separate line.
            if (itemModel.id!!.compareTo(cartModels[index].item_id!!) == 0) {
                if (itemModel.main_unit_id!!.compareTo(cartModels[index].unit_id!!) == 0) {
                    // A positive quantity replaces the line and moves it to the front of the list,
                    // so the most recently updated line is first. Zero or less removes it.
                    if (itemModel.main_unit!!.quantity!!.toDouble() > 0) {
                        cartModels.removeAt(index)
                        val cartModel = CartModel()
                        cartModel.item = itemModel
                        cartModel.item_unit = itemModel.main_unit
                        cartModel.qty = itemModel.main_unit!!.quantity
                        cartModel.item_id = itemModel.id
                        cartModel.unit_price = itemModel.main_unit!!.price
                        cartModel.unit_id = itemModel.main_unit_id
                        cartModels.add(0, cartModel)
                    } else
                        cartModels.removeAt(index)

                    IsFindItemInCart = true
                    // Stopping right after removeAt keeps the loop from indexing into the list
                    // after its size has changed.
                    break
                }
            }
        }


        // When no line matched, a new line built from the main unit's current quantity and price
        // is put at the front.
        if (!IsFindItemInCart) {
            val cartModel = CartModel()
            cartModel.item = itemModel
            cartModel.item_unit = itemModel.main_unit
            cartModel.qty = itemModel.main_unit!!.quantity
            cartModel.item_id = itemModel.id
            cartModel.unit_price = itemModel.main_unit!!.price
            cartModel.unit_id = itemModel.main_unit_id
            cartModels.add(0, cartModel)

        }
        // The whole list is written back as JSON, replacing the stored cart.
        Preferences.instance.saveCartItems(JsonParser().ConvertCartItemsTojson(cartModels)!!)
    }

    /**
     *make two different customizing for any string by font size and colors
     *  Params : price obj
     *  Params : currency str
     *  Params : currencyColorResource obj
     *  Params : currencySize obj
     *  return SpannableString
     */
    fun getCurrencyWithDifferentColorAndSizeSpan(activity: Activity, price: Double, currency: String, currencyColorResource: Int, currencySize: Float): SpannableString {

        // The text is the formatted price, one space, then the currency.
        val sb = SpannableString(MathUtils().getDecimalFormat(price) + " " + currency)
        // The span starts after the formatted price and covers the space and the currency. With a
        // five-character price and a three-letter currency it covers indices 5 to 9. Only that
        // part is resized, by the given factor.
        sb.setSpan(RelativeSizeSpan(currencySize), MathUtils().getDecimalFormat(price).length, MathUtils().getDecimalFormat(price).length + 1 + currency.length, 0) // set size
        // The colour span covers the same range, with the colour resource resolved through the
        // activity.
        sb.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, currencyColorResource)), MathUtils().getDecimalFormat(price).length, MathUtils().getDecimalFormat(price).length + 1 + currency.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)// set color
        return sb

    }

}
