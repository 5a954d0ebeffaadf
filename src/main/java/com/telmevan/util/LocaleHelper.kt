/*
 * Reads the saved app language, reduces it to "en" or "ar", saves it back and applies it to a
 * context's resources. updateLocale drives this through getLanguageCode and updateResources.
 * Preferences must be set up with a context before the saved locale is read, which getLanguageCode
 * does on each call. applyOverrideConfiguration is separate: it fills an override configuration
 * from the base one.
 */
package com.telmevan.util

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList

import java.util.Locale

object LocaleHelper {

    fun getLanguageCode(base: Context):String {
        var langCode=""
        Preferences.getInstance().InitializePreferences(base)
        langCode=Preferences.getInstance().applicationLocale

        // Any stored value other than "en" becomes "ar", while "en" is returned unchanged.
        if (langCode.compareTo("en") != 0) {
            langCode="ar"
        }else if (langCode.compareTo("ar") == 0){
            langCode="en"
        }

        return langCode
    }

    fun updateLocale(base: Context): Context {
        val langCode=getLanguageCode(base)
        // The reduced code is written back, so a stored value such as "fr" is saved as "ar".
        Preferences.getInstance().SaveApplicationLocale(langCode)

        if (langCode.length > 0) {
            return updateResources(base, langCode)
        }

        return base
    }

    fun applyOverrideConfiguration(base: Context, overrideConfiguration: Configuration?): Configuration? {
        if (overrideConfiguration != null) {
            // The uiMode is kept aside because setTo overwrites every field with the base
            // configuration, and it is then put back.
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(base.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }

        return overrideConfiguration
    }

    private fun updateResources(base: Context, language: String): Context {
        val locale = Locale(language)
        // Sets the JVM default locale too, so locale-sensitive formatting across the app follows
        // the chosen language.
        Locale.setDefault(locale)

        val configuration = base.resources.configuration
        val context: Context

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            configuration.setLocale(locale)
            // The layout direction follows the locale, so "ar" gives right-to-left layouts.
            configuration.setLayoutDirection(locale)

            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)

            // The base resources are updated in place, and a new configured context is also
            // returned. Callers holding either one see the new locale.
            base.resources.updateConfiguration(configuration, base.resources.displayMetrics)
            context = base.createConfigurationContext(configuration)

        } else {
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)

            base.resources.updateConfiguration(configuration, base.resources.displayMetrics)
            context = base.createConfigurationContext(configuration)
        }
        return context
    }
}
