/*
 * Lets AppCompatTextView measure as usual, then makes the view square using the larger side.
 */
package com.telmevan.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view as high as it is wide, so a round background stays a circle (the cart badge).
 */
class EqualWidthHeightTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A 20 × 30 measurement becomes 30 × 30, whatever limits the parent's measure specs set.
        val side = Math.max(measuredWidth, measuredHeight)
        setMeasuredDimension(side, side)
    }
}
