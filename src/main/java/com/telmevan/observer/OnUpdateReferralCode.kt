/*
 * Callback receiving a referral code string after it is updated.
 */
package com.telmevan.observer

interface OnUpdateReferralCode {
    fun onUpdateReferralCode(referralCode: String)
}
