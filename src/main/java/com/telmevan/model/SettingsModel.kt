/*
 * Holds application-wide settings as mutable properties, most paired as _en and _ar variants next
 * to unsuffixed name, logo and about fields. Every scalar is a nullable String that starts as an
 * empty string, so values such as min_order_amount or latitude need parsing before arithmetic.
 * Being Serializable, an instance is written with both ticket lists.
 */
package com.telmevan.model

import java.io.Serializable
import java.util.ArrayList

class SettingsModel : Serializable {
    var id: String? = ""
    var name_en: String? = ""
    var name_ar: String? = ""
    var phone: String? = ""
    var meta_description_en: String? = ""
    var meta_keywords_en: String? = ""
    var meta_description_ar: String? = ""
    var meta_keywords_ar: String? = ""
    var logo_en: String? = ""
    var logo_ar: String? = ""
    var facebook: String? = ""
    var twitter: String? = ""
    var google_plus: String? = ""
    var instagram: String? = ""
    var ios_app: String? = ""
    var youtube: String? = ""
    var android_app: String? = ""
    var latitude: String? = ""
    var longitude: String? = ""
    var support_email: String? = ""
    var noreply_email: String? = ""
    var about_en: String? = ""
    var about_ar: String? = ""
    var terms_en: String? = ""
    var terms_ar: String? = ""
    var address_en: String? = ""
    var address_ar: String? = ""
    var minimum_cancellation_and_editing_time: String? = ""
    var days_allowed_for_scheduled_delivery: String? = ""
    var updated_at: String? = ""
    var created_at: String? = ""
    var name: String? = ""
    var logo: String? = ""
    var about: String? = ""
    var is_referral_active: String? = ""
    /**
     * These lists are non-null and start empty, so callers can iterate without null checks; their
     * element classes also implement Serializable, which serializing this object requires.
     */
    var ticket_categories: ArrayList<TicketCategoryModel> = arrayListOf()
    var ticket_statuses: ArrayList<TicketStatusModel> = arrayListOf()
    var min_order_amount: String? = ""
    var blog_photo: String? = ""
    var max_order_units: String? = ""
}
