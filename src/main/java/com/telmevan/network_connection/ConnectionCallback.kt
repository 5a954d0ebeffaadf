/*
 * Hooks for a request's start, failure and success.
 */
package com.telmevan.network_connection

interface ConnectionCallback {
    fun onStartConnection()
    fun onFailureConnection(errorMessage: String?)
    fun onSuccessConnection(response: String?)
}
