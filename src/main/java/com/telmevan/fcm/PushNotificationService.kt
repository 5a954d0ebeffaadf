package com.telmevan.fcm

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.telmevan.MyApplication
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.util.Preferences
import okhttp3.MultipartBody

/**
 * Firebase messaging: saves the device's push token and sends it to the server, and turns each
 * push into a notification whose tap opens SplashActivity with the extras that SplashActivity and
 * MainActivity read.
 */
class PushNotificationService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        Preferences.getInstance().InitializePreferences(this)
        Preferences.getInstance().saveUserToken(token)

        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("device_type", "1")
            .addFormDataPart("device_token", token)
            .addFormDataPart("lang", Preferences.getInstance().applicationLocale)
            .addFormDataPart("device_id", (application as MyApplication).deviceId)
        Preferences.getInstance().userID?.let { builder.addFormDataPart("user_id", it) }
        Preferences.getInstance().apiToken?.let { builder.addFormDataPart("api_token", it) }
        ConnectionHandler.getInstance().startPostMethod(URL().updatePushTokenUrl, builder.build(), object : ConnectionCallback {
            override fun onStartConnection() {
            }

            override fun onFailureConnection(errorMessage: String?) {
            }

            override fun onSuccessConnection(response: String?) {
            }
        })
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val push = JsonParser().getPushNotificationModel(Gson().toJson(remoteMessage.data)) ?: return
        val title = push.title ?: remoteMessage.notification?.title ?: ""
        val body = push.body ?: remoteMessage.notification?.body ?: ""

        val extras = Intent()
        extras.putExtra("from", "PushNotification")
        extras.putExtra("notificationType", push.type)
        extras.putExtra("typeID", push.type_id)
        extras.putExtra("NotificationTitle", title)
        extras.putExtra("NotificationBody", body)
        showNotification(this, System.currentTimeMillis().toInt(), title, body, extras)
    }
}
