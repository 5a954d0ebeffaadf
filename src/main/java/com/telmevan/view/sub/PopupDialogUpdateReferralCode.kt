/*
 * Lets the user edit a referral code, prefilled from the "referralCode" argument, and posts it as
 * a single "code" form part. Blank input is refused locally. When the post's final lambda runs,
 * the dialog closes and the observer receives the trimmed code that was sent, not a value read
 * from the response.
 */
package com.telmevan.view.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telmevan.R
import com.telmevan.databinding.PopupUpdateReferalCodeBinding
import com.telmevan.network_connection.URL
import com.telmevan.observer.OnUpdateReferralCode

/**
 * Changes the user's referral code ("referralCode" is the current one) through
 * update_referral_code; the observer gets the new code.
 */
class PopupDialogUpdateReferralCode : BaseDialogFragment() {

    lateinit var binding: PopupUpdateReferalCodeBinding
    private var onUpdateReferralCode: OnUpdateReferralCode? = null

    fun setOnUpdateReferralCodeObserver(onUpdateReferralCode: OnUpdateReferralCode) {
        this.onUpdateReferralCode = onUpdateReferralCode
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, R.layout.popup_update_referal_code, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves the box empty.
        binding.edttextCodePopupUpdateReferalCode.setText(arguments?.getString("referralCode"))
        binding.imgviewClosePopupUpdateReferalCode.setOnClickListener { dismissAllowingStateLoss() }
        binding.txtviewSavePopupUpdateReferalCode.setOnClickListener {
            val code = binding.edttextCodePopupUpdateReferalCode.text.toString().trim()
            // Whitespace-only input is empty after trim. It shows the referral_code string as the
            // field's error, and nothing is posted.
            if (code.isEmpty()) {
                binding.edttextCodePopupUpdateReferalCode.error = getString(R.string.referral_code)
                return@setOnClickListener
            }
            post(URL().updateReferralCode, binding.txtviewSavePopupUpdateReferalCode, { it.addFormDataPart("code", code) }) {
                dismissAllowingStateLoss()
                // The observer is notified after dismissal. If none was registered, the new code
                // is not passed on.
                onUpdateReferralCode?.onUpdateReferralCode(code)
            }
        }
    }
}
