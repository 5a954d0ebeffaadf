/*
 * Holds one order as a Serializable record: identifiers, address, delivery slot, payment and price
 * fields are all Strings defaulting to "", with a nested RateModel and a list of CartModel lines.
 */
package com.telmevan.model

import java.io.Serializable

class OrderModel : Serializable {
    var order_status: String = ""
    var channel: String = ""
    var customer_preferences: String = ""
    var id: String = ""
    var items_count: String = ""
    var warehouse_id: String = ""
    var address_id: String = ""
    var address_title: String = ""
    var address: String = ""
    var order_language: String = ""
    var coupon_id: String = ""
    var coupon_code: String = ""
    var delivery_date_ar: String = ""
    var delivery_date_en: String = ""
    var delivery_slot: String = ""
    var delivery_slot_name_ar: String = ""
    var delivery_slot_name_en: String = ""
    var delivery_fees: String = ""
    var rapid_delivery: String = ""
    var rapid_delivery_fees: String = ""
    var call_before_delivery: String = ""
    var delivery_notes: String = ""
    var payment_status: String = ""
    var payment_method: String = ""
    /**
     * Flags such as cancelable, rapid_delivery and call_before_delivery are Strings too, so their
     * default "" is neither true nor false text, though "".toBoolean() yields false.
     */
    var cancelable: String = ""
    var payment_date: String = ""
    var total_price: String = ""
    var order_value_before_discount: String = ""
    var order_value: String = ""
    var discount_ratio: String = ""
    var discount_amount: String = ""
    var status_name_ar: String = ""
    var status_name: String = ""
    var status_name_en: String = ""
    var tax_rate: String = ""
    var wallet_pay: String = ""
    var created_at: String = ""
    var updated_at: String = ""
    var date: String = ""
    var difference_weight_value: String = ""
    var pay_from_wallet: String = ""
    var to_pay: String = ""
    var paid_from_balance: String = ""
    var rate: RateModel = RateModel()
    /**
     * Order lines are CartModel entries, not ItemModel; the list starts empty and mutable.
     */
    var order_details: ArrayList<CartModel> = arrayListOf()
}
