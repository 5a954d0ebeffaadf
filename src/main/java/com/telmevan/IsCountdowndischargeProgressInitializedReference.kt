package com.telmevan

import android.os.CountDownTimer

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Bound to one SplashActivity; get and set reach its countdowndischargeProgress, and set throws
 * unless given a CountDownTimer.
 */
internal class IsCountdowndischargeProgressInitializedReference(activity: SplashActivity) : MutablePropertyReference0Impl(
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
