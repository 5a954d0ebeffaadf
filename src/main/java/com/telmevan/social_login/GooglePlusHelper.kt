/*
 * Wraps Google sign-in for an activity as one shared object. initializeGoogleAccount builds the
 * API client that signInWithGoogle uses to launch the sign-in screen, so it must run first. The
 * activity then forwards its result to onActivityResult, which parses it and reports success or
 * failure to the listener stored by signInWithGoogle. Connection failures go to the listener
 * passed at initialization instead.
 */
package com.telmevan.social_login

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.telmevan.R
import com.telmevan.util.Constants
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient

class GooglePlusHelper private constructor() {


    /**
     * Set by initializeGoogleAccount; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mGoogleApiClient: GoogleApiClient
    lateinit var onGooglePlusLogin: OnGooglePlusLogin


    internal fun initializeGoogleAccount(activity: AppCompatActivity, onGooglePlusLogin: OnGooglePlusLogin) {
        // Asks for email, id and profile so the success callback can hand back all three.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .requestProfile()
                .build()

        mGoogleApiClient = GoogleApiClient.Builder(activity)
                .enableAutoManage(activity, object : GoogleApiClient.OnConnectionFailedListener {
                    override fun onConnectionFailed(connectionResult: ConnectionResult) {
                        onGooglePlusLogin.onConnectionFailed(connectionResult)
                    }
                } /* OnConnectionFailedListener */)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build()

    }

    fun signInWithGoogle(activity: AppCompatActivity, onGooglePlusLogin: OnGooglePlusLogin) {

        this.onGooglePlusLogin=onGooglePlusLogin
        val signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient)
        // The activity must pass the matching result back to onActivityResult to finish sign-in.
        activity.startActivityForResult(signInIntent, Constants().requestCodeLoginGoogleActivity)
        activity.overridePendingTransition(R.anim.slide_from_right_to_left,R.anim.slide_in_left)
    }

    fun onActivityResult(requestCode:Int,resultCode:Int,data: Intent?) {
        val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
        handleSignInResult(result)
    }


    /**
     * Only a non-null, successful result reports an account; anything else, including null, calls
     * onLoginFail when a listener is set.
     */
    private fun handleSignInResult(result: GoogleSignInResult?) {
        if (result != null && result.isSuccess) {
            // A successful result is expected to carry an account with an id; a missing name or
            // email becomes an empty string, as with Facebook.
            val signInAccount: GoogleSignInAccount = result.signInAccount!!
            val id: String? = signInAccount.id
            val display_name: String? = signInAccount.displayName
            val email: String? = signInAccount.email
            // The listener is only set once signInWithGoogle has been called
            if (this::onGooglePlusLogin.isInitialized && onGooglePlusLogin!=null) {
                onGooglePlusLogin.onLoginSuccess(id!!, display_name ?: "", email ?: "")
            }
        } else {
            // With no stored listener, the outcome is dropped.
            if (this::onGooglePlusLogin.isInitialized && onGooglePlusLogin!=null) {
                onGooglePlusLogin.onLoginFail()
            }

        }
    }

    companion object {

        /**
         * Created on first access through the holder object and shared by all callers.
         */
        val instance: GooglePlusHelper by lazy { Holder.INSTANCE }

        // Callers reach the one instance both as instance and as getInstance().
        @JvmName("sharedInstance")
        fun getInstance() = instance
    }
    private object Holder { val INSTANCE = GooglePlusHelper() }

}
