package com.telmevan

import android.os.CountDownTimer

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Same target as IsCountdowndischargeProgressInitializedReference; set throws on null or any value
 * that is not a CountDownTimer.
 */
internal class ShowUpdateCountdowndischargeReference(activity: SplashActivity) : MutablePropertyReference0Impl(
    activity,
    SplashActivity::class.java,
    "countdowndischargeProgress",
    "getCountdowndischargeProgress()Landroid/os/CountDownTimer;",
    0
) {

    override fun get(): Any? {
        return (receiver as SplashActivity).countdowndischargeProgress
    }

    override fun set(value: Any?) {
        (receiver as SplashActivity).countdowndischargeProgress = value as CountDownTimer
    }

}
