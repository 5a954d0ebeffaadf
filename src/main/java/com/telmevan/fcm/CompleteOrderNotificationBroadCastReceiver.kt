package com.telmevan.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telmevan.R
import com.telmevan.network_connection.JsonParser
import com.telmevan.util.LocaleHelper
import com.telmevan.util.Preferences

/**
 * The "complete your order" reminder that setOrderAlarm schedules: while the cart holds items, it
 * posts a notification, in the app's language, that opens the app.
 */
class CompleteOrderNotificationBroadCastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Preferences.getInstance().InitializePreferences(context)
        val cart = JsonParser().getCartModels(Preferences.getInstance().cartItems)
        if (cart != null && cart.isNotEmpty()) {
            val texts = LocaleHelper.updateLocale(context)
            showNotification(context, 1, texts.getString(R.string.complete_your_order), texts.getString(R.string.your_cart_is_waiting_for_you), Intent())
        }
    }
}
