/*
 * Response wrapper that adds a list of tickets, starting empty, to ParentResponseModel.
 */
package com.telmevan.support_tickets.model

import com.telmevan.model.ParentResponseModel

class TicketResponseModel : ParentResponseModel() {
    var tickets = ArrayList<TicketModel>()
}
