/*
 * Draws one circle per page of the attached ViewPager. The current page's circle is filled with
 * fillColor and the others with pageColor, each with an optional outline. Nothing shows until
 * setViewPager is called, which also listens for page selection so the row redraws. Each circle
 * sits in a slot 3 × radius wide, so circles of diameter 2 × radius are separated by one radius of
 * space.
 */
package com.telmevan.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of circles, one a page of its pager, the current one filled.
 */
class CirclePageIndicator(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Colours start at 0, which is fully transparent, so they must be set for the circles to be
     * visible.
     */
    var fillColor = 0
    var pageColor = 0
    var strokeColor = 0
    var strokeWidth = 1f
    var radius = 8f
    private var viewPager: ViewPager? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setViewPager(pager: ViewPager) {
        viewPager = pager
        // Redrawing on each selection keeps the filled circle on the current page.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                invalidate()
            }
        })
        requestLayout()
        invalidate()
    }

    private fun pageCount() = viewPager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With 5 pages and radius 8, the width is 5 × 3 × 8 = 120 plus horizontal padding. The
        // height is the 16-pixel diameter plus the stroke width plus vertical padding.
        val width = (pageCount() * 3 * radius + paddingLeft + paddingRight).toInt()
        val height = (2 * radius + strokeWidth + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount()
        val current = viewPager?.currentItem ?: 0
        // The row is centred in the view. With width 200, 5 pages and radius 8, startX = (200 −
        // 120) / 2 + 12 = 52, the centre of the first 24-wide slot.
        val startX = (width - count * 3 * radius) / 2 + 1.5f * radius
        val y = height / 2f
        for (i in 0 until count) {
            val x = startX + i * 3 * radius
            paint.style = Paint.Style.FILL
            paint.color = if (i == current) fillColor else pageColor
            canvas.drawCircle(x, y, radius, paint)
            // A stroke width of 0 or less skips the outline. Style and colour are set on every
            // pass because the fill and the outline share one Paint.
            if (strokeWidth > 0) {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = strokeWidth
                paint.color = strokeColor
                canvas.drawCircle(x, y, radius, paint)
            }
        }
    }
}
