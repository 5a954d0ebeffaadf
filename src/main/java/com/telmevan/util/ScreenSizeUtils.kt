package com.telmevan.util

import android.app.Activity
import android.content.res.Resources
import android.graphics.Point
import com.telmevan.BaseActivity

class ScreenSizeUtils {
    fun getItemWidth(
        activity: BaseActivity,
        numOfColumn: Double,
        isPadding: Boolean
    ): Double {
        val screenResolution = getScreenResolution(activity)
        var padding = 0.0
        if (isPadding) {
            padding = convertDpToPixel(25f).toDouble()
        }
        // With 1080 px width, 75 px padding and 2 columns: (1080 - 75) / 2 = 502.5. Zero columns
        // yields Infinity, not an exception.
        return (screenResolution[0] - padding) / numOfColumn
    }

    fun getScreenResolution(activity: Activity): IntArray {
        // Returned unchanged if the display lookup throws.
        val arr = intArrayOf(500, 960)
        try {
            val disp = activity.windowManager.defaultDisplay
            val point = Point()
            disp.getSize(point)
            arr[0] = point.x
            arr[1] = point.y
        } catch (e: Exception) {
            // keep the default resolution
        }
        return arr
    }

    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param dp A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @return A float value to represent px equivalent to dp depending on device density
    */
    fun convertDpToPixel(dp: Float): Float {
        // Scale is densityDpi / 160, from the system's metrics rather than the activity's, and the
        // result is rounded to whole pixels; at 480 dpi, 25 dp gives 75 px.
        return Math.round(dp * (Resources.getSystem().displayMetrics.densityDpi / 160f)).toFloat()
    }

    /**
     * This method converts device specific pixels to density independent pixels.
     *
     * @param px A value in px (pixels) unit. Which we need to convert into dp
     * @return A float value to represent dp equivalent to px value
    */
    fun convertPixelsToDp(px: Float): Float {
        // Rounds to whole dp.
        return Math.round(px / (Resources.getSystem().displayMetrics.densityDpi / 160f)).toFloat()
    }
}
