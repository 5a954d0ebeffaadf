/*
 * Response wrapper that adds one ticket, starting as an empty TicketModel, to ParentResponseModel.
 */
package com.telmevan.support_tickets.model

import com.telmevan.model.ParentResponseModel

class OneTicketResponseModel : ParentResponseModel() {
    var ticket = TicketModel()
}
