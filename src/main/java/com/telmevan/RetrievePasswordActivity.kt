/*
 * Checks the typed number, then posts it with BaseActivity's postForm, using the confirm button as
 * anchor. On success the text in the reply's error field is shown as a long toast and the screen
 * closes.
 */
package com.telmevan

import android.os.Bundle
import android.widget.Toast
import com.telmevan.databinding.ActivityRetrievePasswordBinding
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL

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
            // Arabic-Indic digits are turned into Western ones first, so a number typed with
            // Arabic digits passes the same check.
            val phone = convertArabicNumbersToEnglish(binding.edttextMobileRetrievePasswordActivity.text.toString())
            // A valid number has 8 to 11 characters and begins with "01". For example,
            // "01012345678" passes, while "1012345678" and any 13-digit number fail and only mark
            // the field.
            if (phone.length < 8 || phone.length > 11 || !phone.startsWith("01")) {
                binding.edttextMobileRetrievePasswordActivity.error = getString(R.string.please_enter_a_valid_number)
            } else {
                resetPassword(phone)
            }
        }
    }

    private fun resetPassword(phone: String) {
        postForm(URL().resetPasswordUrl, binding.tvConfirmRetrievePasswordActivity, { it.addFormDataPart("phone", phone) }, { true }) { response ->
            Toast.makeText(this, JsonParser().getParentResponseModel(response)!!.error, Toast.LENGTH_LONG).show()
            finish_activity()
        }
    }
}
