package com.telmevan.splash_utils

import android.os.CountDownTimer
import android.view.View
import android.view.animation.AlphaAnimation
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import com.telmevan.SplashActivity
import com.telmevan.databinding.ActivitySplashBinding

class FirstSplashHandler {

    /**
     * The splash's first stage: the logo and name fade in over 700 ms and the progress ring starts.
     */
    fun startLoadLogoImage(binding: ActivitySplashBinding, splashActivity: SplashActivity) {
        val animFadeIn = AlphaAnimation(0.0f, 1.0f)
        animFadeIn.duration = 700
        binding.ivLogoSplashActivity.visibility = View.VISIBLE
        binding.ivNameLogoSplashActivity.visibility = View.VISIBLE
        binding.progressBarActivitySplash.visibility = View.VISIBLE
        binding.ivLogoSplashActivity.startAnimation(animFadeIn)
        binding.ivNameLogoSplashActivity.startAnimation(animFadeIn)
        startProgressLoading(splashActivity, binding.progressBarActivitySplash)
    }

    /**
     * The ring fills over three seconds (countdownfillProgress) and empties again
     * (countdowndischargeProgress), in turn, until the splash cancels the timers or finishes.
     */
    fun startProgressLoading(splashActivity: SplashActivity, progressView: CircularProgressIndicator) {
        if (splashActivity.isCountdownfillProgressInitialized)
            splashActivity.countdownfillProgress.cancel()
        if (splashActivity.isCountdowndischargeProgressInitialized)
            splashActivity.countdowndischargeProgress.cancel()
        progressView.visibility = View.VISIBLE

        splashActivity.countdownfillProgress = object : CountDownTimer(duration, tick) {
            override fun onTick(millisUntilFinished: Long) {
                progressView.setProgress((duration - millisUntilFinished).toDouble(), duration.toDouble())
            }

            override fun onFinish() {
                progressView.setProgress(duration.toDouble(), duration.toDouble())
                if (!splashActivity.isFinishing) splashActivity.countdowndischargeProgress.start()
            }
        }
        splashActivity.countdowndischargeProgress = object : CountDownTimer(duration, tick) {
            override fun onTick(millisUntilFinished: Long) {
                progressView.setProgress(millisUntilFinished.toDouble(), duration.toDouble())
            }

            override fun onFinish() {
                progressView.setProgress(0.0, duration.toDouble())
                if (!splashActivity.isFinishing) splashActivity.countdownfillProgress.start()
            }
        }
        splashActivity.countdownfillProgress.start()
    }

    companion object {
        private const val duration = 3000L
        private const val tick = 30L

        /**
         * Returns a new instance on every call, like the other splash handlers.
         */
        fun getInstance(): FirstSplashHandler {
            return FirstSplashHandler()
        }
    }
}
