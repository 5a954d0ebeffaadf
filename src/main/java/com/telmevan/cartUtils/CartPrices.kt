/*
 * Computes cart totals and picks fees from the user's default address. Amount and tax both sum
 * discount_price times qty over every cart line, and tax also weights each line by its item's
 * percentage rate. The default address is the first whose default_user_address equals "1". With no
 * such address, the fee methods return "0" and getDefaultAddress returns a new empty AddressModel.
 */
package com.telmevan.cartUtils

import com.telmevan.model.AddressModel
import com.telmevan.model.CartModel

import java.math.BigDecimal

class CartPrices {
    
    /**
     * For example, lines of 2.50 × 3 and 1.00 × 2 give 9.50; a null item_unit, discount_price or
     * qty throws.
     */
    internal fun calculateAmount(cart: ArrayList<CartModel>): BigDecimal {
        
        var amount = BigDecimal(0.0)
        for (i in cart!!.indices) {
            amount = amount!!.add(
                java.math.BigDecimal(cart!![i].item_unit!!.discount_price!!)
                    .multiply(java.math.BigDecimal(cart!![i].qty!!))
            )
        }
        return amount
    }

    /**
     * Returns the delivery fee of the first default address as a string, or "0" when none is
     * flagged; a null area or fee throws.
     */
    internal fun getAreaDelivery(addresses: ArrayList<AddressModel>): String {
        
        for (i in addresses.indices) {
            if (addresses[i].default_user_address != null && addresses[i].default_user_address!!.compareTo("1") == 0) {
                return addresses[i].area!!.delivery_fees!!
            }
        }
        return "0"
    }

    /**
     * Applies the same default-address rule as getAreaDelivery but returns the rapid delivery fee.
     */
    internal fun getAreaRapidDelivery(addresses: ArrayList<AddressModel>): String {
        
        for (i in addresses.indices) {
            if (addresses[i].default_user_address != null && addresses[i].default_user_address!!.compareTo("1") == 0) {
                return addresses[i].area!!.rapid_delivery_fees!!
            }
        }
        return "0"
    }

    /**
     * Returns a new AddressModel instead of null when no address is flagged default, so callers
     * always receive an object.
     */
    internal fun getDefaultAddress(addresses: ArrayList<AddressModel>): AddressModel {
        for (i in addresses!!.indices) {
            if (addresses[i].default_user_address != null && addresses[i].default_user_address!!.compareTo("1") == 0) {
                return addresses[i]
            }
        }
        return AddressModel()

    }

    /**
     * For example, a rate of "15" with price 10 and qty 2 adds 0.15 × 20 = 3.00.
     */
    internal fun calculateTaxRate(
        cart: ArrayList<CartModel>
    ): BigDecimal {

        var tax_rate = BigDecimal(0.0)
        for (i in cart!!.indices) {

            var tax_rate_value = BigDecimal(0.0)
            // Items with a missing or unparsable tax rate count as untaxed
            try {
                // Dividing by 100 always ends in an exact decimal, so divide without a rounding
                // mode cannot fail here.
                tax_rate_value = BigDecimal(cart!![i].item!!.tax_rate!!).divide(BigDecimal(100))
            } catch (e: Exception) {
                tax_rate_value = BigDecimal(0.0)
            }

            // Price and qty are read outside the try, so a null there still throws.
            tax_rate = tax_rate.add(
                tax_rate_value.multiply(BigDecimal(cart!![i].item_unit!!.discount_price!!)
                    .multiply(BigDecimal(cart!![i].qty!!)))
            )
        }
        return tax_rate
    }
}
