/*
 * Decides in onInterceptTouchEvent whether a gesture belongs to the refresh layout. ACTION_DOWN
 * records the x position and clears the sideways flag. Once a move drifts past the system touch
 * slop horizontally, the flag stays set until the next down. Every later move of that gesture is
 * then left to the children.
 */
package com.telmevan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A pull-to-refresh layout that leaves sideways swipes to its children (pagers, horizontal
 * lists): it takes a gesture only once it moves more up or down than sideways.
 */
class CustomSwipeRefreshLayout(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var sideways = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                sideways = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Only horizontal distance is measured. For example, with a slop of 24 pixels, a
                // move 30 pixels left or right of the down point sets the flag.
                if (sideways || Math.abs(event.x - startX) > touchSlop) {
                    sideways = true
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
