/*
 * The argument-less startAnimation() disables the button and starts an endless fade between full
 * and 40% opacity, each half-cycle lasting 500 ms.
 */
package com.telmevan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatButton

/**
 * A button that turns into a loading state: once started it takes no more taps and pulses while
 * the work it began goes on.
 */
class LoadingButton(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {

    fun startAnimation() {
        isEnabled = false
        val pulse = AlphaAnimation(1f, 0.4f)
        pulse.duration = 500
        pulse.repeatMode = Animation.REVERSE
        pulse.repeatCount = Animation.INFINITE
        // This call resolves to the platform's View.startAnimation(Animation) overload, not to
        // this method, so it does not recurse.
        startAnimation(pulse)
    }
}
