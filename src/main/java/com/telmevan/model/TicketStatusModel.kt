/*
 * Serializable holder for a ticket status id plus _en and _ar titles, each starting as empty
 * String.
 */
package com.telmevan.model

import java.io.Serializable

class TicketStatusModel : Serializable {
    var id: String? = ""
    var title_ar: String? = ""
    var title_en: String? = ""
}
