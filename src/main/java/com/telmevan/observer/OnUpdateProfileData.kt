/*
 * Callback with no arguments, signalling that profile data was updated.
 */
package com.telmevan.observer

interface OnUpdateProfileData {
    fun onUpdateProfileData()
}
