/*
 * Callbacks reporting a Facebook login's id, name and email, or its failure.
 */
package com.telmevan.social_login

interface OnFacebookLogin {


    fun onLoginSuccess(fb_id: String,fb_name: String,fb_email: String)
    fun onLoginFail()

}
