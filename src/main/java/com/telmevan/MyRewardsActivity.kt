/*
 * Shows the signed-in user's referral code and the list of their valid referrals, both taken from
 * one POST response to the splash URL. On creation the layout is bound, the content container is
 * hidden and getMyRewardsList starts the request; its callback either stores the parsed model and
 * calls setData, or calls showError with texts chosen from connectivity and the server reply. The
 * parsed model in discountsDataResponseModel is shared state read by setData and by the referral
 * code click listener, so both rely on a successful response having been stored first.
 * Pull-to-refresh and the error screen's retry button both re-run the same request.
 */
package com.telmevan

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.telmevan.adapter.RecyclerMyRewardsAdapter
import com.telmevan.databinding.ActivityMyRewardsBinding
import com.telmevan.model.ParentResponseModel
import com.telmevan.network_connection.Connection
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL

import okhttp3.MultipartBody

class MyRewardsActivity : BaseActivity(R.string.my_rewards, true, true, false, true, false) {
    lateinit var recyclerMyRewardsAdapter: RecyclerMyRewardsAdapter
    /**
     * Holds the last parsed response; it is overwritten on every successful connection, including
     * with null when parsing yields nothing, but left as it was on a connection failure.
     */
    var discountsDataResponseModel: ParentResponseModel? = null

    lateinit var binding: ActivityMyRewardsBinding

    override fun doOnCreate(savedInstanceState: Bundle?) {
        // Must run before initializeViews and setListener, since every other method reads binding.
        binding = putContentView(R.layout.activity_my_rewards) as ActivityMyRewardsBinding

        initializeViews()
        setListener()
    }

    override fun initializeViews() {
        setSwipeRefreshLayoutColor(binding!!.swipeRefreshLayoutMyRewardsActivity)
        // The container stays hidden until setData runs after a response with status "1", so
        // nothing is shown while the first load is in flight.
        binding!!.layoutContainerMyRewardsActivity.visibility = View.GONE
        getMyRewardsList()
    }

    fun setData() {
        binding!!.layoutContainerMyRewardsActivity.visibility = View.VISIBLE
        binding!!.layoutError.layoutErrorCase.visibility = View.GONE

        initReferalCode()
        initMyRewardList()
    }

    fun initReferalCode() {
        binding!!.tvUserReferalCodeMyRewardsActivity.visibility = View.VISIBLE
        // Prefers code_slug when it is non-null and non-empty and then hides the change link; for
        // example, an empty code_slug falls back to code and makes the change link visible.
        val code =
            if (discountsDataResponseModel!!.user!!.code_slug != null && discountsDataResponseModel!!.user!!.code_slug!!.length > 0) {
                binding!!.tvChangeReferalCodeMyRewardsActivity.visibility = View.INVISIBLE
                getString(R.string.referral_code) + "\n" + discountsDataResponseModel!!.user!!.code_slug
            } else {
                binding!!.tvChangeReferalCodeMyRewardsActivity.visibility = View.VISIBLE
                getString(R.string.referral_code) + "\n" + discountsDataResponseModel!!.user!!.code
            }
        val spannable = SpannableString(code)
        // Shrinks only the label text to 70% size: the span covers index 0 up to the label's
        // length, so the newline and the code after it keep full size.
        spannable.setSpan(
            RelativeSizeSpan(0.7f),
            0,
            getString(R.string.referral_code).length,
            0
        )
        binding!!.tvUserReferalCodeMyRewardsActivity.text = spannable
    }

    fun initMyRewardList() {
        // An empty valid_referrals list shows the no-discounts text instead of the list.
        if (!discountsDataResponseModel!!.user!!.valid_referrals!!.isEmpty()) {
            binding!!.recyclerviewMyRewardsActivity.visibility = View.VISIBLE
            binding!!.txtviewNoRewardsMyRewardsActivity.visibility = View.GONE
            // A grid with a span count of 1 lays the referrals out as a single vertical column; a
            // new adapter is built on every successful reload.
            val manager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
            binding!!.recyclerviewMyRewardsActivity.layoutManager = manager
            recyclerMyRewardsAdapter = RecyclerMyRewardsAdapter(
                this,
                discountsDataResponseModel!!.user!!.valid_referrals!!
            )
            binding!!.recyclerviewMyRewardsActivity.adapter = recyclerMyRewardsAdapter
        } else {
            binding!!.recyclerviewMyRewardsActivity.visibility = View.GONE
            binding!!.txtviewNoRewardsMyRewardsActivity.visibility = View.VISIBLE
            binding!!.txtviewNoRewardsMyRewardsActivity.text =
                getString(R.string.you_dont_have_discounts)
        }
    }

    /**
     * Replaces the content with the error layout. isShowMessage takes priority and uses title and
     * message as given; otherwise isNoConnection picks the no-connection body over the
     * server-failure body. For example, false and true give the error title with the no_connection
     * text.
     */
    internal fun showError(
        isNoConnection: Boolean,
        isShowMessage: Boolean,
        title: String?,
        message: String?
    ) {
        binding!!.layoutContainerMyRewardsActivity.visibility = View.GONE
        binding!!.layoutError.layoutErrorCase.visibility = View.VISIBLE
        binding!!.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
        binding!!.layoutError.ivError.visibility = View.GONE
        binding!!.layoutError.ivErrorAnimation.visibility = View.VISIBLE
        binding!!.layoutError.tvErrorBodyConnection.visibility = View.VISIBLE
        binding!!.layoutError.tvRetry.visibility = View.VISIBLE
        binding!!.layoutError.tvRetry.text = getString(R.string.try_again)
        binding!!.layoutError.tvRetry.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.mipmap.arrow_repeat_green_icon,
            0
        )
        // Set anew on every call, replacing the previous listener, so retry always re-runs the
        // rewards request.
        binding!!.layoutError.tvRetry.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                getMyRewardsList()
            }
        })
        binding!!.layoutError.ivErrorAnimation.setAnimation("no_connection.json")
        binding!!.layoutError.ivErrorAnimation.playAnimation()
        if (isShowMessage) {
            binding!!.layoutError.tvErrorTitleConnection.text = title
            binding!!.layoutError.tvErrorBodyConnection.text = message
        } else if (isNoConnection) {
            binding!!.layoutError.tvErrorTitleConnection.text = getString(R.string.error)
            binding!!.layoutError.tvErrorBodyConnection.text = getString(R.string.no_connection)
        } else {
            binding!!.layoutError.tvErrorTitleConnection.text = getString(R.string.error)
            binding!!.layoutError.tvErrorBodyConnection.text = getString(R.string.server_connection_failed)
        }
    }

    fun getMyRewardsList() {
        // The rewards data is fetched from the splash endpoint, posted with the base class's
        // default parameters.
        val url = URL().splashUrl

        ConnectionHandler.getInstance()
            .startPostMethod(url, getDefaultPostParams(MultipartBody.Builder()).build(), object :
                ConnectionCallback {
                override fun onStartConnection() {
                    // Shows the refresh spinner for the request, including on first load, and
                    // hides any earlier error.
                    binding!!.swipeRefreshLayoutMyRewardsActivity.isRefreshing = true
                    binding!!.layoutError.layoutErrorCase.visibility = View.GONE
                }

                override fun onFailureConnection(message: String?) {
                    binding!!.swipeRefreshLayoutMyRewardsActivity.isRefreshing = false
                    // The server's message is shown only when the device is online and the message
                    // is non-empty; in that branch the isNoConnection argument evaluates to false.
                    // Otherwise the generic text is chosen by connectivity.
                    if (Connection.getInstance().isConnected(this@MyRewardsActivity)
                        && message != null && message != ""
                    ) {
                        showError(
                            !Connection.getInstance().isConnected(this@MyRewardsActivity),
                            true,
                            getString(R.string.server_connection_failed),
                            message
                        )
                    } else {
                        showError(
                            !Connection.getInstance().isConnected(this@MyRewardsActivity),
                            false,
                            null,
                            null
                        )
                    }
                    // Every failure is logged, with a null message sent as an empty string.
                    sendLogErrorData(url, message ?: "", javaClass.simpleName)
                }

                override fun onSuccessConnection(message: String?) {
                    try {
                        binding!!.swipeRefreshLayoutMyRewardsActivity.isRefreshing = false
                        discountsDataResponseModel =
                            JsonParser().getParentResponseModel(message)
                        if (discountsDataResponseModel != null) {
                            // Only the exact string "1" counts as success. Any other status shows
                            // the response's error field as the title, with a null body.
                            if ("1".equals(discountsDataResponseModel!!.status, ignoreCase = false)) {
                                setData()
                            } else {
                                showError(
                                    !Connection.getInstance().isConnected(this@MyRewardsActivity),
                                    true,
                                    discountsDataResponseModel!!.error,
                                    null
                                )
                            }
                        } else {
                            showError(
                                !Connection.getInstance().isConnected(this@MyRewardsActivity),
                                false,
                                null,
                                null
                            )
                            // The raw body is logged only when parsing returned null; status
                            // failures are not logged here.
                            sendLogErrorData(url, message!!, javaClass.simpleName)
                        }
                    } catch (e: Exception) {
                        showError(
                            !Connection.getInstance().isConnected(this@MyRewardsActivity),
                            false,
                            null,
                            null
                        )
                        sendLogErrorData(
                            url,
                            "Exception Message : " + e.message + "\n" + message!!,
                            javaClass.simpleName
                        )
                    }
                }
            })
    }

    override fun setListener() {
        // Refreshing repeats the same request, and onStartConnection and the other callbacks reset
        // the spinner.
        binding!!.swipeRefreshLayoutMyRewardsActivity.setOnRefreshListener(object :
            SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                getMyRewardsList()
            }
        })

        binding!!.tvUserReferalCodeMyRewardsActivity.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                // Uses the same code_slug-then-code choice as initReferalCode, so the copied value
                // matches the displayed code but without the label prefix.
                val code = if (discountsDataResponseModel!!.user!!.code_slug != null &&
                    discountsDataResponseModel!!.user!!.code_slug!!.length > 0
                ) {
                    discountsDataResponseModel!!.user!!.code_slug!!
                } else {
                    discountsDataResponseModel!!.user!!.code!!
                }

                val clipboard = getSystemService(
                    Context.CLIPBOARD_SERVICE
                ) as ClipboardManager
                // "text label" is only the clip's description; the clipboard content is the code
                // alone.
                val clip = ClipData.newPlainText("text label", code)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this@MyRewardsActivity, getString(R.string.code_copied), Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    override fun onBackPressed() {
        finish_activity()
        super.onBackPressed()
    }
}
