/*
 * Measures with an AT_MOST height spec that is effectively unbounded, so ListView lays out every
 * row and reports their total height.
 */
package com.telmevan.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * A list that is as tall as all its rows, for use inside a scroll view, which does the scrolling.
 */
class NonScrollListView(context: Context, attrs: AttributeSet? = null) : ListView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size is shifted right by two because the top two bits of a measure spec hold the
        // mode. Int.MAX_VALUE shr 2 is the largest size that still fits.
        val fullHeight = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, fullHeight)
    }
}
