/*
 * Plays the splash's closing sequence and then opens MainActivity. showLayoutFinish fades out the
 * content layout and language label over 700 ms while fading in the finish layout over 400 ms.
 * When the fade-in ends, it loads fruits_shelf into the image view with Glide. Once the image is
 * ready, it sets the GIF to loop once and, 100 ms later, starts the progress loader and calls
 * openMainActivity. openMainActivity waits another 3000 ms, forwards the splash intent's extras,
 * applies a slide transition and finishes the splash activity.
 */
package com.telmevan.splash_utils

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.telmevan.MainActivity
import com.telmevan.R
import com.telmevan.SplashActivity
import com.telmevan.databinding.ActivitySplashBinding

class ThirdSplashHandler {


    fun showLayoutFinish(binding: ActivitySplashBinding, splashActivity: SplashActivity) {

        // Fades to fully transparent, and fillAfter keeps the views at alpha 0 after the 700 ms
        // end.
        val animFadeOutLayoutOpeningTimer = AlphaAnimation(1.0f, 0.0f)
        //set the duration time to Animation
        animFadeOutLayoutOpeningTimer.duration = 700
        animFadeOutLayoutOpeningTimer.fillAfter = true
        animFadeOutLayoutOpeningTimer.repeatCount = 0

        // Starts at 0.15 alpha instead of 0, so the finish layout never passes through fully
        // transparent.
        val animFadeInLayoutFinish = AlphaAnimation(0.15f, 1.0f)
        //set the duration time to Animation
        animFadeInLayoutFinish.duration = 400
        animFadeInLayoutFinish.fillAfter = true
        animFadeInLayoutFinish.repeatCount = 0

        animFadeOutLayoutOpeningTimer.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(arg0: Animation) {}


            // Removes the faded content from layout and turns the language label back to VISIBLE.
            override fun onAnimationEnd(arg0: Animation) {
                //fade out animation for layout splash finished
                binding.layoutContentSplashActivity.visibility = View.GONE
                binding.tvLanguageSplashActivity.visibility = View.VISIBLE
            }

            override fun onAnimationStart(arg0: Animation) {
                //fade out animation for layout splash started
                binding.layoutContentSplashActivity.visibility = View.VISIBLE
            }
        })

        //content layout and language label fade out
        binding.layoutContentSplashActivity.startAnimation(animFadeOutLayoutOpeningTimer)
        // Both views run the same animation instance and therefore share its listener.
        binding.tvLanguageSplashActivity.startAnimation(animFadeOutLayoutOpeningTimer)

        // Both fades start in the same frame, so this 400 ms fade-in ends before the 700 ms
        // fade-out.
        animFadeInLayoutFinish.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(arg0: Animation) {}


            override fun onAnimationEnd(arg0: Animation) {
                // The finish layout is GONE while this fade runs (see onAnimationStart) and is
                // shown only here.
                binding.layoutFinishActivitySplash.visibility = View.VISIBLE

                // The image load starts only after the fade-in has finished.
                Glide.with(splashActivity).load(R.drawable.fruits_shelf).listener(object :
                    RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Assumes the drawable decodes as a GifDrawable. setLoopCount(1) makes it
                        // play once instead of repeating.
                        val gif = resource as GifDrawable?
                        gif!!.setLoopCount(1)

                        // Handler() binds to the calling thread's looper, here the thread that
                        // delivers Glide's callback.
                        Handler().postDelayed(
                            Runnable {
                                FirstSplashHandler.getInstance().startProgressLoading(
                                    splashActivity,
                                    binding.progressBarFinishActivitySplash
                                )
                                // openMainActivity adds its own 3000 ms delay, so MainActivity
                                // opens about 3.1 s after the image is ready.
                                openMainActivity(splashActivity)

                            },
                            100
                        )


                        // Returning false lets Glide put the drawable into the ImageView itself.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure Glide handles the error as usual. openMainActivity is not
                        // reached from this path.
                        return false
                    }

                }).into(binding.ivFruitShelfSplashActivity)


            }

            override fun onAnimationStart(arg0: Animation) {
                binding.layoutFinishActivitySplash.visibility = View.GONE


            }
        })
        binding.layoutFinishActivitySplash.startAnimation(animFadeInLayoutFinish)


    }

    /**
     * Navigation is posted 3000 ms later on the main looper, not run immediately.
     */
    fun openMainActivity(splashActivity: SplashActivity) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(Runnable {


            val intent = Intent(splashActivity, MainActivity::class.java)
            // Extras are copied only when the launching intent carries some, so deep-link or
            // notification data reaches MainActivity unchanged.
            if (splashActivity.intent != null && splashActivity.intent.extras != null) {
                val bundle = splashActivity.intent.extras
                intent.putExtras(bundle!!)
            }
            splashActivity.startActivity(intent)
            // This is called right after startActivity so that the custom slide replaces the
            // default activity transition.
            splashActivity.overridePendingTransition(
                R.anim.slide_from_right_to_left,
                R.anim.slide_in_left
            )

            //if use FLAG_ACTIVITY_CLEAR_TOP when open activity, no need to destroy it here
            splashActivity.finish()

        }, 3000)
    }


    companion object {
        /**
         * Returns a new handler on every call. No state survives between calls.
         */
        fun getInstance(): ThirdSplashHandler {
            return ThirdSplashHandler()
        }
    }

}
