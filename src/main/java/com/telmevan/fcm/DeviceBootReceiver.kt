package com.telmevan.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telmevan.util.setOrderAlarm

/**
 * Enabled by setOrderAlarm: alarms do not outlive a reboot, so after one it sets the cart reminder
 * again.
 */
class DeviceBootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            setOrderAlarm(context)
        }
    }
}
