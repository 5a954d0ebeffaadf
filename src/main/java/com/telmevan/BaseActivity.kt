/*
 * Provides the common screen shell that each concrete activity extends. onCreate inflates a shared
 * layout with a top bar, sets layout direction and bar colors from the constructor flags, then
 * calls the subclass's doOnCreate and setListener before it wires the bar's back, search and call
 * buttons and starts analytics and session recording. Subclasses place their own layout in the
 * shell's container through putContentView and reuse helpers for progress dialogs, popups,
 * intents, fragment swaps and height animations. Network posts go through postForm, which adds the
 * device and user fields, drives the progress dialog and sends failures to sendLogErrorData.
 */
package com.telmevan

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.telmevan.databinding.ActivityBaseBinding
import com.telmevan.model.ParentResponseModel
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.observer.OnAskUserAction
import com.telmevan.util.LocaleHelper
import com.telmevan.util.Preferences
import com.telmevan.view.sub.PopupDialogAskUserAction
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.analytics.FirebaseAnalytics
import com.smartlook.sdk.smartlook.Smartlook
import com.uxcam.UXCam

import kotlin.properties.Delegates

import okhttp3.MultipartBody

import org.json.JSONObject

/**
 * Subclasses pass their header settings through the constructor and must implement doOnCreate,
 * initializeViews and setListener; only doOnCreate and setListener are called from here, and
 * initializeViews is left for the subclass to call.
 */
abstract class BaseActivity : AppCompatActivity {

    //MARK:- Variables
    private var activityTitleId: Int = 0
    /**
     * Bound in onCreate before any helper that touches the bar, so calling those helpers earlier
     * throws because the property is not yet initialized.
     */
    lateinit var baseBinding: ActivityBaseBinding
    /**
     * These notNull delegates throw if read before assignment; the constructor assigns all five,
     * so they are always set by the time onCreate reads them.
     */
    var drawHeader: Boolean by Delegates.notNull()
    internal var showBack: Boolean by Delegates.notNull()
    internal var showSearch: Boolean by Delegates.notNull()
    internal var showCall: Boolean by Delegates.notNull()
    internal var appBarWhite: Boolean by Delegates.notNull()
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Assigned in onCreate; getDefaultGetParams and getDefaultPostParams read device fields from
     * it, so they fail if called before onCreate.
     */
    internal var application: MyApplication by Delegates.notNull()
    var imm: InputMethodManager by Delegates.notNull()
    /**
     * Reloaded from the saved preference string in onCreate and in each onResume; stays null when
     * nothing is saved or parsing fails, which callService handles through its catch.
     */
    internal var parentResponseModel: ParentResponseModel? = null
    /**
     * Holds at most one dialog at a time; showProgressDialog replaces it and dismissProgressDialog
     * clears it.
     */
    internal var progressDialog: Dialog? = null
    /**
     * Request code for the call permission; onRequestPermissionsResult matches on it to retry the
     * call.
     */
    internal val callPermissionRequest = 4

    //MARK:- Life Cycle
    constructor(activityTitleId: Int,
                drawHeader: Boolean = true,
                showBack: Boolean = true,
                showSearch: Boolean = false,
                showCall: Boolean = false,
                appBarWhite: Boolean = true) {

        // Copies each argument into its delegate; only activityTitleId lacks a default, so a
        // subclass like MyScreen() : BaseActivity(R.string.title) gets a visible header and back
        // button, a white bar, and no search or call icon.
        this.drawHeader = drawHeader
        this.showBack = showBack
        this.showSearch = showSearch
        this.showCall = showCall
        this.appBarWhite = appBarWhite
        this.activityTitleId = activityTitleId
    }

    /**
     * The order matters: locale and layout direction are applied before inflation, the binding
     * exists before anything styles the bar, and the header is drawn before doOnCreate so a
     * subclass can still change it there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any network use so later connections can use an updated security provider.
        updateAndroidSecurityProvider()
        updateLocale()
        baseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base)
        // Its styling is later overwritten by setDrawHeader, which sets the bar's visibility and
        // colors again from the constructor flags.
        setTranslucentAppBar()
        application = applicationContext as MyApplication
        parentResponseModel = JsonParser().getParentResponseModel(Preferences.getInstance().parentResponseModel)
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the constructor values captured in the delegates, not any later change the subclass
        // might make.
        setDrawHeader(drawHeader, getString(activityTitleId), showBack, showSearch, showCall, appBarWhite)
        doOnCreate(savedInstanceState)
        // Runs after doOnCreate, so the subclass's views exist when it attaches listeners.
        setListener()
        backBtnAction()
        searchBtnAction()
        callBtnAction()
        setupUXCam()
        sendScreenNameAndUserDataToFirebaseAnalytics()
        sendViewedContentToFacebook()
        // A user id counts as logged in only when it is neither null nor empty; the same check
        // gates UXCam and Firebase identification.
        if (Preferences.getInstance().userID != null && Preferences.getInstance().userID != "")
            Smartlook.setUserIdentifier(Preferences.getInstance().userID!!, getUserDataInJson())
        // Recording starts on each onCreate whether or not a user identifier was set.
        Smartlook.startRecording()
    }

    /**
     * The id uses !!, so this throws for a null user id; onCreate calls it only after checking
     * that the id is present. org.json drops a key whose value is null, so missing email or name
     * are left out of the object.
     */
    fun getUserDataInJson(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("id", Preferences.getInstance().userID!!)
        jsonObject.put("email", Preferences.getInstance().userEmail)
        jsonObject.put("name", Preferences.getInstance().userName)
        return jsonObject
    }

    /**
     * Recording stops on pause and restarts on resume. Any exception from the recorder is
     * swallowed so the lifecycle continues.
     */
    override fun onResume() {
        super.onResume()
        // Reloaded here so a model saved while another screen was in front is seen when this one
        // returns.
        parentResponseModel = JsonParser().getParentResponseModel(Preferences.getInstance().parentResponseModel)
        try {
            if (!Smartlook.isRecording())
                Smartlook.startRecording()
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            if (Smartlook.isRecording())
                Smartlook.stopRecording()
        } catch (e: Exception) {
        }
    }

    /**
     * Inflates the subclass's layout straight into the shell's simpleFragment container and
     * returns its binding; it needs baseBinding, so call it from doOnCreate or later.
     */
    fun putContentView(activityLayout: Int): ViewDataBinding {
        return DataBindingUtil.inflate(layoutInflater, activityLayout, baseBinding.simpleFragment, true)
    }

    protected abstract fun doOnCreate(savedInstanceState: Bundle?)

    abstract fun initializeViews()

    abstract fun setListener()

    internal fun setupUXCam() {
        // Started on every onCreate, then the user identity is set to the stored id or to an empty
        // string when no user is logged in.
        UXCam.startWithKey("YOUR_UXCAM_APP_KEY") //Set your app key

        if (Preferences.getInstance().userID != null && Preferences.getInstance().userID != "")
            UXCam.setUserIdentity(Preferences.getInstance().userID)
        else
            UXCam.setUserIdentity("")
    }

    /**
     * Sets user id, name and email only for a logged-in user, then always records the screen and
     * logs an open_screen event. The screen name is the runtime class's simple name, so each
     * subclass reports its own name.
     */
    fun sendScreenNameAndUserDataToFirebaseAnalytics() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        if (Preferences.getInstance().userID != null && Preferences.getInstance().userID != "") {

            firebaseAnalytics.setUserId(Preferences.getInstance().userID)
            firebaseAnalytics.setUserProperty("user_name", Preferences.getInstance().userName)
            firebaseAnalytics.setUserProperty("user_email", Preferences.getInstance().userEmail)
        }

        firebaseAnalytics.setCurrentScreen(this, this::class.java.simpleName, null)
        val bundle = Bundle()

        bundle.putString("Platform", "Android")
        bundle.putString("Screen", this::class.java.simpleName)

        bundle.putString("Screen", this::class.java.simpleName)
        firebaseAnalytics.logEvent("open_screen", bundle)

    }

    /**
     * Logs one Page View event per onCreate, with the concrete subclass's simple name as content
     * id.
     */
    internal fun sendViewedContentToFacebook() {
        val bundle = Bundle()
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Page View")
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, this::class.java.simpleName)

        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("Page View", bundle)
    }

    /**
     * Records the notification twice: once as a push-open with the action name, and once as a
     * regular event with the notification title as content id.
     */
    fun sendPushNotificationAnalyticToFacebook(notificationTitle: String) {
        val bundle = Bundle()
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Open notification")
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, notificationTitle)

        val logger = AppEventsLogger.newLogger(this)
        logger.logPushNotificationOpen(bundle, "Open notification")
        logger.logEvent("Open notification", bundle)
    }

    /**
     * Both exceptions are ignored, so the screen goes on with whatever security provider is
     * already installed.
     */
    private fun updateAndroidSecurityProvider() {
        try {
            ProviderInstaller.installIfNeeded(this)

        } catch (e: GooglePlayServicesRepairableException) {
        } catch (e: GooglePlayServicesNotAvailableException) {
        }
    }

    /**
     * Search and call icons go INVISIBLE when hidden, keeping their space in the bar, while the
     * back icon and the whole bar use GONE and collapse.
     */
    fun setSearchIconVisibility(isVisible: Boolean) {
        with(baseBinding.layoutSearchActionBar) {
            visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    fun setCallIconVisibility(isVisible: Boolean) {
        with(baseBinding.ivCallActionBar) {
            visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    fun setBackIconVisibility(isVisible: Boolean) {
        with(baseBinding.ivbackActionBar) {
            visibility = if (isVisible) View.VISIBLE else View.GONE

        }
    }

    fun setActionBarVisibilty(isVisible: Boolean) {
        with(baseBinding.ActionBarLayout) {
            visibility = if (isVisible) View.VISIBLE else View.GONE

        }
    }

    /**
     * The back icon behaves exactly like the system back button.
     */
    internal fun backBtnAction() {
        baseBinding.ivbackActionBar.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Each tap logs the event first and then tries the call; onRequestPermissionsResult replays
     * this click after a grant, so the event is logged again on that retry.
     */
    internal fun callBtnAction() {
        baseBinding.ivCallActionBar.setOnClickListener {
            sendCallClickedToFacebook()
            callService()
        }
    }

    fun sendCallClickedToFacebook() {
        val bundle = Bundle()
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Call clicked")
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("Call clicked", bundle)
    }

    /**
     * If parentResponseModel is null the !! throws and the catch calls callMobile with an empty
     * string, which only asks for the call permission when missing and otherwise does nothing. A
     * missing or empty phone setting makes no call at all.
     */
    fun callService() {

        try {


            if (parentResponseModel!!.settings != null && parentResponseModel?.settings?.phone != null && parentResponseModel?.settings?.phone != "") {
                callMobile(parentResponseModel?.settings?.phone)

            }

        } catch (ex: Exception) {
            callMobile("")
        }
    }

    //Search
    internal fun searchBtnAction() {
        // The icon starts a search only for non-empty text and clears the field only then.
        baseBinding.ivSearchActionBar.setOnClickListener {

            if (baseBinding.edtextSearchActionBar.text.toString().length > 0) {
                startSearch(baseBinding.edtextSearchActionBar.text.toString())
                baseBinding.edtextSearchActionBar.text.clear()
            }


        }

        // The keyboard's search action always calls startSearch, which ignores empty text, then
        // clears the field; returning true consumes the action, and any other action returns false
        // so default handling goes on.
        baseBinding.edtextSearchActionBar.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                startSearch(baseBinding.edtextSearchActionBar.text.toString())
                baseBinding.edtextSearchActionBar.text.clear()


                true
            } else false
        }
    }

    /**
     * Opens the results screen with the keyword under the "KeyWord" extra and a slide-in
     * animation; an empty keyword does nothing.
     */
    fun startSearch(keyWord: String) {
        if (keyWord.length > 0) {
            val intent = Intent(this, SearchResultsActivity::class.java)
            intent.putExtra("KeyWord", keyWord)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
        }
    }

    /**
     * Maps each Arabic-Indic digit to its ASCII digit and leaves all other characters as they are;
     * for example "١٢٣" becomes "123" and "A٥" becomes "A5".
     */
    fun convertArabicNumbersToEnglish(value: String): String {


        return value.replace("١".toRegex(), "1").replace("٢".toRegex(), "2").replace("٣".toRegex(), "3").replace("٤".toRegex(), "4").replace("٥".toRegex(), "5").replace("٦".toRegex(), "6").replace("٧".toRegex(), "7").replace("٨".toRegex(), "8").replace("٩".toRegex(), "9").replace("٠".toRegex(), "0")
    }

    fun setHeaderTitle(title: String) {
        baseBinding.tvTitleActionBar.text = title
    }

    //MARK:- Setup
    internal fun setTranslucentAppBar() {
        // Checks whether the window was set fullscreen, for example by the screen's theme, before
        // any bar styling.
        val isTranslucent = window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0

        // On Lollipop and later a fullscreen window hides the bar and colors the status bar;
        // otherwise the gradient style is used. Before Lollipop only the non-fullscreen case is
        // styled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isTranslucent) {
                with(baseBinding.ActionBarLayout) {
                    visibility = View.GONE
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
                }
            } else {
                setAppBarGradient()
            }
        } else {
            if (!isTranslucent) {
                setAppBarGradient()
            }
        }
    }

    /**
     * Applies visibility for the bar and each icon, sets the title, then picks one of two color
     * schemes. A white bar gets a light status bar with dark icons, black back arrow and black
     * title; otherwise the bar uses the primary color with a white arrow and title.
     */
    fun setDrawHeader(isShowHeader: Boolean,
                      title: String,
                      isShowBackIcon: Boolean,
                      showSearch: Boolean,
                      showcallBtn: Boolean,
                      appBarWhite: Boolean) {

        setActionBarVisibilty(isShowHeader)
        setBackIconVisibility(isShowBackIcon)
        setCallIconVisibility(showcallBtn)
        setSearchIconVisibility(showSearch)
        setHeaderTitle(title)

        if (appBarWhite)
            setAppBarlightAndStatusBarDark(R.color.white)
        else {
            setAppBarGradient()

            baseBinding.ActionBarLayout.setBackgroundResource(R.color.colorPrimary)
            baseBinding.ivbackActionBar.setImageResource(R.mipmap.back_white_icon)
            baseBinding.tvTitleActionBar.setTextColor(ContextCompat.getColor(this, R.color.white))
        }

    }

    /**
     * color is a color resource id, used both for the status bar and as the bar's background
     * resource.
     */
    fun setAppBarlightAndStatusBarDark(color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            with(baseBinding.baseLayout) {
                // Adding the light-status-bar flag keeps the other system UI flags and makes the
                // status bar icons dark so they show on a light color.
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, color)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
        }

        baseBinding.ActionBarLayout.setBackgroundResource(color)
        baseBinding.ivbackActionBar.setImageResource(R.mipmap.back__black_icon)
        baseBinding.tvTitleActionBar.setTextColor(ContextCompat.getColor(this, R.color.black))
        window.setBackgroundDrawableResource(R.color.black)
    }

    fun setAppBarGradient() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {


            with(baseBinding.baseLayout) {
                // Clears only the light-status-bar flag with and inv(), keeping the other bits, so
                // status bar icons turn light again over the transparent status bar.
                systemUiVisibility = (systemUiVisibility
                        and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())

            }
            window.navigationBarColor = ContextCompat.getColor(this, R.color.black)

            window.statusBarColor = ContextCompat.getColor(this, R.color.transparent)
        }

        baseBinding.ActionBarLayout.setBackgroundResource(R.color.colorPrimary)
        baseBinding.ivbackActionBar.setImageResource(R.mipmap.back_white_icon)
        baseBinding.tvTitleActionBar.setTextColor(ContextCompat.getColor(this, R.color.white))
        // The window background uses the primary color, so areas not covered by the layout match
        // the bar.
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.colorPrimary))
    }

    /**
     * Only the decor view's direction is forced; the version check keeps the call off releases
     * that lack layout direction.
     */
    @SuppressLint("NewApi")
    private fun forceRTLIfSupported() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
    }

    @SuppressLint("NewApi")
    private fun forceLTRIfSupported() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
    }

    /**
     * Any locale other than exactly "en" is laid out right to left, so "ar" and also "fr" both
     * give RTL; then LocaleHelper applies the locale to this activity.
     */
    fun updateLocale() {
        if (Preferences.getInstance().applicationLocale.compareTo("en") == 0) {
            forceLTRIfSupported()

        } else
            forceRTLIfSupported()

        LocaleHelper.updateLocale(this)
    }

    /**
     * Both overrides route the configuration and base context through LocaleHelper, so resources
     * are resolved with the app's chosen locale rather than the device one.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        super.applyOverrideConfiguration(LocaleHelper.applyOverrideConfiguration(baseContext, overrideConfiguration))
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.updateLocale(newBase))
    }

    /**
     * Adds the shared query fields to the caller's map and returns that same map. Fields always
     * present may hold null values; api_token, user_id and area_id are added only when non-null,
     * so an empty string is still sent.
     */
    fun getDefaultGetParams(params: HashMap<String, Any?>): HashMap<String, Any?> {

        params["app_version"] = 201.toString()
        params["device_type"] = "1"
        params["device_id"] = application.deviceId
        params["lang"] = Preferences.getInstance().applicationLocale
        params["device_token"] = Preferences.getInstance().userToken
        params["mobile_model"] = application.deviceModel
        params["os_version"] = application.oSVersion

        if (Preferences.getInstance().apiToken != null)
            params["api_token"] = Preferences.getInstance().apiToken

        if (Preferences.getInstance().userID != null)
            params["user_id"] = Preferences.getInstance().userID

        if (Preferences.getInstance().areaId != null)
            params["area_id"] = Preferences.getInstance().areaId

        return params
    }

    /**
     * Sets the body to multipart form and appends the shared fields to the caller's builder,
     * returning it for chaining; area_id, user_id and api_token are added only when non-null.
     */
    fun getDefaultPostParams(builder: MultipartBody.Builder): MultipartBody.Builder {

        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("device_type", "1")
        builder.addFormDataPart("device_token", Preferences.getInstance().userToken)
        builder.addFormDataPart("lang", Preferences.getInstance().applicationLocale)
        builder.addFormDataPart("device_id", application.deviceId)
        builder.addFormDataPart("app_version", 201.toString())
        builder.addFormDataPart("mobile_model", application.deviceModel)
        builder.addFormDataPart("os_version", application.oSVersion)

        if (Preferences.getInstance().areaId != null)
            builder.addFormDataPart("area_id", Preferences.getInstance().areaId!!)

        if (Preferences.getInstance().userID != null)
            builder.addFormDataPart("user_id", Preferences.getInstance().userID!!)

        if (Preferences.getInstance().apiToken != null)
            builder.addFormDataPart("api_token", Preferences.getInstance().apiToken!!)

        return builder
    }

    //Utilities
    fun callMobile(phone: String?) {

        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), callPermissionRequest)
                return
            }

            if (TextUtils.isEmpty(phone))
                return

            // Builds a dial intent, not a direct call, for the tel: URI, for example "tel:123",
            // and pins it to a system dialer package chosen by OS version.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phone")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                intent.setPackage("com.android.server.telecom")
            else
                intent.setPackage("com.android.phone")

            startActivity(intent)

        } catch (e: Exception) {
            // If the pinned intent cannot start, the same dial intent is sent with no package so
            // the system picks a handler; an exception here is not caught.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phone")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

    }

    /**
     * Shares the app name as subject and the name plus a new line and the store page link as text,
     * through a chooser titled with share_via.
     */
    fun ShareApplication() {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        val shareBody = "http://play.google.com/store/apps/details?id=$packageName"
        val shareSubject = resources.getString(R.string.app_name)
        share.putExtra(Intent.EXTRA_SUBJECT, shareSubject)
        share.putExtra(Intent.EXTRA_TEXT, shareSubject + "\n" + shareBody)
        startActivity(Intent.createChooser(share, resources.getString(R.string.share_via)))
    }

    fun shareToOtherApps(text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)

        startActivity(Intent.createChooser(intent, "Share via"))
    }

    /**
     * Any failure to open the URL, such as no app for it, shows the error text in a popup instead
     * of crashing.
     */
    fun openLink(url: String, view: View) {
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(browserIntent)
        } catch (e: Exception) {

            showMessage(view, getString(R.string.error_while_open_link))
        }

    }

    /**
     * Tries the store app's market URI first and falls back to the web page only when no activity
     * handles it.
     */
    fun rateApp() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
        }

    }

    /**
     * Uses request code 5, which onRequestPermissionsResult does not match, so only the base class
     * sees that result.
     */
    internal fun requestReceiveSMSPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.RECEIVE_SMS), 5)
            }
    }

    /**
     * An empty grantResults, as when the request is interrupted, is treated as a denial. On a
     * grant the call icon is clicked in code so the whole call flow runs again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == callPermissionRequest) {
            if (grantResults.size == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                return
            } else {
                baseBinding.ivCallActionBar.performClick()
            }
        }
    }

    /**
     * Uses the same color three times, so every step of the refresh spinner looks alike.
     */
    fun setSwipeRefreshLayoutColor(swipeRefreshLayout: SwipeRefreshLayout) {
        val color = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        swipeRefreshLayout.setColorSchemeColors(color, color, color)
    }

    /**
     * Opens a messaging app for the number with the text prefilled through the "sms_body" extra,
     * for example "smsto:123".
     */
    fun sendSMSTo(number: String, subject: String) {
        val smsToUri = Uri.parse("smsto:" + number)

        val intent = Intent(Intent.ACTION_SENDTO, smsToUri)

        intent.putExtra("sms_body", subject)

        startActivity(intent)
    }

    /**
     * Open so subclasses can add steps; the exit animation runs the reverse of the one used when
     * startSearch opens a screen.
     */
    open fun finish_activity() {
        finish()
        overridePendingTransition(R.anim.slide_out_left, R.anim.slide_from_left_to_right)
    }

    fun replaceCurrentFragment(container: Int, targetFragment: Fragment, tag: String, isAddToStack: Boolean, isAddAnimation: Boolean) {

        val mFragmentManager = supportFragmentManager

        // Pops back to an existing back stack entry with this tag if there is one; in that case no
        // new transaction is made.
        val fragmentPopped = mFragmentManager.popBackStackImmediate(tag, 0)

        // A new replace happens only when nothing was popped and no fragment with this tag is
        // already attached, so the same tag is never added twice.
        if (!fragmentPopped && mFragmentManager.findFragmentByTag(tag) == null) { //fragment not in back stack, create it.
            val ft = mFragmentManager.beginTransaction()
            if (isAddAnimation)
                // Sets the enter and exit animations plus the reverse pair used when this entry is
                // popped.
                ft.setCustomAnimations(R.anim.slide_from_right_to_left, R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_from_left_to_right)

            ft.replace(container, targetFragment, tag)

            // Runs transactions that were already pending; the one built here is not yet
            // committed, so it is not included.
            mFragmentManager.executePendingTransactions()

            //To Add some fragments to backstack so that, the FragmentManager can track its
            // fragment.
            if (isAddToStack)
                ft.addToBackStack(tag)
            // commit schedules the transaction to run later on the main thread rather than at
            // once.
            ft.commit()
        }
    }

    /**
     * Hides the soft keyboard for the window that holds view; any view on the screen works.
     */
    fun hideKeyPad(view: View) {
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showProgressDialog() {
        try {

            // Does nothing while the activity is finishing, since a dialog cannot be shown then.
            if (isFinishing)
                return

            // A dialog already showing is dismissed first, so repeated calls leave only one on
            // screen.
            if (progressDialog != null && progressDialog!!.isShowing && !isFinishing)
                dismissProgressDialog()

            progressDialog = Dialog(this, R.style.MyDialog)

            progressDialog?.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.transparent_black)))
            progressDialog!!.window!!.attributes.windowAnimations = android.R.style.Animation_Dialog

            // The layout is set after show; the message view is looked up only after
            // setContentView, since before that it does not exist.
            progressDialog?.show()
            // The user can close it with back but not by touching outside; any exception while
            // building it is ignored and no dialog appears.
            progressDialog?.setCancelable(true)
            progressDialog?.setCanceledOnTouchOutside(false)
            progressDialog?.setContentView(R.layout.custom_progress_dialog)


            val tvMSG_customProgressDialog = progressDialog!!.findViewById<TextView>(R.id.tvMSG_customProgressDialog)

            tvMSG_customProgressDialog.text = getString(R.string.please_wait)

        } catch (ex: Exception) {

        }

    }

    /**
     * Changes the message only while the dialog is showing and the activity is alive; otherwise
     * the text is dropped.
     */
    fun updateProgressText(msg: String) {
        try {

            if (progressDialog != null && progressDialog!!.isShowing && !isFinishing) {
                val tvMSG_customProgressDialog = progressDialog!!.findViewById<TextView>(R.id.tvMSG_customProgressDialog)
                tvMSG_customProgressDialog.text = msg
            }

        } catch (ex: Exception) {

        }

    }

    fun dismissProgressDialog() {

        // The reference is cleared only after a real dismiss; a dialog closed with back stays
        // referenced until the next showProgressDialog replaces it.
        if (progressDialog != null && progressDialog!!.isShowing && !isFinishing) {
            progressDialog!!.dismiss()
            progressDialog = null
        }

    }

    /**
     * Shows an OK-only popup with msg as body; a title is passed but hidden by isShowTitle false,
     * and both button callbacks just close it. view is not used here.
     */
    fun showMessage(view: View, msg: String) {

        val popupDialogAskUserAction = PopupDialogAskUserAction()
        popupDialogAskUserAction.setOnAskUserActionObserver(object : OnAskUserAction {
            override fun onPositiveAction() {
                popupDialogAskUserAction.dismiss()
            }

            override fun onNegativeAction() {
                popupDialogAskUserAction.dismiss()
            }
        })

        val bundle = Bundle()
        bundle.putString("title", getString(R.string.logout))
        bundle.putString("body", msg)
        bundle.putString("negativeButtonText", getString(R.string.cancel))
        bundle.putString("positiveButtonText", getString(R.string.ok))
        bundle.putBoolean("isShowTitle", false)
        bundle.putBoolean("isShowNegativeButton", false)
        bundle.putBoolean("isShowPositiveButton", true)
        popupDialogAskUserAction.arguments = bundle
        popupDialogAskUserAction.show(supportFragmentManager, "PopupDialogAskUserAction")
    }

    /**
     * The caller builds the animator, usually with slideAnimator; the view is made visible first
     * so the growing height is drawn.
     */
    fun expand(view: View, mAnimator: ValueAnimator) {
        view.visibility = View.VISIBLE
        mAnimator.start()
    }

    fun collapse(view: View) {
        // Starts from the current measured height, so a view that has not been laid out yet has
        // height 0 and nothing animates.
        val finalHeight = view.height

        // For a view 300 pixels tall this animates 300 down to 0, and the listener then sets GONE;
        // the layout height stays 0 afterwards, so expand needs an animator that sets it back.
        val mAnimator = slideAnimator(view, finalHeight, 0)

        mAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                view.visibility = View.GONE
            }

            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
        mAnimator.start()
    }

    /**
     * Each frame writes the animated value into the view's layout height; assigning layoutParams
     * again asks for a new layout so the change shows. For ofInt(0, 200) the height grows from 0
     * to 200.
     */
    fun slideAnimator(view: View, start: Int, end: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(start, end)

        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.height = value
            view.layoutParams = layoutParams
        }
        return animator
    }

    /**
     * Posts parts (after the default ones) to url with the progress dialog up. A status "1" answer
     * goes to onSuccess; another status shows the server's error at anchor, and a failure the
     * connection message, which is also logged; onFailure follows either message. Nothing is shown
     * once isShown() is false.
     */
    fun postForm(url: String, anchor: View, addParts: (MultipartBody.Builder) -> Unit, isShown: () -> Boolean, onFailure: () -> Unit = {}, onSuccess: (String) -> Unit) {
        // Default fields go in first, so the caller's parts are appended after them.
        val builder = getDefaultPostParams(MultipartBody.Builder())
        addParts(builder)
        ConnectionHandler.getInstance().startPostMethod(url, builder.build(), object : ConnectionCallback {
            override fun onStartConnection() {
                showProgressDialog()
            }

            override fun onFailureConnection(errorMessage: String?) {
                dismissProgressDialog()
                // The dialog is dismissed before this check so it never stays up even when the
                // screen is no longer shown.
                if (!isShown()) return
                showMessage(anchor, getString(R.string.no_connection_tap_to_retry))
                sendLogErrorData(url, errorMessage ?: "", "")
                onFailure()
            }

            override fun onSuccessConnection(response: String?) {
                dismissProgressDialog()
                if (!isShown()) return
                // Parsed into a local model, so the field parentResponseModel is not changed by
                // this response.
                val parentResponseModel = JsonParser().getParentResponseModel(response)
                // An answer that cannot be parsed is handled like a connection failure, and the
                // raw response is logged as the body.
                if (parentResponseModel == null) {
                    showMessage(anchor, getString(R.string.no_connection_tap_to_retry))
                    sendLogErrorData(url, response ?: "", "")
                    onFailure()
                } else if (parentResponseModel.status == "1") {
                    onSuccess(response!!)
                } else {
                    showMessage(anchor, parentResponseModel.error)
                    onFailure()
                }
            }
        })
    }

    /**
     * The request is fire-and-forget: both callbacks ignore the response. Callers pass
     * javaClass.simpleName, which is empty inside their anonymous callbacks; then this screen's
     * name is sent.
     */
    fun sendLogErrorData(apiUrl: String, responseBody: String, screenName: String) {
        val url = URL().logErrorUrl
        val builder = MultipartBody.Builder()

        // The log request carries the same device and user fields as other posts; each
        // addFormDataPart returns the same builder, which is built below.
        getDefaultPostParams(builder).addFormDataPart("subject", "")
                .addFormDataPart("urlFunction", apiUrl)
                .addFormDataPart("body", responseBody)
                .addFormDataPart("screenName", screenName.ifEmpty { javaClass.simpleName })

        ConnectionHandler.getInstance().startPostMethod(url, builder.build(), object : ConnectionCallback {
            override fun onStartConnection() {
            }

            override fun onSuccessConnection(response: String?) {

            }

            override fun onFailureConnection(response: String?) {

            }
        })
    }
}
