/*
 * Serializable record of a ticket that holds its category as a nested object and its replies as a
 * list of ReplyTicketModel.
 */
package com.telmevan.support_tickets.model

import com.telmevan.model.TicketCategoryModel

import java.io.Serializable

class TicketModel : Serializable {
    var id: String = ""
    var code: String = ""
    var parent_code: String = ""
    var body: String = ""
    var file: String = ""
    var subject: String = ""
    var email: String = ""
    var ticket_category_id: String = ""
    var order_id: String = ""
    var status: String = ""
    var type: String = ""
    var deleted: String = ""
    var date: String = ""
    /**
     * Java serialization of a ticket also requires TicketCategoryModel to be Serializable.
     */
    var category = TicketCategoryModel()
    var status_title_en: String = ""
    var status_title_ar: String = ""
    /**
     * Starts as an empty list.
     */
    var replies = ArrayList<ReplyTicketModel>()
}
