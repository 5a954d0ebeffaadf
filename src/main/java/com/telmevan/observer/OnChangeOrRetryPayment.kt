/*
 * Callback pair for retrying a payment or changing the payment method.
 */
package com.telmevan.observer

interface OnChangeOrRetryPayment {
    fun OnRetryPayment()

    fun OnChangePayment()
}
