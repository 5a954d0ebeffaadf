package com.telmevan

import android.os.CountDownTimer

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Same target as IsCountdownfillProgressInitializedReference; set throws on null or any value that
 * is not a CountDownTimer.
 */
internal class MakeUserLogoutCountdownfillReference(activity: SplashActivity) : MutablePropertyReference0Impl(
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
