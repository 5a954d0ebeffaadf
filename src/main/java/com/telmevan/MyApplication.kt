/*
 * Runs once per process before any screen starts. Preferences is initialized before the version
 * code is saved into it. The base url is set on the shared ConnectionHandler before any request
 * can run.
 */
package com.telmevan

import android.app.Application
import android.os.Build
import android.provider.Settings
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.util.Preferences

/**
 * The application: it points the connection at the server of the base_url setting, starts the
 * SDKs, and holds the device data that every request sends.
 */
class MyApplication : Application() {

    var deviceId = ""
    var deviceModel = ""
    var oSVersion = ""
    var deviceModelNameAndOS = ""

    override fun onCreate() {
        super.onCreate()
        Preferences.getInstance().InitializePreferences(this)
        ConnectionHandler.getInstance().baseUrl = getString(R.string.base_url)
        // The deprecated int versionCode is saved as its decimal text, so 42 is stored as "42".
        @Suppress("DEPRECATION")
        Preferences.getInstance().SaveApplicationVersionCode(packageManager.getPackageInfo(packageName, 0).versionCode.toString())

        // A null ANDROID_ID becomes an empty string, so deviceId is never null.
        deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        deviceModel = Build.MANUFACTURER + " " + Build.MODEL
        oSVersion = Build.VERSION.RELEASE
        // Example: maker X, model Y and release 13 give "X Y Android 13".
        deviceModelNameAndOS = "$deviceModel Android $oSVersion"

        FirebaseApp.initializeApp(this)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        AppEventsLogger.activateApp(this)
    }
}
