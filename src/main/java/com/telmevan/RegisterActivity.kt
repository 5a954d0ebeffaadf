/*
 * Runs a sign-up screen that collects name, email, mobile, password and referral code, checks
 * them, and posts them as a multipart form to the registration endpoint. The social buttons first
 * try a login with only the provider id. If the server answers that the account is unknown, the
 * form is prefilled and the id stays in google_id or fb_id, so the later registration carries it.
 * Both server paths share one success routine: the user fields go into Preferences, are merged
 * into the inherited parentResponseModel, analytics events are logged, and finish_activity returns
 * the result. Extras from the launching intent can prefill the form the same way and hide the
 * social row.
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
import com.telmevan.databinding.ActivityRegisterBinding
import com.telmevan.model.ParentResponseModel
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.observer.OnAskUserAction
import com.telmevan.social_login.FacebookHelper
import com.telmevan.social_login.GooglePlusHelper
import com.telmevan.social_login.OnFacebookLogin
import com.telmevan.social_login.OnGooglePlusLogin
import com.telmevan.util.Constants
import com.telmevan.util.EmailValidator
import com.telmevan.util.Preferences
import com.telmevan.view.sub.PopupDialogAskUserAction
import com.google.android.gms.common.ConnectionResult
import com.google.firebase.analytics.FirebaseAnalytics
import okhttp3.MultipartBody

class RegisterActivity : BaseActivity(R.string.no_text,false,false,false,false,true) {

    /**
     * Assigned in doOnCreate before initializeViews and setListener run; every listener and
     * network callback reads views through it, so nothing may touch it earlier.
     */
    lateinit var binding: ActivityRegisterBinding
    /**
     * True only while the password is shown as plain text. It flips at the end of a 700 ms
     * animation, so during an animation it still reflects the previous state.
     */
    var isPasswordShow = false
    /**
     * Both response models are reset to null when their request starts and reassigned from the
     * parsed reply.
     */
    internal var loginResponseModel: ParentResponseModel? = null
    internal var registerResponseModel: ParentResponseModel? = null
    /**
     * Stays "Normal" unless intent extras are present. A bundle without the key makes it null, and
     * that null goes as is into both analytics bundles.
     */
    internal var registrationMethod: String? = "Normal"
    /**
     * Both ids are empty strings when no provider was used. The registration form always sends
     * them, empty or not.
     */
    var google_id: String = ""
    var fb_id: String = ""
    /**
     * Stays true until the first touch or focus animation reaches its end, so that one-time 0 to
     * 0.5 animation can run again until then.
     */
    var isPasswordNotTouched = true

    override fun doOnCreate(arg0: Bundle?) {
        binding = putContentView(R.layout.activity_register) as ActivityRegisterBinding
        initializeViews()
        setListener()
    }

    override fun initializeViews() {
        // Starts the toggle animation on frame 1, the same frame the show branch ends on. The
        // first touch or focus then plays 0 to 0.5 and masks the field.
        binding.animationShowPasswordRegisterActivity.progress = 1f
        // Both providers are set up here, before setListener attaches the buttons that start their
        // logins.
        FacebookHelper.getInstance().initializeFacebook(this@RegisterActivity)
        GooglePlusHelper.getInstance().initializeGoogleAccount(this@RegisterActivity, object : OnGooglePlusLogin {

            override fun onLoginSuccess(gp_id: String, gp_name: String, gp_email: String) {

            }

            override fun onConnectionFailed(connectionResult: ConnectionResult) {
                // A Google connection failure is shown raw in a short toast, with the
                // ConnectionResult text.
                Toast.makeText(this@RegisterActivity, "onConnectionFailed:$connectionResult", Toast.LENGTH_SHORT).show()
            }

            override fun onLoginFail() {

            }
        })
        // Runs after the providers are set up, so prefilled values are in place before any
        // listener can fire.
        getIntentData()
    }

    /**
     * Without extras the form stays empty and the social row stays visible. A caller that passes
     * extras must include google_id and fb_id strings, because the non-null assertions throw
     * otherwise. Name and Email may be missing, since setText(null) leaves the field empty.
     */
    internal fun getIntentData() {
        if (intent != null) {
            if (intent.extras != null) {
                val intentData = intent.extras
                val userName: String? = intentData!!.getString("Name")
                val userEmail: String? = intentData.getString("Email")
                google_id = intentData.getString("google_id")!!
                fb_id = intentData.getString("fb_id")!!
                registrationMethod = intentData.getString("registrationMethod")

                binding.edttextNameRegisterActivity.setText(userName)
                binding.edttextEmailRegisterActivity.setText(userEmail)

                hideSocial()
            }
        }
    }

    /**
     * Called once a provider identity is known, from extras or from a -1 login reply, so the user
     * finishes the form instead of starting another social login.
     */
    internal fun hideSocial() {
        binding.layoutSocialRegisterActivity.visibility = View.GONE
    }

    /**
     * Shown after a status "2" registration reply. The positive button opens
     * RetrievePasswordActivity with a slide transition. The negative button, labelled login, runs
     * onBackPressed, which closes the screen with isRegistered false.
     */
    internal fun showForgetPassword() {
        val dialogAskUserAction = PopupDialogAskUserAction()
        dialogAskUserAction.setOnAskUserActionObserver(object : OnAskUserAction {
            override fun onPositiveAction() {
                startActivity(Intent(this@RegisterActivity, RetrievePasswordActivity::class.java))
                overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
            }

            override fun onNegativeAction() {
                onBackPressed()
            }
        })
        val bundle = Bundle()
        bundle.putString("title", getString(R.string.register))
        bundle.putString("body", getString(R.string.this_email_or_mobile_are_linked_to_another_account))
        bundle.putString("negativeButtonText", getString(R.string.login))
        bundle.putString("positiveButtonText", getString(R.string.retrieve_password))
        // Title hidden, both buttons shown. The body text says the email or mobile already belongs
        // to another account.
        bundle.putBoolean("isShowTitle", false)
        bundle.putBoolean("isShowNegativeButton", true)
        bundle.putBoolean("isShowPositiveButton", true)
        dialogAskUserAction.setArguments(bundle)
        val fm = supportFragmentManager
        dialogAskUserAction.show(fm, "PopupDialogAskUserAction")
    }

    override fun setListener() {
        binding.imgviewCloseRegisterActivity.setOnClickListener {
            onBackPressed()
        }

        // This text view closes the screen like the close icon, returning isRegistered false.
        binding.tvRegisterRegisterActivity.setOnClickListener { onBackPressed() }

        // The keyboard is hidden and the request sent only when every field passes CheckInputs.
        // Otherwise the first failing field shows its error.
        binding.ivConfirmRegisterActivity.setOnClickListener {
            if (CheckInputs()) {
                hideKeyPad(binding.edttextNameRegisterActivity)
                getRegistrationData()
            }
        }

        binding.imgviewFbRegisterActivity.setOnClickListener {
                // The helper's success callback hands over the Facebook id. getLoginData takes
                // email, Google id, Facebook id, name in that order, so the empty string fills the
                // Google slot.
                FacebookHelper.getInstance().startLoginWithFacebook(this@RegisterActivity, object : OnFacebookLogin {

            override fun onLoginSuccess(fb_id: String, fb_name: String, fb_email: String) {
                getLoginData(fb_email, "", fb_id, fb_name)
            }

            override fun onLoginFail() {
                Toast.makeText(this@RegisterActivity, R.string.server_connection_failed, Toast.LENGTH_LONG).show()
            }
        })
            }

        binding.imgviewGpRegisterActivity.setOnClickListener {
                    // Mirrors the Facebook button: the Google id goes in the second slot and the
                    // Facebook slot is empty.
                    GooglePlusHelper.getInstance().signInWithGoogle(this@RegisterActivity, object : OnGooglePlusLogin {

            override fun onLoginSuccess(gp_id: String, gp_name: String, gp_email: String) {
                getLoginData(gp_email, gp_id, "", gp_name)
            }

            override fun onConnectionFailed(connectionResult: ConnectionResult) {

            }

            override fun onLoginFail() {
                Toast.makeText(this@RegisterActivity, R.string.server_connection_failed, Toast.LENGTH_LONG).show()
            }
        })
                }

        // Returning false lets the touch still reach the EditText, so the cursor and keyboard
        // behave normally.
        binding.edttextPasswordRegisterActivity.setOnTouchListener { v, event ->
            if (isPasswordNotTouched) {
                val animator = ValueAnimator.ofFloat(0f, 0.5f)
                animator.duration = 700
                animator.addUpdateListener {
                    binding.animationShowPasswordRegisterActivity.progress = it.animatedValue as Float
                    // The final update reports the animator's end value, so this block runs once,
                    // when the animation finishes.
                    if (it.animatedValue as Float == 0.5f) {
                        isPasswordNotTouched = false
                        // Text class plus the password variation masks the characters.
                        binding.edttextPasswordRegisterActivity.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        isPasswordShow = false
                    }
                }
                animator.start()
            }
            false
        }

        // Focus can arrive without a touch, for example by moving from the previous field, so the
        // same one-time masking animation is started here as well.
        binding.edttextPasswordRegisterActivity.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (isPasswordNotTouched) {
                    val animator = ValueAnimator.ofFloat(0f, 0.5f)
                    animator.duration = 700
                    animator.addUpdateListener {
                        binding.animationShowPasswordRegisterActivity.progress = it.animatedValue as Float
                        if (it.animatedValue as Float == 0.5f) {
                            isPasswordNotTouched = false
                            binding.edttextPasswordRegisterActivity.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                            isPasswordShow = false
                        }
                    }
                    animator.start()
                }
            }
        }

        // Each click plays one half of the animation. Example: after the first focus, progress is
        // 0.5 and isPasswordShow is false. A click plays 0.5 to 1 and reveals the text. The next
        // click restarts at 0, plays to 0.5 and masks it again.
        binding.animationShowPasswordRegisterActivity.setOnClickListener {
            if (isPasswordShow) {
                val animator = ValueAnimator.ofFloat(0f, 0.5f)
                animator.duration = 700
                animator.addUpdateListener {
                    binding.animationShowPasswordRegisterActivity.progress = it.animatedValue as Float
                    if (it.animatedValue as Float == 0.5f) {
                        binding.edttextPasswordRegisterActivity.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        isPasswordShow = false
                    }
                }
                animator.start()
            } else {
                val animator = ValueAnimator.ofFloat(0.5f, 1f)
                animator.duration = 700
                animator.addUpdateListener {
                    binding.animationShowPasswordRegisterActivity.progress = it.animatedValue as Float
                    if (it.animatedValue as Float == 1f) {
                        // without the text class the password transformation is not applied, so the text shows
                        binding.edttextPasswordRegisterActivity.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                        isPasswordShow = true
                    }
                }
                animator.start()
            }
        }

    }

    /**
     * Checks run in the order name, email, mobile, password, and the first failure sets that
     * field's error and returns false. The email result is computed up front but used only after
     * the name check passes.
     */
    private fun CheckInputs(): Boolean {
        val isEmailValid = EmailValidator.getInstance().validate(binding.edttextEmailRegisterActivity.text.toString())
        if (binding.edttextNameRegisterActivity.text.toString().isEmpty()) {
            binding.edttextNameRegisterActivity.error =getString(R.string.please_enter_a_valid_name)
            return false
        }
        if (!isEmailValid) {
            binding.edttextEmailRegisterActivity.error = getString(R.string.please_enter_a_valid_email)
            return false
        }
        // Example: "01012345678" has 11 characters and starts with "01", so it passes. "0101234"
        // is too short, and "1012345678" fails the prefix. getRegistrationData runs the same
        // conversion, so the value checked and the value sent match.
        val phone = convertArabicNumbersToEnglish(binding.edttextMobileRegisterActivity.text.toString())
        if (phone.length < 8 || phone.length > 11 || !phone.startsWith("01")) {
            binding.edttextMobileRegisterActivity.error = getString(R.string.please_enter_a_valid_number)
            return false
        }
        val password = binding.edttextPasswordRegisterActivity.text.toString()
        // The trim applies only to the emptiness test; the password is sent and saved untrimmed.
        if (password.trim().isEmpty()) {
            binding.edttextPasswordRegisterActivity.error = getString(R.string.please_enter_your_password)
            return false
        }
        return true
    }

    /**
     * Builds the form from getDefaultPostParams plus the field values and the stored provider ids.
     * It then routes the reply by status: "1" logs the user in, "2" offers password retrieval, and
     * anything else shows the server's error.
     */
    fun getRegistrationData() {
        registerResponseModel = null
        val urlFunction = URL().registerUrl
        val paramBuilder = MultipartBody.Builder()
        val postParamsBuilder = getDefaultPostParams(paramBuilder)
        postParamsBuilder.addFormDataPart("name", binding.edttextNameRegisterActivity.text.toString())
        postParamsBuilder.addFormDataPart("email", binding.edttextEmailRegisterActivity.text.toString())
        postParamsBuilder.addFormDataPart("phone",convertArabicNumbersToEnglish(binding.edttextMobileRegisterActivity.text.toString()))
        postParamsBuilder.addFormDataPart("password", binding.edttextPasswordRegisterActivity.text.toString())
        postParamsBuilder.addFormDataPart("referrer_code", binding.edttextReferalCodeRegisterActivity.text.toString())
        postParamsBuilder.addFormDataPart("google_id", google_id)
        postParamsBuilder.addFormDataPart("fb_id", fb_id)
        ConnectionHandler.getInstance().startPostMethod(urlFunction, postParamsBuilder.build(), object : ConnectionCallback {

            override fun onStartConnection() {
                // The progress dialog opened here is dismissed at the start of both the success
                // and failure callbacks.
                showProgressDialog()
            }

            override fun onSuccessConnection(response: String?) {
                try {
                    dismissProgressDialog()

                    // A null parse result means the reply could not be read. The user then sees
                    // the retry message and the raw response is logged.
                    registerResponseModel = JsonParser().getParentResponseModel(response)
                    if (registerResponseModel != null) {
                        var status: String
                        status = registerResponseModel!!.status!!
                        when {
                            status.compareTo("1") == 0 -> {
                                val user = registerResponseModel!!.user!!
                                Preferences.getInstance().saveUserID(user.id!!)
                                Preferences.getInstance().saveAPIToken(user.api_token!!)
                                Preferences.getInstance().saveUserName(user.name!!)
                                Preferences.getInstance().saveUserEmail(user.email!!)
                                Preferences.getInstance().saveUserPhone(user.phone!!)
                                Preferences.getInstance().saveBalance(user.balance!!)
                                Preferences.getInstance().saveLoginType(Constants().loginTypeEmail)
                                // The password comes from the field at reply time, not from the
                                // server reply.
                                Preferences.getInstance().saveUserPassword(binding.edttextPasswordRegisterActivity.text.toString())

                                // parentResponseModel comes from the base class. Only its user is
                                // replaced, and the whole object is serialised and stored as the
                                // active user.
                                parentResponseModel!!.user = registerResponseModel!!.user
                                val jsonActiveUser = JsonParser().ConvertParentResponseModelToJson(parentResponseModel!!)!!
                                Preferences.getInstance().saveParentResponseModel(jsonActiveUser)
                                // Must follow the Preferences saves, because the Google event
                                // reads user id, name and email from Preferences. Logging earlier
                                // would record whatever user was stored before.
                                sendCompleteRegistrationToFacebook(false,registrationMethod)
                                sendCompleteRegistrationToGoogle(false,registrationMethod)
                                // Uses this class's override, so the caller receives isRegistered
                                // true.
                                finish_activity()
                            }
                            status.compareTo("2") == 0 -> {
                                showMessage(binding.ivConfirmRegisterActivity, registerResponseModel!!.error!!)
                                showForgetPassword()
                            }
                            else -> showMessage(binding.ivConfirmRegisterActivity, registerResponseModel!!.error!!)
                        }
                    } else {
                        showMessage(binding.ivConfirmRegisterActivity, getString(R.string.no_connection_tap_to_retry))
                        sendLogErrorData(urlFunction, response!!, javaClass.simpleName)
                    }
                } catch (ex: Exception) {
                    showMessage(binding.ivConfirmRegisterActivity, getString(R.string.no_connection_tap_to_retry))
                    sendLogErrorData(urlFunction, "Exception Message : " + ex.message + "\n" + response!!, javaClass.simpleName)
                }
            }

            override fun onFailureConnection(errorMessage: String?) {
                dismissProgressDialog()
                // The server's failure message is preferred, and the generic retry text is the
                // fallback when none is given.
                showMessage(binding.ivConfirmRegisterActivity, errorMessage ?: getString(R.string.no_connection_tap_to_retry))
                sendLogErrorData(urlFunction, errorMessage ?: "", javaClass.simpleName)
            }
        })
    }




    /**
     * The fixed value 180.00 and the "EGP" currency are sent with every event. isLogin chooses
     * between a custom "Login" event and the SDK's standard completed-registration event.
     */
    fun sendCompleteRegistrationToFacebook(isLogin:Boolean,registrationMethod: String?) {
        val parameters = Bundle()
        parameters.putString("fb_registration_method", registrationMethod) // Type of registration
        parameters.putString("fb_currency", "EGP") // Currency for the registration value
        val logger = AppEventsLogger.newLogger(this)
        if (isLogin) {
            logger.logEvent("Login", 180.00, parameters)
        } else {
            logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION,180.00,parameters)
        }

    }

    fun sendCompleteRegistrationToGoogle(isLogin:Boolean, registrationMethod:String?) {
        // Picks Firebase's "login" or the standard sign-up event name. The user fields come from
        // Preferences, so they must be saved before this call.
        var eventName= if (isLogin) {"login"} else { FirebaseAnalytics.Event.SIGN_UP }
        val customParams = Bundle()
        customParams.putString("user_id", Preferences.getInstance().userID )
        customParams.putString("user_name", Preferences.getInstance().userName)
        customParams.putString("user_email", Preferences.getInstance().userEmail)
        customParams.putString("REGISTRATION_METHOD", registrationMethod)
        firebaseAnalytics.logEvent(eventName, customParams);
    }


    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result carrying the Google request code goes to the Google helper. Any other result
        // goes to the Facebook helper, but only once it has a callback manager.
        if (requestCode == Constants().requestCodeLoginGoogleActivity)
            GooglePlusHelper.getInstance().onActivityResult(requestCode, resultCode, data)
        else if (FacebookHelper.getInstance().callbackManager != null)
            FacebookHelper.getInstance().onActivityResult(requestCode, resultCode, data)
    }



    /**
     * Sends only the provider ids with the default parameters; email and user_name are used only
     * to prefill the form on a -1 reply. Both id fields are overwritten before the request, so a
     * Google attempt clears any earlier fb_id and the other way round.
     */
    fun getLoginData(email: String, gp_id: String, facebook_id: String, user_name: String) {
        loginResponseModel = null
        val urlFunction = URL().loginUrl
        val paramBuilder = MultipartBody.Builder()
        val postParamsBuilder = getDefaultPostParams(paramBuilder)

        postParamsBuilder.addFormDataPart("fb_id", facebook_id)
        postParamsBuilder.addFormDataPart("google_id", gp_id)
        google_id = gp_id
        fb_id = facebook_id
        ConnectionHandler.getInstance().startPostMethod(urlFunction, postParamsBuilder.build(), object : ConnectionCallback {

            override fun onStartConnection() {
                showProgressDialog()
            }

            override fun onSuccessConnection(response: String?) {
                try {
                    dismissProgressDialog()

                    loginResponseModel = JsonParser().getParentResponseModel(response)
                    if (loginResponseModel != null) {
                        val status = loginResponseModel!!.status!!
                        when {
                            status.compareTo("1") == 0 -> {
                                val user = loginResponseModel!!.user!!
                                Preferences.getInstance().saveUserID(user.id!!)
                                Preferences.getInstance().saveAPIToken(user.api_token!!)
                                Preferences.getInstance().saveUserName(user.name!!)
                                Preferences.getInstance().saveUserEmail(user.email!!)
                                Preferences.getInstance().saveUserPhone(user.phone!!)
                                Preferences.getInstance().saveBalance(user.balance!!)
                                // Marks the session as social, where the registration path stores
                                // the email login type.
                                Preferences.getInstance().saveLoginType(Constants().loginTypeSocial)

                                parentResponseModel!!.user = loginResponseModel!!.user
                                val jsonActiveUser = JsonParser().ConvertParentResponseModelToJson(parentResponseModel!!)!!
                                Preferences.getInstance().saveParentResponseModel(jsonActiveUser)
                                // Only the Google event is logged on this path, with isLogin true.
                                sendCompleteRegistrationToGoogle(true,registrationMethod)
                                finish_activity()
                            }
                            status.compareTo("-1") == 0 -> {
                                // not registered yet: prefill the form so the user can complete the account
                                binding.edttextNameRegisterActivity.setText(user_name)
                                binding.edttextEmailRegisterActivity.setText(email)
                                hideSocial()
                                showMessage(binding.ivConfirmRegisterActivity, getString(R.string.you_are_not_user_please_complete_data_to_create_new_account))
                            }
                            else -> showMessage(binding.ivConfirmRegisterActivity, loginResponseModel!!.error!!)
                        }
                    } else {
                        showMessage(binding.ivConfirmRegisterActivity, getString(R.string.no_connection_tap_to_retry))
                        sendLogErrorData(urlFunction, response!!, javaClass.simpleName)
                    }
                } catch (ex: Exception) {
                    showMessage(binding.ivConfirmRegisterActivity, getString(R.string.no_connection_tap_to_retry))
                    sendLogErrorData(urlFunction, "Exception Message : " + ex.message + "\n" + response!!, javaClass.simpleName)
                }
            }

            override fun onFailureConnection(errorMessage: String?) {
                dismissProgressDialog()
                showMessage(binding.ivConfirmRegisterActivity, errorMessage ?: getString(R.string.no_connection_tap_to_retry))
                sendLogErrorData(urlFunction, errorMessage ?: "", javaClass.simpleName)
            }
        })
    }

    /**
     * Stores isRegistered false. It calls the base finish_activity rather than this class's
     * override, because the override would replace the result with true.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("isRegistered", false)
        setResult(Activity.RESULT_OK, intent)
        super.finish_activity()
        super.onBackPressed()
    }

    /**
     * Reached after a successful registration or social login, so the caller can tell a new
     * session from a cancelled one.
     */
    override fun finish_activity() {
        val intent = Intent()
        intent.putExtra("isRegistered", true)
        setResult(Activity.RESULT_OK, intent)
        super.finish_activity()
    }
}
