/*
 * Holds a user's account data as mutable nullable Strings that start empty, so counts, balance and
 * flags are kept as text and need parsing. The three lists are non-null and start empty. Because
 * the class is Serializable, Java serialization also writes these lists, so their element types
 * must be Serializable as well.
 */
package com.telmevan.model

import java.io.Serializable
import java.util.ArrayList

class UserModel : Serializable {
    var id: String? = ""
    var api_token: String? = ""
    var name: String? = ""
    var code: String? = ""
    var code_slug: String? = ""
    var phone: String? = ""
    var email: String? = ""
    var customer_preferences: String? = ""
    var registration_channel: String? = ""
    var registration_language: String? = ""
    var fb_id: String? = ""
    var google_id: String? = ""
    var address_id: String? = ""
    var created_at: String? = ""
    var updated_at: String? = ""
    var create_timestamp: String? = ""
    var used_referrals_count: String? = ""
    var last_order_date: String? = ""
    var block: String? = ""
    var referrals_count: String? = ""
    var can_refere: String? = ""
    var balance: String? = ""
    var edara_id: String? = ""
    var order_to_rate: String? = ""
    var addresses: ArrayList<AddressModel> = arrayListOf()
    var valid_referrals: ArrayList<ValidReferralModel> = arrayListOf()
    var cards: ArrayList<UserCardModel> = arrayListOf()
}
