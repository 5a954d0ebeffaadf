/*
 * A day's name strings, selection flag and DeliverySlot list.
 */
package com.telmevan.model

import java.io.Serializable

class DayModel : Serializable {
    var day = ""
    var day_en = ""
    var day_ar = ""
    var isSelected = false
    var delivery_slots = ArrayList<DeliverySlot>()
}
