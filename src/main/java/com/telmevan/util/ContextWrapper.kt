/*
 * Builds a context whose resources use a given locale, and picks the API by platform level. Newer
 * levels get a new configuration context; the oldest path changes the shared resources in place.
 * The result is wrapped in a plain platform ContextWrapper, and wrap is an instance method, so it
 * needs an existing wrapper to call it.
 */
package com.telmevan.util

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList

import java.util.Locale

class ContextWrapper(base: Context) : android.content.ContextWrapper(base) {

    fun wrap(context: Context, newLocale: Locale): android.content.ContextWrapper {

        var context = context

        val res = context.resources
        val configuration = res.configuration

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(newLocale)

            val localeList = LocaleList(newLocale)
            // This also changes the process-wide default locale list, not just this context.
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)

            context = context.createConfigurationContext(configuration)

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(newLocale)

            context = context.createConfigurationContext(configuration)

        } else {
            // Here no new context is made; the original context's resources are changed directly,
            // so every holder of them sees the new locale.
            configuration.locale = newLocale
            res.updateConfiguration(configuration, res.displayMetrics)
        }

        return android.content.ContextWrapper(context)
    }
}
