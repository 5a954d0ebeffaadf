/*
 * Shows the user's profile (balance, contact fields, saved preferences and a rewards entry) built
 * from a response fetched by posting the default parameters to the splash endpoint. Creation hides
 * the content, then getProfileData sends the request, and its callback either caches the response
 * and fills the views through setData or switches to the error panel through showError.
 * parentResponseModel is the shared state: a successful fetch or the update dialog's callback
 * replaces it before setData reads it. Every way out sets RESULT_OK, and the orders screen can
 * pass an "IsOpenHome" flag back through this activity.
 */
package com.telmevan

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View

import com.telmevan.databinding.ActivityProfileBinding
import com.telmevan.network_connection.Connection
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.observer.OnUpdateProfileData
import com.telmevan.util.Constants
import com.telmevan.util.MathUtils
import com.telmevan.util.Preferences
import com.telmevan.view.sub.PopupDialogUpdateProfile

import okhttp3.MultipartBody

class ProfileActivity : BaseActivity(R.string.no_text, true, true, false, true, true) {

    /**
     * Assigned in doOnCreate; as a lateinit property, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityProfileBinding

    override fun doOnCreate(savedInstanceState: Bundle?) {
        // Must run before initializeViews and setListener, since both read binding.
        binding = putContentView(R.layout.activity_profile) as ActivityProfileBinding

        initializeViews()
        setListener()
    }

    override fun initializeViews() {
        setSwipeRefreshLayoutColor(binding.swipeRefressLayoutProfileActivity)

        // Content stays hidden until setData shows it, so empty fields are never displayed before
        // the first response arrives.
        binding.layoutContainerProfileActivity.visibility = View.GONE

        getProfileData()
    }

    /**
     * Requires parentResponseModel, its user and that user's balance to be non-null, or the !!
     * operators throw NullPointerException. When called from onSuccessConnection, that exception
     * is caught and shows the error panel; the update dialog's callback has no such catch.
     */
    fun setData() {

        binding.layoutContainerProfileActivity.visibility = View.VISIBLE
        binding.layoutError.layoutErrorCase.visibility = View.GONE

        // Builds the balance as the formatted number followed by the currency suffix string.
        val spanForegroundMobile = SpannableString(MathUtils().getDecimalFormat(
            parentResponseModel!!.user!!.balance!!.toDouble()) + getString(R.string.l_e))
        // Shrinks only the suffix to half size: if the formatted number is "12.50" (length 5) and
        // the suffix has length 3, the span covers characters 5 to 8.
        spanForegroundMobile.setSpan(
            RelativeSizeSpan(0.5f),
            MathUtils().getDecimalFormat(
                parentResponseModel!!.user!!.balance!!.toDouble()
            ).length,
            MathUtils().getDecimalFormat(
                parentResponseModel!!.user!!.balance!!.toDouble()
            ).length + getString(R.string.l_e).length,
            0
        )

        binding.tvBalanceProfileActivity.text = spanForegroundMobile

        binding.tvNameProfileActivity.text = parentResponseModel!!.user!!.name
        binding.tvMobileProfileActivity.text = parentResponseModel!!.user!!.phone
        binding.tvEmailProfileActivity.text = parentResponseModel!!.user!!.email
        // The password's mask comes from local preferences, not from the server response.
        binding.tvPasswordProfileActivity.text = Preferences.getInstance().userPassword

        // A null or empty value clears the field, so text from an earlier load does not linger
        // after a refresh.
        if (parentResponseModel!!.user!!.customer_preferences != null && parentResponseModel!!.user!!.customer_preferences!!.isNotEmpty())
            binding.tvPreferencesProfileActivity.text = parentResponseModel!!.user!!.customer_preferences
        else
            binding.tvPreferencesProfileActivity.text = ""

        // The rewards entry is shown only when can_refere equals "1" exactly; null or any other
        // value hides it.
        if (parentResponseModel != null && parentResponseModel!!.user != null && parentResponseModel!!.user!!.can_refere != null && parentResponseModel!!.user!!.can_refere!!.compareTo("1") == 0)
            binding.tvMyRewardsProfileActivity.visibility = View.VISIBLE
        else
            binding.tvMyRewardsProfileActivity.visibility = View.GONE
    }

    override fun setListener() {
        // Pull-to-refresh repeats the same request that creation made.
        binding.swipeRefressLayoutProfileActivity.setOnRefreshListener {
            getProfileData()
        }

        binding.tvUpdateDataProfileActivity.setOnClickListener {

            val updateProfileDialog = PopupDialogUpdateProfile()
            updateProfileDialog.setOnUpdateProfileDataObserver(object : OnUpdateProfileData {
                override fun onUpdateProfileData() {
                    // Re-reads the response JSON stored in Preferences and redraws the screen,
                    // without making a network request.
                    parentResponseModel = JsonParser().getParentResponseModel(Preferences.getInstance().parentResponseModel)

                    setData()
                }
            })
            updateProfileDialog.show(supportFragmentManager ,"PopupDialogUpdateProfile")
        }

        binding.tvAddressBookProfileActivity.setOnClickListener {
            startActivity(Intent(this, MyAddressesActivity::class.java))
            overridePendingTransition(R.anim.slide_from_right_to_left , R.anim.slide_in_left)
        }

        binding.tvMyordersProfileActivity.setOnClickListener {
            val myOrdersActivityIntent = Intent(this, MyOrdersActivity::class.java)
            // Started for a result so that onActivityResult can act on the flag MyOrdersActivity
            // returns.
            startActivityForResult(myOrdersActivityIntent, Constants().requestCodeMyOrdersActivity)
            overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
        }

        binding.tvMyRewardsProfileActivity.setOnClickListener {
            startActivity(Intent(this, MyRewardsActivity::class.java))
            overridePendingTransition(R.anim.slide_from_right_to_left , R.anim.slide_in_left)
        }
    }

    /**
     * The content is hidden and the error panel shown. A caller-supplied title and message win
     * when isShowMessage is true; otherwise isNoConnection chooses between the no-connection body
     * and the server-failure body.
     */
    internal fun showError(isNoConnection: Boolean, isShowMessage: Boolean, title: String?, message: String?) {
        binding.layoutContainerProfileActivity.visibility = View.GONE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE

        binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
        binding.layoutError.ivError.visibility = View.GONE
        binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
        binding.layoutError.tvErrorBodyConnection.visibility = View.VISIBLE
        binding.layoutError.tvRetry.visibility = View.VISIBLE

        // Each call replaces the previous retry listener, so a tap always triggers exactly one new
        // fetch.
        binding.layoutError.tvRetry.setOnClickListener {
            getProfileData()
        }

        binding.layoutError.ivErrorAnimation.setAnimation("no_connection.json")
        binding.layoutError.ivErrorAnimation.repeatCount = 10
        binding.layoutError.ivErrorAnimation.playAnimation()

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

    fun getProfileData() {
        // The profile comes from the splash endpoint's response, parsed into the same parent model
        // that setData reads.
        val finalUrl = URL().splashUrl

        ConnectionHandler.getInstance().startPostMethod(finalUrl, getDefaultPostParams(MultipartBody.Builder()).build(),
            object : ConnectionCallback {
                override fun onStartConnection() {
                    // The spinner turns on and any earlier error panel is hidden; each completion
                    // path turns the spinner off again.
                    binding.swipeRefressLayoutProfileActivity.isRefreshing = true
                    binding.layoutError.layoutErrorCase.visibility = View.GONE
                }
                override fun onFailureConnection(errorMessage: String?) {
                    binding.swipeRefressLayoutProfileActivity.isRefreshing = false

                    // When offline, or when the message is null or empty, generic texts are used.
                    // Otherwise the server's message becomes the body under the server-failure
                    // title; for example, if the device is online and the message is "timeout",
                    // the body reads "timeout".
                    if(!Connection.getInstance().isConnected(this@ProfileActivity) || errorMessage == null || errorMessage == "")
                        showError(!Connection.getInstance().isConnected(this@ProfileActivity), false, null, null)
                    else
                        showError(!Connection.getInstance().isConnected(this@ProfileActivity),
                            true, getString(R.string.server_connection_failed), errorMessage)

                    // Every failure is logged, with a null message sent as an empty string.
                    sendLogErrorData(
                        finalUrl,
                        errorMessage ?: "",
                        this@ProfileActivity.javaClass.simpleName
                    )
                }
                override fun onSuccessConnection(response: String?) {
                    try {
                        binding.swipeRefressLayoutProfileActivity.isRefreshing = false

                        // A null result means the response could not be parsed and goes to the
                        // final else branch.
                        parentResponseModel = JsonParser().getParentResponseModel(response)

                        if(parentResponseModel != null) {

                            // Only a status of exactly "1" counts as success; a null status is
                            // also treated as an error. Because of this check, the cached copy in
                            // Preferences is replaced only by successful responses.
                            if(parentResponseModel?.status.equals("1", ignoreCase = false)) {

                                Preferences.getInstance().saveParentResponseModel(response!!)

                                setData()
                            } else {
                                // Shows the server's error text as the title, with the body set to
                                // null.
                                showError(
                                    !Connection.getInstance()
                                        .isConnected(this@ProfileActivity),
                                    true,
                                    parentResponseModel?.error,
                                    null
                                )
                            }
                        } else {
                            // Shows the generic error panel for a response that could not be
                            // parsed, and logs the raw response text.
                            showError(!Connection.getInstance().isConnected(this@ProfileActivity), false, null, null)
                            sendLogErrorData(
                                finalUrl,
                                response!!,
                                this@ProfileActivity.javaClass.simpleName
                            )
                        }

                    } catch (e: Exception) {
                        // Catches any exception from the success path, including a
                        // NullPointerException from setData's !! operators, and logs its message
                        // together with the raw response.
                        showError(!Connection.getInstance().isConnected(this@ProfileActivity), false, null, null)
                        sendLogErrorData(
                            finalUrl,
                            "Exception Message : ${e.message}\n${response!!}",
                            this@ProfileActivity.javaClass.simpleName
                        )
                    }
                }
            })
    }

    /**
     * Sets an empty RESULT_OK before closing, so the caller never gets RESULT_CANCELED from a back
     * press.
     */
    override fun onBackPressed() {
        val data = Intent()
        setResult(RESULT_OK, data)
        super.finish_activity()
        super.onBackPressed()
    }

    /**
     * Sets RESULT_OK with no extras before delegating, so the caller's result carries no
     * "IsOpenHome" flag.
     */
    override fun finish_activity() {
        val data = Intent()
        setResult(RESULT_OK, data)
        super.finish_activity()
    }

    // Get The Data From My Orders Activity
    override fun onActivityResult(requestCode: Int, resultCode: Int, data:Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the orders screen are handled; results for any other request code are
        // left to the base class.
        if (requestCode == Constants().requestCodeMyOrdersActivity) {

            if (resultCode == RESULT_OK && data != null) {

                val isOpenHomePage: Boolean = data.getBooleanExtra("IsOpenHome", false)
                // When the orders screen asks to open home, the flag is forwarded to this
                // activity's caller and this screen finishes, passing the request further up. A
                // false or missing extra leaves the profile screen open.
                if (isOpenHomePage) {
                    val intent = Intent()
                    intent.putExtra("IsOpenHome", isOpenHomePage)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }
}
