/*
 * Formats a Double with exactly two decimals and US symbols, so 3.456 gives "3.46". On any
 * exception it returns "0.00".
 */
package com.telmevan.util

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class MathUtils {

    fun getDecimalFormat(value: Double): String {

        try {
            val df = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            df.applyPattern("0.00")
            return df.format(value)

        } catch (ex: Exception) {
            return "0.00"
        }

    }

}
