package com.telmevan

import android.os.CountDownTimer

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Bound to one SplashActivity; get and set reach its countdownfillProgress, and set throws unless
 * given a CountDownTimer.
 */
internal class IsCountdownfillProgressInitializedReference(activity: SplashActivity) : MutablePropertyReference0Impl(
    activity,
    SplashActivity::class.java,
    "countdownfillProgress",
    "getCountdownfillProgress()Landroid/os/CountDownTimer;",
    0
) {

    override fun get(): Any? {
        return (receiver as SplashActivity).countdownfillProgress
    }

    override fun set(value: Any?) {
        (receiver as SplashActivity).countdownfillProgress = value as CountDownTimer
    }

}
