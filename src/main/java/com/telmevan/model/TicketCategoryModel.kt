/*
 * Serializable holder for a ticket category's id and its _en and _ar titles, all starting empty.
 */
package com.telmevan.model

import java.io.Serializable

class TicketCategoryModel : Serializable {
    var id: String? = ""
    var title_en: String? = ""
    var title_ar: String? = ""
}
