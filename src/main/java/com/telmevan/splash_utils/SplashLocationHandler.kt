/*
 * Turns the splash screen from its countdown into a location prompt, then collects an area from a
 * map dialog. showLocationLayout cancels the activity's two countdowns, resets the prompt views,
 * and slides and fades in the prompt text, agree button and login layout, making each visible only
 * when its own animation ends. getLocationFromPopupMap opens a PopupDialogAddressMap, saves the
 * chosen area id to Preferences half a second after the dialog reports it, and then hands off to
 * ThirdSplashHandler.showLayoutFinish. All state lives in the binding and activity passed in,
 * since getInstance builds a new handler on every call.
 */
package com.telmevan.splash_utils

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import com.telmevan.R
import com.telmevan.SplashActivity
import com.telmevan.databinding.ActivitySplashBinding
import com.telmevan.model.AreaModel
import com.telmevan.observer.OnAddAddressLocation
import com.telmevan.util.Preferences
import com.telmevan.view.sub.PopupDialogAddressMap
import com.transitionseverywhere.TransitionManager

class SplashLocationHandler {

    fun showLocationLayout(binding: ActivitySplashBinding, splashActivity: SplashActivity) {


        // stop all timers
        if (splashActivity.isCountdownfillProgressInitialized) splashActivity.countdownfillProgress.cancel()
        if (splashActivity.isCountdowndischargeProgressInitialized) splashActivity.countdowndischargeProgress.cancel()

        // Animates the visibility and text changes made below inside layoutContentSplashActivity
        // instead of applying them instantly.
        TransitionManager.beginDelayedTransition(binding.layoutContentSplashActivity)

        binding.txtviewChooseLocationActivitySplash.text =
            splashActivity.getString(R.string.telmevan_needs_to_access_to_your_location)

        binding.txtviewChooseLocationActivitySplash.setTextColor(
            ContextCompat.getColor(
                splashActivity,
                R.color.taupe
            )
        )
        binding.btnConfirmLocationActivitySplash.text = splashActivity.getString(R.string.agreed)

        binding.layoutChooseLocationActivitySplash.visibility = View.VISIBLE


        // Text, button and login layout start INVISIBLE, which keeps their space in the layout,
        // and each is set VISIBLE in its animation's onAnimationEnd. The area, city and address
        // fields and the line are removed with GONE.
        binding.txtviewChooseLocationActivitySplash.visibility = View.INVISIBLE
        binding.layoutAreaActivitySplash.visibility = View.GONE
        binding.layoutCityActivitySplash.visibility = View.GONE
        binding.layoutAddressActivitySplash.visibility = View.GONE
        binding.btnConfirmLocationActivitySplash.visibility = View.INVISIBLE

        binding.lineActivitySplash.visibility = View.GONE
        binding.layoutLoginActivitySplash.visibility = View.INVISIBLE



        // Passing false lets each child animation keep its own interpolator.
        val animLocationText = AnimationSet(false)
        val animAgreeBtn = AnimationSet(false)
        val animBottomFields = AnimationSet(false)

        // This one fade instance is added to all three sets. Each set lasts as long as its longest
        // child, so all three end after about 3000 ms, not after their 100 ms or 1300 ms slides.
        var alphaAnimation = AlphaAnimation(0.25f, 1.0f)
        alphaAnimation.duration = 3000
        alphaAnimation.fillAfter = true


        // Text starts 100 px below its final place and rises into it in 100 ms. fillAfter holds
        // the end position.
        var translate = TranslateAnimation(0f, 0f, 100f, 0f)
        translate.duration = 100

        translate.fillAfter = true

        animLocationText.addAnimation(translate)
        animLocationText.addAnimation(alphaAnimation)

        animLocationText.repeatCount = 0
        animLocationText.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(arg0: Animation) {}
            override fun onAnimationEnd(arg0: Animation) {
                binding.txtviewChooseLocationActivitySplash.visibility = View.VISIBLE
            }

            override fun onAnimationStart(arg0: Animation) {}
        })


        // Reassigning builds a fresh 600 px, 1300 ms slide for the button, while the earlier
        // instance stays in animLocationText.
        translate = TranslateAnimation(0f, 0f, 600f, 0f)
        translate.duration = 1300

        translate.fillAfter = true

        animAgreeBtn.addAnimation(alphaAnimation)
        animAgreeBtn.addAnimation(translate)

        animAgreeBtn.repeatCount = 0
        animAgreeBtn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(arg0: Animation) {}


            // Fires about 3000 ms after start, when the shared fade finishes.
            override fun onAnimationEnd(arg0: Animation) {

                if (Preferences.getInstance().areaId != null && !Preferences.getInstance()
                        .areaId.equals("")
                ) {
                    binding.btnConfirmLocationActivitySplash.visibility = View.VISIBLE
                } else {
                    binding.btnConfirmLocationActivitySplash.visibility = View.VISIBLE
                }


            }

            override fun onAnimationStart(arg0: Animation) {}
        })


        // Another new instance, so the login layout's slide is separate from the button's.
        translate = TranslateAnimation(0f, 0f, 600f, 0f)
        translate.duration = 1300

        translate.fillAfter = true

        animBottomFields.addAnimation(alphaAnimation)
        animBottomFields.addAnimation(translate)

        animBottomFields.repeatCount = 0
        animBottomFields.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(arg0: Animation) {}


            override fun onAnimationEnd(arg0: Animation) {

                if (Preferences.getInstance().areaId != null && !Preferences.getInstance()
                        .areaId.equals("")
                )
                    binding.layoutLoginActivitySplash.visibility = View.VISIBLE
                else {
                    binding.layoutLoginActivitySplash.visibility = View.VISIBLE
                }

            }

            override fun onAnimationStart(arg0: Animation) {}

        })







        // All three start together, and each view is revealed by its own end callback.
        binding.txtviewChooseLocationActivitySplash.startAnimation(animLocationText)
        binding.btnConfirmLocationActivitySplash.startAnimation(animAgreeBtn)
        binding.layoutLoginActivitySplash.startAnimation(animBottomFields)

    }


    /**
     * Shows the map dialog. Everything after the user's choice runs in the observer below.
     */
    fun getLocationFromPopupMap(binding: ActivitySplashBinding, splashActivity: SplashActivity) {

        try {
            val popupDialogMap = PopupDialogAddressMap()
            val extras = Bundle()
            extras.putString("lat", "")
            extras.putString("lng", "")
            popupDialogMap.arguments = extras
            // The dialog calls this observer with the picked coordinates, area and address text.
            popupDialogMap.setOnAddAddressLocationObserver(object : OnAddAddressLocation {
                override fun onAddAddressLocation(
                    lat: String,
                    lng: String,
                    area: AreaModel?,
                    address_details: String
                ) {
                    // Runs on the main looper 500 ms later, so the view and preference work
                    // happens on the UI thread.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(Runnable {

                        // area and its id must be non-null here. This Runnable runs after the try
                        // block has exited, so the catch below does not cover it.
                        Preferences.getInstance().saveAreaId(area!!.id!!)


                        //move to homepage or next screen
                        binding.btnConfirmLocationActivitySplash.startAnimation()
                        // Starts the closing fade and, through it, the later move to MainActivity.
                        ThirdSplashHandler.getInstance().showLayoutFinish(binding, splashActivity)


                    }, 500)


                }
            })
            // Shows the dialog under the tag "PopupDialogAddressMap" in the activity's fragment
            // manager.
            popupDialogMap.show(splashActivity.supportFragmentManager, "PopupDialogAddressMap")
        } catch (ex: Exception) {
            // failures while showing the map dialog are ignored
        }
    }


    companion object {
        /**
         * Returns a new instance on every call, so nothing is shared between calls.
         */
        fun getInstance(): SplashLocationHandler {
            return SplashLocationHandler()
        }
    }


}
