/*
 * Callback with no data, invoked when a message timer has finished.
 */
package com.telmevan.observer

interface OnMessageTimerFinished {
    fun onMessageTimerFinished()
}
