/*
 * Prefills a profile form from the user held in the activity's cached parentResponseModel, checks
 * it locally, and posts the edits. checkInputs gates updateProfile: the name must be non-blank,
 * the e-mail must pass EmailValidator, and the converted phone must be 8 to 11 characters long and
 * start with "01". On success the server's user replaces the cached one. The whole model is then
 * written back to Preferences, together with name, e-mail, phone and, only when one was typed, the
 * password. Finally the dialog closes and the observer is told.
 */
package com.telmevan.view.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telmevan.R
import com.telmevan.databinding.PopupUpdateProfileBinding
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.observer.OnUpdateProfileData
import com.telmevan.util.EmailValidator
import com.telmevan.util.Preferences

/**
 * Edits the user's name, e-mail, phone, password (kept when left empty) and preferences through
 * update-profile, saves the answer for the next screens and tells the observer.
 */
class PopupDialogUpdateProfile : BaseDialogFragment() {

    lateinit var binding: PopupUpdateProfileBinding
    private var onUpdateProfileData: OnUpdateProfileData? = null

    fun setOnUpdateProfileDataObserver(onUpdateProfileData: OnUpdateProfileData) {
        this.onUpdateProfileData = onUpdateProfileData
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, R.layout.popup_update_profile, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null field in the cached user, or no cached model at all, leaves the matching box
        // empty.
        val user = baseActivity.parentResponseModel?.user
        binding.edttextNamePopupUpdateProfile.setText(user?.name)
        binding.edttextEmailPopupUpdateProfile.setText(user?.email)
        binding.edttextPhonePopupUpdateProfile.setText(user?.phone)
        binding.edttextPreferencesPopupUpdateProfile.setText(user?.customer_preferences)
        binding.imgviewClosePopupUpdateProfile.setOnClickListener { dismissAllowingStateLoss() }
        binding.txtviewSavePopupUpdateProfile.setOnClickListener {
            // checkInputs stops at the first bad field and marks only that one with an error, so
            // updateProfile runs only when all three checks pass.
            if (checkInputs()) updateProfile()
        }
    }

    /** The phone as typed, in Western digits, as the login screen sends it. */
    private val phone: String
        get() = baseActivity.convertArabicNumbersToEnglish(binding.edttextPhonePopupUpdateProfile.text.toString().trim())

    private fun checkInputs(): Boolean {
        if (binding.edttextNamePopupUpdateProfile.text.toString().trim().isEmpty()) {
            binding.edttextNamePopupUpdateProfile.error = getString(R.string.please_enter_a_valid_name)
            return false
        }
        if (!EmailValidator.getInstance().validate(binding.edttextEmailPopupUpdateProfile.text.toString())) {
            binding.edttextEmailPopupUpdateProfile.error = getString(R.string.please_enter_a_valid_email)
            return false
        }
        // The phone getter re-reads and converts the box on every use. For example, "0123456789"
        // (10 characters, starting with 01) passes, while "123456789" or any 12-character number
        // is rejected.
        if (phone.length < 8 || phone.length > 11 || !phone.startsWith("01")) {
            binding.edttextPhonePopupUpdateProfile.error = getString(R.string.please_enter_a_valid_number)
            return false
        }
        return true
    }

    private fun updateProfile() {
        // The password is read once before posting. That same value is sent and later decides
        // whether the stored password is replaced; an empty box is still sent as an empty password
        // part.
        val password = binding.edttextPasswordPopupUpdateProfile.text.toString()
        post(URL().updateProfileUrl, binding.txtviewSavePopupUpdateProfile, {
            it.addFormDataPart("name", binding.edttextNamePopupUpdateProfile.text.toString().trim())
                .addFormDataPart("email", binding.edttextEmailPopupUpdateProfile.text.toString().trim())
                .addFormDataPart("phone", phone)
                .addFormDataPart("password", password)
                .addFormDataPart("customer_preferences", binding.edttextPreferencesPopupUpdateProfile.text.toString())
        }) { response ->
            val user = JsonParser().getParentResponseModel(response)!!.user!!
            val parentResponseModel = baseActivity.parentResponseModel!!
            // The cached model is updated in place, so anything reading
            // baseActivity.parentResponseModel sees the new user even before it is persisted.
            parentResponseModel.user = user
            Preferences.getInstance().saveParentResponseModel(JsonParser().ConvertParentResponseModelToJson(parentResponseModel)!!)
            Preferences.getInstance().saveUserName(user.name!!)
            Preferences.getInstance().saveUserEmail(user.email!!)
            Preferences.getInstance().saveUserPhone(user.phone!!)
            // Only a newly typed password overwrites the saved one.
            if (password.isNotEmpty()) Preferences.getInstance().saveUserPassword(password)
            dismissAllowingStateLoss()
            onUpdateProfileData?.onUpdateProfileData()
        }
    }
}
