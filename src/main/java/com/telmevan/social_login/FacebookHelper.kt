/*
 * Wraps Facebook login as an app-wide singleton. initializeFacebook creates the CallbackManager
 * and registers facebookCallback with the LoginManager, and startLoginWithFacebook stores the
 * listener and opens the login flow. The host activity must forward its results through
 * onActivityResult. On success, a Graph "me" request fetches id, name and email and passes them to
 * the stored OnFacebookLogin; failures and errors call onLoginFail. initializeFacebook must run
 * before results arrive, or callbackManager is null and the results are dropped.
 */
package com.telmevan.social_login

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import org.json.JSONException
import org.json.JSONObject
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays

class FacebookHelper private constructor() {
    /**
     * JVM class loading creates INSTANCE once, on first access to Holder.
     */
    private object Holder {
        val INSTANCE = FacebookHelper()
    }

    companion object {
        /**
         * SYNCHRONIZED lazy reads Holder.INSTANCE once under a lock and caches it.
         */
        val instance by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            Holder.INSTANCE
        }

        // Callers reach the one instance both as instance and as getInstance().
        @JvmName("sharedInstance")
        fun getInstance() = instance
    }

    var callbackManager: CallbackManager? = null
    /**
     * Stays unset until startLoginWithFacebook runs, so every use below checks isInitialized
     * first.
     */
    lateinit var onFacebookLogin: OnFacebookLogin

    fun initializeFacebook(activity: AppCompatActivity) {
        // Register the login callback with the Facebook login manager
        callbackManager = CallbackManager.Factory.create()
        val loginManager = LoginManager.getInstance()
        // facebookCallback is declared below but initialized in the constructor, so it is non-null
        // here.
        loginManager.registerCallback(callbackManager!!, facebookCallback)
        showHashKey(activity)
    }

    fun startLoginWithFacebook(activity: AppCompatActivity, onFacebookLogin: OnFacebookLogin) {
        this.onFacebookLogin = onFacebookLogin
        LoginManager.getInstance().logInWithReadPermissions(
            activity, Arrays.asList("public_profile", "email")
        )
    }

    /**
     * Does nothing if initializeFacebook has not run, since callbackManager is still null.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    private val facebookCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(loginResult: LoginResult) {
            val request = GraphRequest.newMeRequest(
                loginResult.accessToken
            ) { json: JSONObject?, _: GraphResponse? ->
                try {
                    if (json != null) {
                        // getString throws JSONException when id is missing, which reaches the
                        // catch and reports failure; name and email fall back to empty strings
                        // instead.
                        val id = json.getString("id")
                        val name: String
                        if (json.has("name")) name = json.getString("name")
                        else name = ""
                        val email: String
                        if (json.has("email")) email = json.getString("email")
                        else email = ""
                        if (::onFacebookLogin.isInitialized) onFacebookLogin.onLoginSuccess(id, name, email)
                    } else if (::onFacebookLogin.isInitialized) onFacebookLogin.onLoginFail()

                } catch (e: JSONException) {
                    e.printStackTrace()
                    if (::onFacebookLogin.isInitialized) onFacebookLogin.onLoginFail()
                }
            }
            val parameters = Bundle()
            // Asks the Graph API for only these three fields, which the callback above reads.
            parameters.putString("fields", "id, name, email")
            request.parameters = parameters
            request.executeAsync()
        }

        // Logs out without notifying onFacebookLogin, so a cancel produces no listener call.
        override fun onCancel() {
            LoginManager.getInstance().logOut()
        }

        override fun onError(error: FacebookException) {
            if (::onFacebookLogin.isInitialized) onFacebookLogin.onLoginFail()
        }
    }

    /**
     * Logs a Base64 SHA digest of each app signing certificate, twice under different tags; a
     * missing package or digest algorithm is ignored without any output.
     */
    private fun showHashKey(activity: AppCompatActivity) {
        val info: PackageInfo
        try {
            info = activity.packageManager.getPackageInfo(
                activity.packageName,
                PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val hashKey = Base64.encodeToString(md.digest(), Base64.DEFAULT)
                Log.i("KeyHash:", "KeyHash: " + hashKey)
                Log.i("KeyHash1:", "KeyHash1: " + hashKey)
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }

    }
}
