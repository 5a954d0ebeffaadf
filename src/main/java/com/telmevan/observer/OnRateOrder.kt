/*
 * Callback receiving the RateModel of an order rating.
 */
package com.telmevan.observer

import com.telmevan.model.RateModel

interface OnRateOrder {
    fun onRateOrder(rateModel: RateModel)
}
