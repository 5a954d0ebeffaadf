package com.telmevan

import android.os.Bundle
import android.widget.Toast
import com.telmevan.databinding.ActivityRetrievePasswordBinding
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import okhttp3.MultipartBody

/**
 * Asks the server for a new password for a mobile number (reset-password); the server sends it to
 * the user and its message is shown.
 */
class RetrievePasswordActivity : BaseActivity(R.string.retrieve_password, false) {

    lateinit var binding: ActivityRetrievePasswordBinding

    override fun doOnCreate(savedInstanceState: Bundle?) {
        binding = putContentView(R.layout.activity_retrieve_password) as ActivityRetrievePasswordBinding
        initializeViews()
        setListener()
    }

    override fun initializeViews() {
    }

    override fun setListener() {
        binding.imgviewCloseRetrievePasswordActivity.setOnClickListener { finish_activity() }
        binding.tvConfirmRetrievePasswordActivity.setOnClickListener {
            val phone = convertArabicNumbersToEnglish(binding.edttextMobileRetrievePasswordActivity.text.toString())
            if (phone.length < 8 || phone.length > 11 || !phone.startsWith("01")) {
                binding.edttextMobileRetrievePasswordActivity.error = getString(R.string.please_enter_a_valid_number)
            } else {
                resetPassword(phone)
            }
        }
    }

    private fun resetPassword(phone: String) {
        val url = URL().resetPasswordUrl
        val params = getDefaultPostParams(MultipartBody.Builder()).addFormDataPart("phone", phone)
        ConnectionHandler.getInstance().startPostMethod(url, params.build(), object : ConnectionCallback {
            override fun onStartConnection() {
                showProgressDialog()
            }

            override fun onFailureConnection(errorMessage: String?) {
                dismissProgressDialog()
                showMessage(binding.tvConfirmRetrievePasswordActivity, getString(R.string.no_connection_tap_to_retry))
                sendLogErrorData(url, errorMessage ?: "", javaClass.simpleName)
            }

            override fun onSuccessConnection(response: String?) {
                dismissProgressDialog()
                val parentResponseModel = JsonParser().getParentResponseModel(response)
                if (parentResponseModel == null) {
                    showMessage(binding.tvConfirmRetrievePasswordActivity, getString(R.string.no_connection_tap_to_retry))
                    sendLogErrorData(url, response ?: "", javaClass.simpleName)
                } else if (parentResponseModel.status == "1") {
                    Toast.makeText(this@RetrievePasswordActivity, parentResponseModel.error, Toast.LENGTH_LONG).show()
                    finish_activity()
                } else {
                    showMessage(binding.tvConfirmRetrievePasswordActivity, parentResponseModel.error)
                }
            }
        })
    }
}
