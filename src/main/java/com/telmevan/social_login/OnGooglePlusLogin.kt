/*
 * Callbacks for Google sign-in: connection failure, success with id, name and email, or failure.
 */
package com.telmevan.social_login

import com.google.android.gms.common.ConnectionResult

interface OnGooglePlusLogin {

    fun onConnectionFailed(connectionResult: ConnectionResult)
    fun onLoginSuccess(gp_id: String,gp_name: String,gp_email: String)
    fun onLoginFail()
}
