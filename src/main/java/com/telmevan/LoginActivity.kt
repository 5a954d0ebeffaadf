/*
 * Signs a user in by phone number and password, or through Facebook or Google, by posting
 * credentials to the login endpoint and saving the returned user in Preferences. The click
 * handlers validate input and call getLoginData. Its callback either saves the session and
 * finishes, opens RegisterActivity prefilled with social data when the status is -1, or shows the
 * server error. Social sign-in results and child screen results arrive through onActivityResult. A
 * separate listener animates a show-password icon between two progress segments and switches the
 * field's input type when each segment ends.
 */
package com.telmevan

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Toast
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.telmevan.databinding.ActivityLoginBinding
import com.telmevan.model.ParentResponseModel
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.social_login.FacebookHelper
import com.telmevan.social_login.GooglePlusHelper
import com.telmevan.social_login.OnFacebookLogin
import com.telmevan.social_login.OnGooglePlusLogin
import com.telmevan.util.Constants
import com.telmevan.util.Preferences
import com.google.android.gms.common.ConnectionResult
import okhttp3.MultipartBody

/**
 * Every exit goes through finish_activity or onBackPressed, and both set RESULT_OK with an
 * isRegistered extra, so the caller can tell a completed login from a cancel.
 */
class LoginActivity : BaseActivity(R.string.no_text, false, false, false, false, true) {
    /**
     * Assigned in doOnCreate before initializeViews and setListener run; any earlier read throws
     * because the property is lateinit.
     */
    lateinit var binding: ActivityLoginBinding
    /**
     * True while the password is displayed in clear text; it flips only when a toggle animation
     * reaches its end value, so a tap during the 700 ms run still sees the old state.
     */
    var isPasswordShow = false
    /**
     * Holds the parsed reply of the latest login request and is set back to null at the start of
     * each request.
     */
    internal var loginResponseModel: ParentResponseModel? = null
    /**
     * Stays true until the first focus animation reaches 0.5, which limits the focus-triggered
     * masking animation to the first time the field gains focus.
     */
    var isPasswordNotTouched = true

    override fun doOnCreate(savedInstanceState: Bundle?) {
        binding = putContentView(R.layout.activity_login) as ActivityLoginBinding
        initializeViews()
        setListener()
    }

    override fun initializeViews() {
        // Starts the icon at the end of its 0.5-to-1 segment; the first focus on the password
        // field plays 0-to-0.5 and applies the masked input type.
        binding.animationShowPasswordLoginActivity.progress = 1.0f

        // Both helpers are obtained through getInstance and set up against this activity before
        // their buttons can be tapped.
        val fb_helper = FacebookHelper.getInstance()
        fb_helper.initializeFacebook(this)

        val gp_helper = GooglePlusHelper.getInstance()
        // This callback ignores success and failure; only a connection failure produces a toast
        // showing the result's text.
        gp_helper.initializeGoogleAccount(this, object : OnGooglePlusLogin {
            override fun onLoginSuccess(gp_id: String, gp_name: String, gp_email: String) {

            }

            override fun onLoginFail() {

            }

            override fun onConnectionFailed(connectionResult: ConnectionResult) {
                Toast.makeText(this@LoginActivity, "onConnectionFailed:$connectionResult", Toast.LENGTH_SHORT).show()
            }


        })

    }

    override fun setListener() {
        binding.imgviewCloseLoginActivity.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Routed through the overridden onBackPressed, so closing reports isRegistered
                // false.
                onBackPressed()
            }
        })

        binding.tvConfirmLoginActivity.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // CheckInputs sets the error on the offending field itself, so nothing else is
                // needed when it returns false.
                if (CheckInputs()) {

                    hideKeyPad(binding.edttextMobileLoginActivity)

                    // A normal login passes empty email, ids and name; havePassword true makes a
                    // successful reply store the typed password and the email login type.
                    getLoginData("", "", "", "", true, "Normal")
                }
            }
        })

        binding.tvRegisterLoginActivity.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Both this screen and the retrieve-password screen use requestCodeSignUpActivity,
                // so an OK result with isRegistered true from either one finishes this screen in
                // onActivityResult.
                startActivityForResult(Intent(this@LoginActivity, RegisterActivity::class.java), Constants().requestCodeSignUpActivity)
                overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)

            }
        })

        binding.tvRetrievePasswordLoginActivity.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivityForResult(Intent(this@LoginActivity, RetrievePasswordActivity::class.java), Constants().requestCodeSignUpActivity)
                overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)

            }
        })

        binding.imgviewFbLoginActivity.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                FacebookHelper.getInstance().startLoginWithFacebook(this@LoginActivity, object : OnFacebookLogin {
                    override fun onLoginSuccess(fb_id: String, fb_name: String, fb_email: String) {
                        // The Facebook id fills the fb_id slot and google_id stays empty;
                        // CheckInputs is skipped, so the phone and password fields are sent as
                        // they are, possibly empty.
                        getLoginData(fb_email, "", fb_id, fb_name, false, "facebook")
                    }

                    override fun onLoginFail() {
                        Toast.makeText(this@LoginActivity, R.string.server_connection_failed, Toast.LENGTH_LONG).show()
                    }
                })
            }
        })

        binding.imgviewGpLoginActivity.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                GooglePlusHelper.getInstance().signInWithGoogle(this@LoginActivity, object : OnGooglePlusLogin {
                    override fun onLoginSuccess(gp_id: String, gp_name: String, gp_email: String) {
                        // The Google id is the second argument, which getLoginData posts as
                        // google_id, while fb_id stays empty.
                        getLoginData(gp_email, gp_id, "", gp_name, false, "google")
                    }

                    override fun onLoginFail() {
                        Toast.makeText(this@LoginActivity, R.string.server_connection_failed, Toast.LENGTH_LONG).show()
                    }

                    override fun onConnectionFailed(connectionResult: ConnectionResult) {

                    }

                })
            }
        })

        binding.edttextPasswordLoginActivity.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {


                if (hasFocus) {
                    if (isPasswordNotTouched) {

                        // The flag is cleared only when the animation reaches 0.5, so refocusing
                        // during the 700 ms run can start a second animator.
                        if (isPasswordNotTouched) {
                            val animator = ValueAnimator.ofFloat(0f, 0.5f)
                            animator.duration = 700
                            animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                                override fun onAnimationUpdate(animation: ValueAnimator) {
                                    binding.animationShowPasswordLoginActivity.setProgress(animation.getAnimatedValue() as Float)
                                    // ValueAnimator delivers its exact end value on the last
                                    // frame, so this comparison marks completion and the field
                                    // changes happen only once.
                                    if (animation.getAnimatedValue() as Float == 0.5f) {
                                        isPasswordNotTouched = false
                                        binding.edttextPasswordLoginActivity.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                                        isPasswordShow = false
                                    }
                                }
                            })
                            animator.start()
                        }
                    }
                }
            }

        }


        binding.animationShowPasswordLoginActivity.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // When shown, the icon plays 0 to 0.5 and masks the text; otherwise it plays 0.5
                // to 1 and reveals it.
                if (isPasswordShow) {
                    val animator = ValueAnimator.ofFloat(0f, 0.5f)
                    animator.duration = 700
                    animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                        override fun onAnimationUpdate(animation: ValueAnimator) {
                            binding.animationShowPasswordLoginActivity.setProgress(animation.getAnimatedValue() as Float)
                            if (animation.getAnimatedValue() as Float == 0.5f) {
                                binding.edttextPasswordLoginActivity.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                                isPasswordShow = false
                            }
                        }
                    })
                    animator.start()
                } else {
                    val animator = ValueAnimator.ofFloat(0.5f, 1f)
                    animator.duration = 700
                    animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                        override fun onAnimationUpdate(animation: ValueAnimator) {
                            binding.animationShowPasswordLoginActivity.setProgress(animation.getAnimatedValue() as Float)
                            if (animation.getAnimatedValue() as Float == 1f) {

                                // Sets the password variation without TYPE_CLASS_TEXT, unlike the
                                // masked value used elsewhere in this file, and then marks the
                                // password as shown.
                                binding.edttextPasswordLoginActivity.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                                isPasswordShow = true
                            }
                        }
                    })
                    animator.start()
                }
            }
        })


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions are needed; an OK result whose isRegistered extra is false or
        // absent does nothing, and the screen stays open.
        if (requestCode == Constants().requestCodeSignUpActivity && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getBooleanExtra("isRegistered", false)) {
                finish_activity()
            }

        } else {
            // Any other result goes to the Google helper when the code matches Google's, and
            // otherwise to the Facebook helper if its callbackManager is non-null; non-OK sign-up
            // results also fall into this branch.
            if (requestCode == Constants().requestCodeLoginGoogleActivity) {
                GooglePlusHelper.getInstance().onActivityResult(requestCode, resultCode, data)
            } else if (FacebookHelper.getInstance().callbackManager != null) {
                FacebookHelper.getInstance().onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun CheckInputs(): Boolean {
        // Arabic digits are converted first, so the length and prefix checks apply to ASCII
        // digits.
        val phone = convertArabicNumbersToEnglish(binding.edttextMobileLoginActivity.text.toString())
        // For example, "01012345678" (11 characters, starting 01) passes, "0101234567890" (13)
        // fails on length, and "11234567" (8) fails on the prefix.
        if (phone.length < 8 || phone.length > 11 || !phone.startsWith("01")) {
            binding.edttextMobileLoginActivity.error = getString(R.string.please_enter_a_valid_number)
            return false
        }


        val passwordString = binding.edttextPasswordLoginActivity.getText().toString()

        // A whitespace-only password is rejected here, but getLoginData posts the untrimmed text.
        if (passwordString.trim().isEmpty()) {
            binding.edttextPasswordLoginActivity.error = getString(R.string.please_enter_your_password)
            return false
        }
        return true
    }

    /**
     * Posts the login form and handles the reply. email and user_name are never posted; they are
     * only forwarded to RegisterActivity when the status is -1. registrationMethod labels the
     * analytics events.
     */
    fun getLoginData(email: String, gp_id: String, fb_id: String, user_name: String, havePassword: Boolean, registrationMethod: String) {
        loginResponseModel = null

        val url = URL().loginUrl

        // The base class adds its default parameters first, and the login fields are appended
        // after them.
        val formBuilder = getDefaultPostParams(MultipartBody.Builder())

        // The phone is normalized the same way as in CheckInputs, so the validated value matches
        // the posted one.
        formBuilder.addFormDataPart("phone", convertArabicNumbersToEnglish(binding.edttextMobileLoginActivity.getText().toString()))
        formBuilder.addFormDataPart("password", binding.edttextPasswordLoginActivity.getText().toString())
        formBuilder.addFormDataPart("fb_id", fb_id)
        formBuilder.addFormDataPart("google_id", gp_id)

        // The start callback shows the progress dialog, and both outcome callbacks dismiss it
        // before doing anything else.
        ConnectionHandler.getInstance().startPostMethod(url, formBuilder.build(), object : ConnectionCallback {

            override fun onStartConnection() {
                showProgressDialog()
            }

            override fun onFailureConnection(error_message: String?) {
                dismissProgressDialog()

                // Falls back to the generic retry text when the connection reports no message, and
                // logs an empty string in that case.
                showMessage(binding.tvConfirmLoginActivity, error_message ?: getString(R.string.no_connection_tap_to_retry))

                sendLogErrorData(url, error_message ?: "", javaClass.simpleName)
            }

            override fun onSuccessConnection(json_response: String?) {
                try {
                    dismissProgressDialog()

                    loginResponseModel = JsonParser().getParentResponseModel(json_response)
                    if (loginResponseModel != null) {

                        // Status "1" is success. Each !! throws if the user or one of its fields
                        // is missing, and the catch below turns that into the generic message plus
                        // an error log.
                        if (loginResponseModel!!.status == "1") {
                            Preferences.getInstance().saveUserID(loginResponseModel!!.user!!.id!!)
                            Preferences.getInstance().saveAPIToken(loginResponseModel!!.user!!.api_token!!)
                            Preferences.getInstance().saveUserName(loginResponseModel!!.user!!.name!!)
                            Preferences.getInstance().saveUserEmail(loginResponseModel!!.user!!.email!!)
                            Preferences.getInstance().saveUserPhone(loginResponseModel!!.user!!.phone!!)
                            Preferences.getInstance().saveBalance(loginResponseModel!!.user!!.balance!!)
                            // Only password logins keep the password; social logins store just the
                            // social login type.
                            if (havePassword) {
                                Preferences.getInstance().saveLoginType(Constants().loginTypeEmail)
                                Preferences.getInstance().saveUserPassword(binding.edttextPasswordLoginActivity.getText().toString())
                            } else
                                Preferences.getInstance().saveLoginType(Constants().loginTypeSocial)

                            // The inherited parentResponseModel gets the new user, and the whole
                            // model is saved as JSON, so it must be non-null by this point.
                            parentResponseModel!!.user = loginResponseModel!!.user
                            Preferences.getInstance().saveParentResponseModel(JsonParser().ConvertParentResponseModelToJson(parentResponseModel!!)!!)
                            // Both events are sent with isLogin true, so they are recorded as
                            // logins rather than sign-ups.
                            sendCompleteRegistrationToFacebook(true, registrationMethod)
                            sendCompleteRegistrationToGoogle(true, registrationMethod)

                            // Finishes with isRegistered true so the caller knows the login
                            // succeeded.
                            finish_activity()
                        } else {
                            // A null status throws here and is caught below. For -1,
                            // RegisterActivity opens with the social name, email and ids, and its
                            // result returns under the sign-up request code.
                            if (loginResponseModel!!.status!!.compareTo("-1") == 0) {

                                val registerIntent = Intent(this@LoginActivity, RegisterActivity::class.java)
                                registerIntent.putExtra("Name", user_name)
                                registerIntent.putExtra("Email", email)
                                registerIntent.putExtra("google_id", gp_id)
                                registerIntent.putExtra("fb_id", fb_id)
                                registerIntent.putExtra("registrationMethod", registrationMethod)
                                startActivityForResult(registerIntent, Constants().requestCodeSignUpActivity)
                                overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)

                            } else
                                showMessage(binding.tvConfirmLoginActivity, loginResponseModel!!.error!!)
                        }
                    } else {
                        // A reply that fails to parse shows the retry text and logs the raw
                        // response.
                        showMessage(binding.tvConfirmLoginActivity, getString(R.string.no_connection_tap_to_retry))
                        sendLogErrorData(url, json_response!!, javaClass.simpleName)
                    }
                } catch (e: Exception) {
                    // Any exception, including the null assertions above, shows the retry text and
                    // logs the exception message together with the raw response.
                    showMessage(binding.tvConfirmLoginActivity, getString(R.string.no_connection_tap_to_retry))
                    sendLogErrorData(url, "Exception Message : " + e.message + "\n" + json_response!!, javaClass.simpleName)
                }

            }
        })
    }

    /**
     * Logs a "Login" event, or the standard completed-registration event, through Facebook App
     * Events with a fixed value and currency and the registration method as a parameter.
     */
    fun sendCompleteRegistrationToFacebook(isLogin: Boolean, registrationMethod: String) {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, registrationMethod)

        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "EGP")
        val logger = AppEventsLogger.newLogger(this)
        if (isLogin)
            logger.logEvent("Login", 180.0, params)
        else
            logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, 180.0, params)


    }

    fun sendCompleteRegistrationToGoogle(isLogin: Boolean, registrationMethod: String) {
        // Firebase Analytics gets "login" or "sign_up" depending on isLogin.
        val event_name: String = if (isLogin)
            "login"
        else
            "sign_up"

        val params = Bundle()
        // Reads back the user values just saved on the success path, so it must run after those
        // saves.
        params.putString("user_id", Preferences.getInstance().userID)
        params.putString("user_name", Preferences.getInstance().userName)
        params.putString("user_email", Preferences.getInstance().userEmail)
        params.putString("REGISTRATION_METHOD", registrationMethod)
        firebaseAnalytics.logEvent(event_name, params)
    }

    override fun onBackPressed() {

        // The cancel path reports isRegistered false, still with RESULT_OK, and then lets the
        // default back handling run.
        val returnIntent = Intent()
        returnIntent.putExtra("isRegistered", false)
        setResult(Activity.RESULT_OK, returnIntent)
        super.finish_activity()
        super.onBackPressed()

    }

    override fun finish_activity() {
        // The success path sets isRegistered true before the base class finishes the screen.
        val returnIntent = Intent()
        returnIntent.putExtra("isRegistered", true)
        setResult(Activity.RESULT_OK, returnIntent)
        super.finish_activity()
    }
}
