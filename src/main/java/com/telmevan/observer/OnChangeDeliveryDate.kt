/*
 * Callback reporting the position of a newly chosen delivery date.
 */
package com.telmevan.observer

interface OnChangeDeliveryDate {
    fun onChangeDeliveryDate(position: Int)
}
