/*
 * A FrameLayout that reports each touch-down and touch-up passing through it to an optional
 * TouchAction, before the normal dispatch to its children.
 */
package com.telmevan.mapUtils

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

class TouchableWrapper(context: Context) : FrameLayout(context) {
    private var touchAction: TouchAction? = null

    interface TouchAction {
        fun onTouchDown(event: MotionEvent?)
        fun onTouchUp(event: MotionEvent?)
    }

    fun setOnTouchAction(touchAction: TouchAction) {
        this.touchAction = touchAction
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev!!.action) {
            MotionEvent.ACTION_DOWN ->
                touchAction?.onTouchDown(ev)
            MotionEvent.ACTION_UP ->
                touchAction?.onTouchUp(ev)

        }

        // Passes every event on, so child views such as the map still handle touches.
        return super.dispatchTouchEvent(ev)
    }

}
