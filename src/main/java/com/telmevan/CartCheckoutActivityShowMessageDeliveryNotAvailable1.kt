package com.telmevan

import com.telmevan.observer.OnAskUserAction

/**
 * Neither choice in this popup triggers any follow-up action.
 */
class CartCheckoutActivityShowMessageDeliveryNotAvailable1 : OnAskUserAction {

    override fun onPositiveAction() {
    }

    override fun onNegativeAction() {
    }

}
