/*
 * Runs the splash screen: it shows the logo, sends the splash request after 2000 ms and marks the
 * timer done after 3000 ms. Whichever of a successful response and the timer comes last calls
 * doActionAfterResponseOrTimer. That method then picks the address step for a logged-in user, the
 * add-address step, or the manual location step for a guest. Failed, outdated or logged-out
 * replies swap the content for an error, update or must-login layout, and the two countdown timers
 * are cancelled first if they were ever set. The isTimerFinished and isConnectionFinished flags
 * are the state that joins the two paths. The confirm button, the login link, the language toggle
 * and touch dispatch let the user set a default address or close an open dropdown list by tapping
 * outside it.
 */
package com.telmevan

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.telmevan.adapter.RecyclerAddressAdapter
import com.telmevan.adapter.RecyclerAreaAdapter
import com.telmevan.adapter.RecyclerCityAdapter
import com.telmevan.databinding.ActivitySplashBinding
import com.telmevan.model.AddAddressResponseModel
import com.telmevan.model.AddressModel
import com.telmevan.model.AreaModel
import com.telmevan.model.CityModel
import com.telmevan.network_connection.Connection
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.observer.OnAskUserAction
import com.telmevan.splash_utils.FirstSplashHandler
import com.telmevan.splash_utils.SplashAddressHandler
import com.telmevan.splash_utils.SplashLocationHandler
import com.telmevan.splash_utils.ThirdSplashHandler
import com.telmevan.util.Constants
import com.telmevan.util.LocaleHelper
import com.telmevan.util.Preferences
import com.telmevan.view.sub.PopupDialogAskUserAction
import com.telmevan.view.sub.PopupDialogSuggestArea
import okhttp3.MultipartBody

/**
 * Holds the state that the splash request, the timer and the splash handlers share. The area, city
 * and address lists and the three adapters are never assigned in this class; they are only read
 * here after other code has set them.
 */
class SplashActivity : BaseActivity(R.string.app_name, false, false, false, false, false) {
    /**
     * These timers are never assigned in this class, so every cancel call is guarded by the
     * isInitialized getters below rather than touching them directly.
     */
    lateinit var countdownfillProgress: CountDownTimer
    lateinit var countdowndischargeProgress: CountDownTimer
    internal var areaModels: ArrayList<AreaModel>? = null
    var cityModels: ArrayList<CityModel>? = null
    var addressModels: ArrayList<AddressModel>? = null
    /**
     * Set by the 3000 ms runnable in startTimer; read by the success callback to decide whether
     * that callback must start the next step itself.
     */
    var isTimerFinished = false
    /**
     * Set only on a status "1" splash reply; the timer runnable checks it, so the next step runs
     * once, on whichever event arrives second.
     */
    var isConnectionFinished = false
    /**
     * Cleared at the start of each setDefaultAddress call and then holds that call's parsed reply,
     * so a failed parse leaves it null rather than keeping an earlier reply.
     */
    internal var addAddressResponseModel: AddAddressResponseModel? = null

    /**
     * The confirm button checks that recyclerAddressAdapter is initialized before it uses it.
     * dispatchTouchEvent reads each adapter's selectedItemPosition only while the matching list is
     * visible, so a list must not be shown before its adapter is set.
     */
    lateinit var recyclerAreaAdapter: RecyclerAreaAdapter
    lateinit var recyclerCityAdapter: RecyclerCityAdapter
    lateinit var recyclerAddressAdapter: RecyclerAddressAdapter
    lateinit var binding: ActivitySplashBinding
    lateinit var recyclerAreaAnimator: ValueAnimator
    lateinit var recyclerCityAnimator: ValueAnimator
    lateinit var recyclerAddressAnimator: ValueAnimator

    /**
     * The binding must be assigned before initializeViews and setListener run, because both read
     * binding at once.
     */
    override fun doOnCreate(savedInstanceState: Bundle?) {
        // The view returned by putContentView is cast to ActivitySplashBinding; it is the only
        // assignment of binding in this class.
        binding = putContentView(R.layout.activity_splash) as ActivitySplashBinding

        initializeViews()
        setListener()
    }

    /**
     * Wraps the lateinit isInitialized check so that cancel is never called on an unset timer,
     * which would throw UninitializedPropertyAccessException.
     */
    val isCountdownfillProgressInitialized: Boolean
        get() = ::countdownfillProgress.isInitialized

    val isCountdowndischargeProgressInitialized: Boolean
        get() = ::countdowndischargeProgress.isInitialized

    /**
     * Hides the location, login and finish parts before the timer starts. GONE removes a view from
     * the layout, while INVISIBLE keeps its space, so the INVISIBLE parts hold their place for
     * when they are shown later.
     */
    override fun initializeViews() {
        binding.layoutChooseLocationActivitySplash.visibility = View.GONE
        binding.txtviewChooseLocationActivitySplash.visibility = View.INVISIBLE
        binding.layoutAreaActivitySplash.visibility = View.INVISIBLE
        binding.layoutCityActivitySplash.visibility = View.INVISIBLE
        binding.btnConfirmLocationActivitySplash.visibility = View.INVISIBLE
        binding.layoutLoginActivitySplash.visibility = View.INVISIBLE
        binding.lineActivitySplash.visibility = View.INVISIBLE
        binding.layoutFinishActivitySplash.visibility = View.GONE

        // Starts the logo, the delayed request and the 3000 ms gate.
        startTimer()

        // The notification popup is checked on every creation of the activity, after the timer has
        // been started.
        showPopupFromNotification()
    }

    /**
     * Shows the notification title and body in a dialog only when the intent has extras, "from"
     * equals "PushNotification" and the type matches none of the four excluded constants. For
     * example, from="PushNotification" with the order-status type shows no popup here.
     */
    fun showPopupFromNotification() {
        if (intent != null) {
            if (intent.extras != null) {
                val from = intent.getStringExtra("from")
                val notificationType = intent.getStringExtra("notificationType")

                // compareTo(...) == 0 is plain string equality. notificationType is
                // force-unwrapped once "from" matches, so a push intent needs a notificationType
                // extra.
                if (from != null && from.compareTo("PushNotification") == 0 && (
                        notificationType!!.compareTo(Constants().PUSH_NOTIFICATION_TYPE_AD_PRODUCT) != 0 &&
                            notificationType.compareTo(Constants().PUSH_NOTIFICATION_TYPE_AD_CATEGORY) != 0 &&
                            notificationType.compareTo(Constants().PUSH_NOTIFICATION_TYPE_ORDER_STATUS) != 0 &&
                            notificationType.compareTo(Constants().PUSH_NOTIFICATION_TYPE_Ticket) != 0
                        )
                ) {
                    val title = intent.extras!!.getString("NotificationTitle")
                    val body = intent.extras!!.getString("NotificationBody")

                    // Both observer callbacks are empty, so the user's choice in the dialog
                    // triggers no action in this activity.
                    val popupDialog = PopupDialogAskUserAction()
                    popupDialog.setOnAskUserActionObserver(object : OnAskUserAction {
                        override fun onPositiveAction() {}
                        override fun onNegativeAction() {}
                    })

                    // These keys are the dialog's arguments. The negative button text is set, but
                    // isShowNegativeButton is false, so only the OK button is asked for.
                    val data = Bundle()
                    data.putString("title", title)
                    data.putString("body", body)
                    data.putString("negativeButtonText", getString(R.string.cancel))
                    data.putString("positiveButtonText", getString(R.string.ok))
                    data.putBoolean("isShowTitle", true)
                    data.putBoolean("isShowNegativeButton", false)
                    data.putBoolean("isShowPositiveButton", true)

                    popupDialog.arguments = data

                    popupDialog.show(supportFragmentManager, "PopupDialogAskUserAction")

                    //Send Push Notification Analytics Data
                    sendPushNotificationAnalyticToFacebook(title!!)
                }
            }
        }
    }

    /**
     * Wires three listeners: confirm location or address, open login, and toggle the app language.
     */
    override fun setListener() {
        binding.btnConfirmLocationActivitySplash.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // A blank or null userID means a guest, so confirming opens the map-based location
                // picker instead of the address list.
                if (Preferences.getInstance().userID.isNullOrBlank()) {
                    //Get Location By Select Area Or City Or Select From Map And Search
                    SplashLocationHandler.getInstance().getLocationFromPopupMap(binding, this@SplashActivity)
                } else if (!::recyclerAddressAdapter.isInitialized) {
                    // A logged-in user whose address adapter is not set yet gets no response from
                    // the tap.
                    return
                } else if (recyclerAddressAdapter.selectedItemPosition >= 0 && recyclerAddressAdapter.selectedItemPosition < addressModels!!.size && addressModels!![recyclerAddressAdapter.selectedItemPosition].default_user_address != null && addressModels!![recyclerAddressAdapter.selectedItemPosition].default_user_address!!.compareTo("1") == 0) {
                    Preferences.getInstance().saveAreaId(addressModels!![recyclerAddressAdapter.selectedItemPosition].area!!.id!!)

                    //Start Button Animation
                    binding.btnConfirmLocationActivitySplash.startAnimation()

                    //Show Layout Finish
                    ThirdSplashHandler.getInstance().showLayoutFinish(binding, this@SplashActivity)
                } else if (recyclerAddressAdapter.selectedItemPosition >= 0 && recyclerAddressAdapter.selectedItemPosition < addressModels!!.size) {
                    //Set new default address
                    setDefaultAddress(addressModels!![recyclerAddressAdapter.selectedItemPosition], true)
                } else {
                    //Show message, please select address
                    showMessage(
                            binding.btnConfirmLocationActivitySplash,
                            getString(R.string.please_choose_the_address_that_you_want_to_deliver_to_it)
                    )
                }
            }
        })

        // Opens login for a result; onActivityResult resumes the splash flow only when login
        // returns RESULT_OK with isRegistered.
        binding.tvLoginActivitySplash.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(this@SplashActivity, LoginActivity::class.java)
                startActivityForResult(intent, Constants().requestCodeLoginActivity)
                overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
            }
        })

        // Switches between "en" and "ar": any stored locale other than "en" switches to "en".
        // recreate rebuilds the activity so resources load in the new locale, which runs
        // doOnCreate and the timer again.
        binding.tvLanguageSplashActivity.setOnClickListener {
            if (Preferences.getInstance().applicationLocale.compareTo("en") == 0) {
                Preferences.getInstance().SaveApplicationLocale("ar")
                LocaleHelper.updateLocale(this@SplashActivity)
                recreate()
            } else {
                Preferences.getInstance().SaveApplicationLocale("en")
                LocaleHelper.updateLocale(this@SplashActivity)
                recreate()
            }
        }
    }

    //------------------------------------------------ Suggest Area Handlers ------------------------------------------------
    fun showPopupSuggestArea() {
        // Shows the suggest-area dialog under a fixed tag; nothing in this class calls this
        // method.
        val popupDialogSuggestArea = PopupDialogSuggestArea()
        popupDialogSuggestArea.show(supportFragmentManager, "PopupDialogSuggestArea")
    }
    //------------------------------------------------ Suggest Area Handlers ------------------------------------------------

    /*
    @isNoConnection: Whether the device has no connection
    @isShowMessage : If true the given title and message are shown, otherwise a generic error is shown
    @title         : Title to show when @isShowMessage is true
    @message       : Message to show when @isShowMessage is true
    */
    internal fun showError(isNoConnection: Boolean, isShowMessage: Boolean, title: String?, message: String?) {
        // Stops both countdowns so they do not keep running behind the error layout.
        if (isCountdownfillProgressInitialized) {
            countdownfillProgress.cancel()
        }
        if (isCountdowndischargeProgressInitialized) {
            countdowndischargeProgress.cancel()
        }

        // Hides the splash content, language toggle, progress bar and logos, then shows the error
        // layout with its animated image instead of the static one.
        binding.layoutContentSplashActivity.visibility = View.GONE
        binding.tvLanguageSplashActivity.visibility = View.GONE
        binding.progressBarActivitySplash.visibility = View.INVISIBLE
        binding.ivLogoSplashActivity.visibility = View.INVISIBLE
        binding.ivNameLogoSplashActivity.visibility = View.INVISIBLE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
        binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
        binding.layoutError.ivError.visibility = View.GONE
        binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
        binding.layoutError.tvErrorBodyConnection.visibility = View.VISIBLE
        binding.layoutError.tvRetry.visibility = View.VISIBLE
        // The retry label carries a repeat icon at the end side; makeUserLogoutAndShowMustLogin
        // reuses this same button with a different label and no icon.
        binding.layoutError.tvRetry.text = getString(R.string.try_again)
        binding.layoutError.tvRetry.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.mipmap.arrow_repeat_green_icon,
                0
        )

        //Setup OnClick Listener
        binding.layoutError.tvRetry.setOnClickListener(object : View.OnClickListener {
            // Retry brings the content back and runs startTimer again, so the logo, the 2000 ms
            // request and the 3000 ms gate all repeat.
            override fun onClick(view: View) {
                // The error step gives way to the splash content again.
                binding.layoutError.layoutErrorCase.visibility = View.GONE
                binding.layoutContentSplashActivity.visibility = View.VISIBLE
                binding.tvLanguageSplashActivity.visibility = View.VISIBLE
                // The new try waits for its own timer and response again.
                isTimerFinished = false
                isConnectionFinished = false
                //Start Timer
                startTimer()
            }
        })

        // Plays the same no-connection animation for every error kind.
        binding.layoutError.ivErrorAnimation.setAnimation("no_connection.json")
        binding.layoutError.ivErrorAnimation.playAnimation()

        // The caller's text wins when isShowMessage is true. Otherwise the body follows
        // isNoConnection: for example (false, false, null, null) while offline is called with
        // isNoConnection=true and shows error/no_connection, while online it shows
        // server_connection_failed.
        if (isShowMessage) {
            binding.layoutError.tvErrorTitleConnection.text = title
            binding.layoutError.tvErrorBodyConnection.text = message
        } else {
            if (isNoConnection) {
                binding.layoutError.tvErrorTitleConnection.text = getString(R.string.error)
                binding.layoutError.tvErrorBodyConnection.text = getString(R.string.no_connection)
            } else {
                binding.layoutError.tvErrorTitleConnection.text = getString(R.string.error)
                binding.layoutError.tvErrorBodyConnection.text = getString(R.string.server_connection_failed)
            }
        }
    }

    /**
     * Shown when the splash reply has status "426". The flow stops here, with no retry; the only
     * action is the update button, which calls rateApp.
     */
    fun showUpdate() {
        if (isCountdownfillProgressInitialized) {
            countdownfillProgress.cancel()
        }
        if (isCountdowndischargeProgressInitialized) {
            countdowndischargeProgress.cancel()
        }

        binding.layoutContentSplashActivity.visibility = View.GONE
        binding.tvLanguageSplashActivity.visibility = View.GONE
        binding.progressBarActivitySplash.visibility = View.INVISIBLE
        binding.ivLogoSplashActivity.visibility = View.INVISIBLE
        binding.ivNameLogoSplashActivity.visibility = View.INVISIBLE
        binding.layoutUpdate.layoutUpdateCase.visibility = View.VISIBLE
        binding.layoutUpdate.ivRefreshUpdate.visibility = View.VISIBLE
        binding.layoutUpdate.tvTitleUpdate.visibility = View.VISIBLE
        binding.layoutUpdate.tvBodyUpdate.visibility = View.VISIBLE
        binding.layoutUpdate.tvUpdate.visibility = View.VISIBLE

        binding.layoutUpdate.tvUpdate.text = getString(R.string.update)

        binding.layoutUpdate.tvBodyUpdate.text = getString(R.string.to_make_full_use_of_it)

        binding.layoutUpdate.tvUpdate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                rateApp()
            }
        })
    }

    /**
     * Two posts on the main looper. The request fires at 2000 ms and the gate at 3000 ms. For
     * example, a reply at 2600 ms only sets isConnectionFinished, and the 3000 ms runnable then
     * moves on. A reply at 3500 ms finds isTimerFinished already true and moves on itself.
     */
    private fun startTimer() {
        //Show Logo
        FirstSplashHandler.getInstance().startLoadLogoImage(binding, this)

        //Make a connection
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                getSplashData()
            }
        }, 2000)

        // Marks the timer done and moves on only if a status "1" reply has already arrived;
        // otherwise the success callback does it later.
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                isTimerFinished = true
                if (isConnectionFinished) {
                    doActionAfterResponseOrTimer()
                }
            }
        }, 3000)
    }

    /**
     * Hides the location and address parts, then after 100 ms chooses the next step from the saved
     * reply and the login state.
     */
    fun doActionAfterResponseOrTimer() {
        binding.txtviewChooseLocationActivitySplash.visibility = View.INVISIBLE
        binding.layoutAreaActivitySplash.visibility = View.INVISIBLE
        binding.layoutCityActivitySplash.visibility = View.INVISIBLE
        binding.layoutAddressActivitySplash.visibility = View.INVISIBLE

        //Action after Response
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                // A non-blank userID marks a logged-in user. parentResponseModel and its user are
                // force-unwrapped, so a status "1" reply for a logged-in user must include a user
                // object.
                if (!Preferences.getInstance().userID.isNullOrBlank()) {
                    //Check that there is addresses
                    //if we have addresses show them
                    //If not add a new address
                    if (parentResponseModel!!.user!!.addresses != null && !parentResponseModel!!.user!!.addresses!!.isEmpty()) {
                        SplashAddressHandler.getInstance().showAddressLayout(binding, this@SplashActivity)
                    } else {
                        SplashAddressHandler.getInstance().showAddNewAddress(binding, this@SplashActivity)
                    }
                } else {
                    //Show Layout Location
                    //Now the user must select his location manually
                    //By select area, city, or load map
                    SplashLocationHandler.getInstance().showLocationLayout(binding, this@SplashActivity)
                }
            }
        }, 100)
    }

    /**
     * Reuses the error layout as a login prompt. The button reads "login" with no icon, the body
     * is emptied, and the title comes from the reply's error text. Unlike retry, it does not
     * restart the timer; onActivityResult continues the flow after a successful login.
     */
    fun makeUserLogoutAndShowMustLogin() {
        if (isCountdownfillProgressInitialized) {
            countdownfillProgress.cancel()
        }
        if (isCountdowndischargeProgressInitialized) {
            countdowndischargeProgress.cancel()
        }

        binding.layoutContentSplashActivity.visibility = View.GONE
        binding.tvLanguageSplashActivity.visibility = View.GONE
        binding.progressBarActivitySplash.visibility = View.INVISIBLE
        binding.ivLogoSplashActivity.visibility = View.INVISIBLE
        binding.ivNameLogoSplashActivity.visibility = View.INVISIBLE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
        binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
        binding.layoutError.ivError.visibility = View.GONE
        binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
        binding.layoutError.tvErrorBodyConnection.visibility = View.VISIBLE
        // Emptied so the body left from an earlier showError does not stay on screen under the
        // login prompt.
        binding.layoutError.tvErrorBodyConnection.text = ""
        binding.layoutError.tvRetry.visibility = View.VISIBLE
        binding.layoutError.tvRetry.text = getString(R.string.login)
        // All zeros remove the repeat icon that showError put on the same button.
        binding.layoutError.tvRetry.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

        //Setup OnClick Listener
        binding.layoutError.tvRetry.setOnClickListener(object : View.OnClickListener {
            // Stored user data is cleared before login opens, so the login result starts from a
            // logged-out state.
            override fun onClick(view: View) {
                //Clear user data
                Preferences.getInstance().clearUserData()

                //Open LoginActivity
                val intent = Intent(this@SplashActivity, LoginActivity::class.java)
                startActivityForResult(intent, Constants().requestCodeLoginActivity)
                overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
            }
        })

        binding.layoutError.ivErrorAnimation.setAnimation("no_connection.json")
        binding.layoutError.ivErrorAnimation.playAnimation()

        // parentResponseModel here is the reply just parsed in getSplashData; a null model or
        // error shows an empty title.
        binding.layoutError.tvErrorTitleConnection.text = parentResponseModel?.error
    }

    /**
     * Posts the default multipart parameters to the splash URL. The callbacks decide between the
     * next step, update, forced login and the error layout.
     */
    private fun getSplashData() {
        val url = URL().splashUrl
        val jsonData = getDefaultPostParams(MultipartBody.Builder()).build()

        ConnectionHandler.getInstance().startPostMethod(
                url,
                jsonData,
                object : ConnectionCallback {
                    override fun onStartConnection() {}
                    override fun onFailureConnection(errorMessage: String?) {
                        // When the device is online and the failure carries non-empty text, that
                        // text is shown under a server-failure title. In that branch the first
                        // argument works out to false, because the device was just found
                        // connected. Otherwise the generic error text is shown, picked by
                        // connectivity.
                        if (Connection.getInstance().isConnected(
                                        this@SplashActivity
                                ) && errorMessage != null && errorMessage != ""
                        ) {
                            showError(
                                    !Connection.getInstance().isConnected(
                                            this@SplashActivity
                                    ),
                                    true,
                                    getString(R.string.server_connection_failed),
                                    errorMessage
                            )
                        } else {
                            showError(
                                    !Connection.getInstance().isConnected(
                                            this@SplashActivity
                                    ),
                                    false,
                                    null,
                                    null
                            )
                        }

                        // Only failures with a message are logged; a null message is shown but not
                        // logged.
                        if (errorMessage != null) {
                            sendLogErrorData(
                                    url,
                                    errorMessage,
                                    javaClass.simpleName
                            )
                        }
                    }

                    // Parses the reply and branches on it: status "1" continues, status "426" asks
                    // for an update, login "1" forces a re-login, and any other reply shows the
                    // server's error text as the title with no body. The login check is reached
                    // only when the status is neither "1" nor "426".
                    override fun onSuccessConnection(response: String?) {
                        try {
                            // This assignment is what doActionAfterResponseOrTimer and
                            // makeUserLogoutAndShowMustLogin later read.
                            parentResponseModel = JsonParser().getParentResponseModel(response)
                            if (parentResponseModel != null) {
                                if (parentResponseModel?.status!!.compareTo("1") == 0) {
                                    // The API token is saved only when the user and token exist
                                    // and the token is not empty, so an empty token never
                                    // overwrites a stored one.
                                    if (parentResponseModel!!.user != null && parentResponseModel!!.user!!.api_token != null && parentResponseModel!!.user!!.api_token!!.compareTo(
                                                    ""
                                            ) != 0
                                    ) {
                                        Preferences.getInstance().saveAPIToken(parentResponseModel!!.user!!.api_token!!)
                                    }

                                    // The flag is set before the isTimerFinished check, so if the
                                    // timer fires afterwards it sees the reply and moves on
                                    // itself.
                                    isConnectionFinished = true

                                    //Save Data
                                    Preferences.getInstance().saveParentResponseModel(response!!)

                                    if (isTimerFinished) {
                                        doActionAfterResponseOrTimer()
                                    }
                                } else if (parentResponseModel?.status!!.compareTo("426") == 0) {
                                    //Show Update
                                    showUpdate()
                                } else if (parentResponseModel!!.login != null && parentResponseModel!!.login!!.compareTo(
                                                "1"
                                        ) == 0
                                ) {
                                    //Make user logout and show must login button
                                    makeUserLogoutAndShowMustLogin()
                                } else {
                                    showError(
                                            !Connection.getInstance().isConnected(
                                                    this@SplashActivity
                                            ),
                                            true,
                                            parentResponseModel?.error,
                                            null
                                    )
                                }
                            } else {
                                // The parser returned null, so the generic error is shown and the
                                // raw reply is logged; a null response would throw here and fall
                                // into the catch below.
                                showError(
                                        !Connection.getInstance().isConnected(
                                                this@SplashActivity
                                        ),
                                        false,
                                        null,
                                        null
                                )

                                sendLogErrorData(
                                        url,
                                        response!!,
                                        javaClass.simpleName
                                )
                            }
                        } catch (e: Exception) {
                            showError(
                                    !Connection.getInstance().isConnected(
                                            this@SplashActivity
                                    ),
                                    false,
                                    null,
                                    null
                            )

                            sendLogErrorData(
                                    url, "Exception Message : " + e.message + "\n" + response!!,
                                    javaClass.simpleName
                            )
                        }
                    }
                }
        )
    }


    /**
     * To set default address in backend side
     */
    fun setDefaultAddress(addressModel: AddressModel, isBtnConfirmClick: Boolean) {
        // Marks an address as default by sending it back to the edit-address endpoint with
        // default_user_address "1". The id, area id, title and address are force-unwrapped, so a
        // null one throws before any request is sent.
        addAddressResponseModel = null

        val url = URL().editAddressUrl
        val defaultParams = getDefaultPostParams(MultipartBody.Builder())
        defaultParams.addFormDataPart("address_id", addressModel.id!!)
        defaultParams.addFormDataPart("area_id", addressModel.area!!.id!!)
        defaultParams.addFormDataPart("address_title", addressModel.address_title!!)
        defaultParams.addFormDataPart("address", addressModel.address!!)

        // Null phone and apartment code are sent as empty fields, so the form always carries both
        // keys.
        if (addressModel.phone != null) {
            defaultParams.addFormDataPart(
                    "phone",
                    addressModel.phone!!
            )
        } else {
            defaultParams.addFormDataPart(
                    "phone",
                    ""
            )
        }

        if (addressModel.apartment_code != null) {
            defaultParams.addFormDataPart(
                    "apartment_code",
                    addressModel.apartment_code!!
            )
        } else {
            defaultParams.addFormDataPart(
                    "apartment_code",
                    ""
            )
        }

        defaultParams.addFormDataPart("default_user_address", "1")

        // Coordinates are sent only when latitude is non-empty. longitude is then force-unwrapped,
        // so it must be set whenever latitude is.
        if (addressModel.latitude != null && addressModel.latitude!!.length > 0) {
            defaultParams.addFormDataPart("latitude", addressModel.latitude!!)
            defaultParams.addFormDataPart("longitude", addressModel.longitude!!)
        }

        ConnectionHandler.getInstance().startPostMethod(
                url,
                defaultParams.build(),
                object : ConnectionCallback {
                    // The progress dialog opens when the request starts and is dismissed on
                    // failure and at the start of every success path.
                    override fun onStartConnection() {
                        showProgressDialog()
                    }

                    override fun onFailureConnection(errorMessage: String?) {
                        dismissProgressDialog()
                        // Falls back to the no-connection text when the failure has no message;
                        // the log then gets an empty string.
                        showMessage(binding.btnConfirmLocationActivitySplash, errorMessage ?: getString(R.string.no_connection_tap_to_retry))
                        sendLogErrorData(
                                url,
                                errorMessage ?: "",
                                javaClass.simpleName
                        )
                    }

                    // Status "1" saves the area id locally and shows the finish layout. Any other
                    // status shows the server's error. A null parse or an exception shows the
                    // retry text and logs the raw reply.
                    override fun onSuccessConnection(response: String?) {
                        try {
                            dismissProgressDialog()
                            addAddressResponseModel = JsonParser().getAddAddressResponseModel(response)
                            if (addAddressResponseModel != null) {
                                if (addAddressResponseModel!!.status!!.compareTo("1") == 0) {
                                    Preferences.getInstance()
                                            .saveAreaId(addressModel.area!!.id!!)

                                    // When the call did not come from the confirm button (false),
                                    // the button may still be hidden, so it is made visible before
                                    // its animation starts.
                                    if (!isBtnConfirmClick) {
                                        binding.btnConfirmLocationActivitySplash.visibility =
                                                View.VISIBLE
                                    }

                                    //Start Button Animation
                                    binding.btnConfirmLocationActivitySplash.startAnimation()

                                    //Show Layout Finish
                                    ThirdSplashHandler.getInstance().showLayoutFinish(
                                                    binding,
                                                    this@SplashActivity
                                            )
                                } else {
                                    // error is force-unwrapped, so a non-"1" status with no error
                                    // text throws and ends in the catch branch below.
                                    showMessage(
                                            binding.btnConfirmLocationActivitySplash,
                                            addAddressResponseModel!!.error!!
                                    )
                                }
                            } else {
                                showMessage(
                                        binding.btnConfirmLocationActivitySplash,
                                        getString(R.string.no_connection_tap_to_retry)
                                )

                                sendLogErrorData(
                                        url,
                                        response!!,
                                        javaClass.simpleName
                                )
                            }
                        } catch (e: Exception) {
                            showMessage(
                                    binding.btnConfirmLocationActivitySplash,
                                    getString(R.string.no_connection_tap_to_retry)
                            )

                            sendLogErrorData(
                                    url, "Exception Message : " + e.message + "\n" + response!!,
                                    javaClass.simpleName
                            )
                        }
                    }
                }
        )
    }

    /**
     * Only a login result with RESULT_OK and isRegistered true continues the flow. It restores the
     * splash views hidden by the error layout, reloads the stored reply and calls
     * doActionAfterResponseOrTimer directly, skipping the timer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants().requestCodeLoginActivity && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getBooleanExtra("isRegistered", false)) {
                    // After a forced logout the message step gives way to the splash content again.
                    binding.layoutError.layoutErrorCase.visibility = View.GONE
                    binding.layoutContentSplashActivity.visibility = View.VISIBLE
                    binding.tvLanguageSplashActivity.visibility = View.VISIBLE
                    binding.ivLogoSplashActivity.visibility = View.VISIBLE
                    binding.ivNameLogoSplashActivity.visibility = View.VISIBLE
                    // Parses the raw reply kept in Preferences; getSplashData stores it on a
                    // status "1" reply.
                    parentResponseModel =
                            JsonParser().getParentResponseModel(Preferences.getInstance().parentResponseModel)
                    doActionAfterResponseOrTimer()
                }
            }
        }
    }

    /**
     * Checks the address, city and area lists in that order, and only the first visible one is
     * handled. A touch outside it closes it, puts the selected name or a prompt in its label,
     * restores the hidden views and returns true, so the tap goes no further. Touches inside the
     * list, or with no list open, dispatch normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (binding.recyclerViewAddressActivitySplash.visibility == View.VISIBLE) {
            val outRect = Rect()
            binding.recyclerViewAddressActivitySplash.getGlobalVisibleRect(outRect)

            // For example, if the list covers y 100 to 600 and the touch is at y 700, the point is
            // outside the rectangle and the list collapses.
            if (!outRect.contains(ev!!.x.toInt(), ev.y.toInt())) {
                //Collapse Layout
                if (recyclerAddressAdapter.selectedItemPosition != -1) {
                    // The selected position is used as an index into addressModels with no
                    // upper-bound check, so it must stay inside the list.
                    binding.tvAddressActivitySplash.text = addressModels!![recyclerAddressAdapter.selectedItemPosition].address_title
                } else {
                    binding.tvAddressActivitySplash.text = getString(R.string.choose_address)
                }

                // Collapses the open list; the label's arrow is then turned back to point down.
                collapse(binding.recyclerViewAddressActivitySplash)

                binding.txtviewChooseLocationActivitySplash.visibility = View.VISIBLE
                binding.tvAddressActivitySplash.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.arrow_down_black,
                        0
                )
                // Consuming the event keeps the closing tap from also activating whatever view
                // lies under it.
                return true
            }
        } else if (binding.recyclerViewCityActivitySplash.visibility == View.VISIBLE) {
            val outRect = Rect()
            binding.recyclerViewCityActivitySplash.getGlobalVisibleRect(outRect)

            // The same outside-touch test, applied to the city list.
            if (!outRect.contains(ev!!.x.toInt(), ev.y.toInt())) {
                //Collapse Layout
                if (recyclerCityAdapter.selectedItemPosition != -1) {
                    binding.tvCityActivitySplash.text = cityModels!![recyclerCityAdapter.selectedItemPosition].name
                } else {
                    binding.tvCityActivitySplash.text = getString(R.string.choose_city)
                }

                collapse(binding.recyclerViewCityActivitySplash)

                binding.txtviewChooseLocationActivitySplash.visibility = View.VISIBLE
                // Closing the city list shows the area label and divider line again.
                binding.tvAreaActivitySplash.visibility = View.VISIBLE
                binding.lineActivitySplash.visibility = View.VISIBLE
                binding.tvCityActivitySplash.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.arrow_down_black,
                        0
                )
                return true
            }
        } else if (binding.recyclerViewAreaActivitySplash.visibility == View.VISIBLE) {
            val outRect = Rect()
            binding.recyclerViewAreaActivitySplash.getGlobalVisibleRect(outRect)

            // The same outside-touch test, applied to the area list.
            if (!outRect.contains(ev!!.x.toInt(), ev.y.toInt())) {
                //Collapse Layout
                if (recyclerAreaAdapter.selectedItemPosition != -1) {
                    //Fill Tv
                    binding.tvAreaActivitySplash.text = areaModels!![recyclerAreaAdapter.selectedItemPosition].name
                } else {
                    binding.tvAreaActivitySplash.text = getString(R.string.choose_area)
                }

                collapse(binding.recyclerViewAreaActivitySplash)

                binding.txtviewChooseLocationActivitySplash.visibility = View.VISIBLE
                // Closing the area list shows the city label and divider line again.
                binding.tvCityActivitySplash.visibility = View.VISIBLE
                binding.lineActivitySplash.visibility = View.VISIBLE
                binding.tvAreaActivitySplash.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.arrow_down_black,
                        0
                )
                return true
            }
        }
        // Touches inside an open list, or with no list open, go through normal dispatch.
        return super.dispatchTouchEvent(ev)
    }
}
