/*
 * Checks cart pricing, delivery fees, cart editing and stock limits against the cart stored in
 * Preferences. Each test starts from an empty stored cart and builds items that have a piece unit
 * and a box-of-12 unit. Items go into the cart through CartUtils.UpdateCartItem via putInCart, and
 * cart() reads the stored lines back through JsonParser. putInCart changes the item's main unit
 * and that unit's quantity in place, so later calls on the same item object see those changes.
 */
package com.telmevan.cartUtils

import com.telmevan.model.AddressModel
import com.telmevan.model.AreaModel
import com.telmevan.model.CartModel
import com.telmevan.model.ItemModel
import com.telmevan.model.ItemUnitModel
import com.telmevan.network_connection.JsonParser
import com.telmevan.util.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class CartRulesTest {

    @Before
    fun emptyCart() {
        // Robolectric supplies the application so Preferences can be set up first; clearing the
        // stored cart afterwards keeps each test independent of the ones run before it.
        Preferences.getInstance().InitializePreferences(RuntimeEnvironment.getApplication())
        Preferences.getInstance().saveCartItems("")
    }

    /**
     * Price and discount price are set to the same value, so the sums come out equal whichever of
     * the two the pricing code reads.
     */
    private fun unit(id: String, price: String, factor: String) = ItemUnitModel().apply {
        this.id = id
        discount_price = price
        this.price = price
        converting_factor_to_main_unit = factor
    }

    /** An item sold by the piece (factor 1) and by the box of 12, at most 30 pieces in stock. */
    private fun item(id: String = "7") = ItemModel().apply {
        this.id = id
        tax_rate = "14"
        max_qty = "30"
        // The box converts to 12 main units, so one box counts as 12 pieces against the max_qty of
        // 30.
        item_units = arrayListOf(unit("1", "2.5", "1"), unit("2", "27", "12"))
        main_unit = item_units[0]
        main_unit_id = "1"
    }

    /**
     * Selects the unit by its index in item_units, sets its quantity and writes the item to the
     * stored cart; a quantity of "0" removes that line.
     */
    private fun putInCart(itemModel: ItemModel, unitIndex: Int, quantity: String) {
        itemModel.main_unit = itemModel.item_units[unitIndex]
        itemModel.main_unit_id = itemModel.main_unit.id
        itemModel.main_unit.quantity = quantity
        CartUtils().UpdateCartItem(itemModel)
    }

    /**
     * Parses the stored cart JSON; the !! fails the test outright if the stored text cannot be
     * read as cart lines.
     */
    private fun cart() = JsonParser().getCartModels(Preferences.getInstance().cartItems)!!

    @Test
    fun pricesAndTaxAreSummedOverTheCartLines() {
        val lines = arrayListOf(
            CartModel().apply { item = item(); item_unit = unit("1", "12.5", "1"); qty = "2" },
            CartModel().apply { item = item().apply { tax_rate = "" }; item_unit = unit("2", "3", "12"); qty = "4" })
        // 12.5 × 2 + 3 × 4 = 37; compareTo ignores BigDecimal scale, which equals would not, so
        // "37" and "37.00" both match.
        assertEquals(0, CartPrices().calculateAmount(lines).compareTo(BigDecimal("37")))
        // 14% of 25; the line without a tax rate is untaxed.
        assertEquals(0, CartPrices().calculateTaxRate(lines).compareTo(BigDecimal("3.5")))
        assertEquals(0, CartPrices().calculateAmount(arrayListOf()).compareTo(BigDecimal.ZERO))
    }

    @Test
    fun deliveryFeesComeFromTheDefaultAddressOnly() {
        fun address(default: String, fees: String) = AddressModel().apply {
            default_user_address = default
            area = AreaModel().apply { delivery_fees = fees; rapid_delivery_fees = fees + "0" }
        }
        // Only the second address is marked default, so its fees of 8 and 80 are the ones
        // returned.
        val addresses = arrayListOf(address("0", "5"), address("1", "8"))
        assertEquals("8", CartPrices().getAreaDelivery(addresses))
        assertEquals("80", CartPrices().getAreaRapidDelivery(addresses))
        assertEquals(addresses[1], CartPrices().getDefaultAddress(addresses))

        val noDefault = arrayListOf(address("0", "5"))
        // With no default address both fees fall back to "0", and getDefaultAddress still returns
        // an address object rather than one of the list's entries.
        assertEquals("0", CartPrices().getAreaDelivery(noDefault))
        assertEquals("0", CartPrices().getAreaRapidDelivery(noDefault))
        assertEquals("", CartPrices().getDefaultAddress(noDefault).id)
    }

    @Test
    fun updatingTheCartAddsMovesAndRemovesLines() {
        val milk = item("7")
        val bread = item("8")
        putInCart(milk, 0, "2")
        putInCart(bread, 1, "1")
        // The newest line comes first, so bread, added last, leads the list.
        assertEquals(listOf("8" to "1", "7" to "2"), cart().map { it.item_id to it.qty })

        // A new quantity moves the line to the front; another unit of the same item is a line of its own.
        putInCart(milk, 0, "3")
        putInCart(milk, 1, "1")
        assertEquals(listOf("7/2", "7/1", "8/2"), cart().map { it.item_id + "/" + it.unit_id })

        // A quantity of 0 drops milk's piece line and keeps its box line.
        putInCart(milk, 0, "0")
        assertEquals(listOf("7/2", "8/2"), cart().map { it.item_id + "/" + it.unit_id })

        // The lists show what the cart holds, and nothing for what it does not.
        val shown = CartUtils().updateItemsListWithItemsInCart(arrayListOf(item("7"), item("8"), item("9")))
        // Items 7 and 8 show quantity 1 of the box, found at index 1 of item_units; item 9 is not
        // in the cart and shows 0.0 at index 0.
        assertEquals(listOf("1", "1", "0.0"), shown.map { it.main_unit.quantity })
        assertEquals(listOf(1, 1, 0), shown.map { it.main_unit_index })
        assertEquals("1", CartUtils().updateOneItemWithCart(item("8")).main_unit.quantity)
    }

    @Test
    fun stockCountsEveryUnitOfTheItemInMainUnits() {
        val milk = item()
        // Two boxes are 24 pieces, within 30; three boxes are 36, past it.
        assertTrue(CartUtils().isAvailableStock(milk, milk.item_units[1], BigDecimal("2")))
        assertFalse(CartUtils().isAvailableStock(milk, milk.item_units[1], BigDecimal("3")))

        // A box (12) in the cart leaves 18 pieces: up to the limit is allowed, past it is not.
        putInCart(milk, 1, "1")
        // 12 + 18 = 30 pieces is allowed; 12 + 19 = 31 is not.
        assertTrue(CartUtils().isAvailableStock(milk, milk.item_units[0], BigDecimal("18")))
        assertFalse(CartUtils().isAvailableStock(milk, milk.item_units[0], BigDecimal("19")))
        // The same unit's line is replaced, not added to.
        assertTrue(CartUtils().isAvailableStock(milk, milk.item_units[1], BigDecimal("2")))
        // Out of stock, or a quantity that is not a number, is not available.
        assertFalse(CartUtils().isAvailableStock(item().apply { max_qty = "0" }, milk.item_units[0], BigDecimal.ONE))
        assertFalse(CartUtils().isAvailableStock(item().apply { max_qty = "" }, milk.item_units[0], BigDecimal.ONE))
    }

    @Test
    fun anOrderPastTheMaximumUnitsIsRefused() {
        // Even a limit of zero is not exceeded by an empty cart.
        assertFalse(CartUtils().checkCartExceededMaxOrderUnits(BigDecimal.ZERO))
        putInCart(item("7"), 1, "2")
        putInCart(item("8"), 0, "6")
        // Two boxes of 12 plus 6 pieces make 30 main units, so a limit of 30 holds and a limit of
        // 29 is exceeded.
        assertFalse(CartUtils().checkCartExceededMaxOrderUnits(BigDecimal("30")))
        assertTrue(CartUtils().checkCartExceededMaxOrderUnits(BigDecimal("29")))
    }
}
