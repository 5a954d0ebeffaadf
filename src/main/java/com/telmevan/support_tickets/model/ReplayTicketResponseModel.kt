/*
 * Response wrapper that adds one reply, starting as an empty ReplyTicketModel, to
 * ParentResponseModel.
 */
package com.telmevan.support_tickets.model

import com.telmevan.model.ParentResponseModel

class ReplayTicketResponseModel : ParentResponseModel() {
    var reply = ReplyTicketModel()
}
