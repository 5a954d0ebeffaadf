package com.telmevan.util

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils

/**
 * Dates of orders, tickets and replies come from the server as Unix time in seconds. A date that
 * is not a number is shown as it is.
 */
class Time {

    /**
     * How long ago the date was, such as "5 minutes ago" or "2 days ago".
     */
    fun getRelativeDateString(context: Context, date: String): String {
        val millis = toMillis(date) ?: return date
        return DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
    }

    /**
     * The time of day for a date of today, else the date.
     */
    fun getDateOrTimeToday(context: Context, date: String?): String {
        val millis = toMillis(date ?: "") ?: return date ?: ""
        return if (DateUtils.isToday(millis))
            DateFormat.getTimeFormat(context).format(millis)
        else
            DateFormat.getDateFormat(context).format(millis)
    }

    private fun toMillis(date: String): Long? {
        return date.trim().toLongOrNull()?.times(1000)
    }
}
