/*
 * Callback receiving the card model chosen for payment.
 */
package com.telmevan.observer

import com.telmevan.model.UserCardModel

interface OnChooseCardPayment {
    fun onChooseCardPayment(userCardModel: UserCardModel)
}
