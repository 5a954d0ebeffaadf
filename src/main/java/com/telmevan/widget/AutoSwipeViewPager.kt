/*
 * A ViewPager that advances on a main-thread Handler. setAutoSwipe stores the settings and
 * schedules the swipe runnable after delay. Each run moves one page and reschedules itself after
 * period, so delay applies only to the first turn after each startTimer call. Attaching to the
 * window restarts the timer and detaching cancels it.
 */
package com.telmevan.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * A pager that turns to its next page by itself, back to the first after the last.
 */
class AutoSwipeViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private val handler = Handler(Looper.getMainLooper())
    private var autoSwipe = false
    private var delay = 0L
    private var period = 0L
    /**
     * With 4 pages at item 3, (3 + 1) % 4 wraps to page 0. With zero or one page nothing moves,
     * but the runnable keeps rescheduling itself.
     */
    private val swipe = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            if (count > 1) {
                setCurrentItem((currentItem + 1) % count, true)
            }
            handler.postDelayed(this, period)
        }
    }

    /**
     * Turns the page every period milliseconds, the first time after delay milliseconds.
     */
    fun setAutoSwipe(enabled: Boolean, delay: Int, period: Int) {
        this.autoSwipe = enabled
        this.delay = delay.toLong()
        this.period = period.toLong()
        startTimer()
    }

    /**
     * Starts the wait for the next turn again, as after the user moved the page.
     */
    fun startTimer() {
        // Removing first keeps at most one swipe pending, so repeated calls never stack timers.
        handler.removeCallbacks(swipe)
        // Before attachment nothing is posted; onAttachedToWindow calls this again once the view
        // is in a window.
        if (autoSwipe && isAttachedToWindow) {
            handler.postDelayed(swipe, delay)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startTimer()
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(swipe)
        super.onDetachedFromWindow()
    }
}
