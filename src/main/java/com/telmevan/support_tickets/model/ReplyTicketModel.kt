/*
 * Serializable record of a single ticket reply, with every field a String that defaults to empty
 * text rather than null.
 */
package com.telmevan.support_tickets.model

import java.io.Serializable

class ReplyTicketModel : Serializable {

    var id: String = ""

    var code: String = ""

    var parent_id: String = ""

    var body: String = ""

    var file: String = ""

    var subject: String = ""

    var email: String = ""

    var ticket_category_id: String = ""

    var order_id: String = ""

    var order_istatus: String = ""

    var user_reply: String = ""

    var deleted: String = ""

    var category: String = ""

    var status_title: String = ""

    var date: String = ""

    /**
     * Unlike the snake_case fields above, this one is camelCase.
     */
    var uploadingStatus:String = ""
}
