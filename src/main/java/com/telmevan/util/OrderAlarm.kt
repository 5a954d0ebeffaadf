/*
 * Schedules one exact wake-up broadcast to the order-completion receiver fifteen minutes after the
 * call and turns on the boot receiver component.
 */
package com.telmevan.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock

import com.telmevan.fcm.CompleteOrderNotificationBroadCastReceiver
import com.telmevan.fcm.DeviceBootReceiver

fun setOrderAlarm(activity: Context) {

    val alarmIntent = Intent(activity, CompleteOrderNotificationBroadCastReceiver::class.java)
    val receiver = ComponentName(activity, DeviceBootReceiver::class.java)

    val alarmInterval = AlarmManager.INTERVAL_FIFTEEN_MINUTES

    // With FLAG_ONE_SHOT this pending intent can be sent only once.
    val pendingIntent = PendingIntent.getBroadcast(activity, 0, alarmIntent, PendingIntent.FLAG_ONE_SHOT)

    val manager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    // This is time since boot, including deep sleep, which matches the ELAPSED_REALTIME_WAKEUP
    // clock used below.
    val firsttime = SystemClock.elapsedRealtime()

    // Below KitKat no alarm is set and the boot receiver stays in its current enabled state.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        manager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, (firsttime + alarmInterval), pendingIntent)
        activity.packageManager.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP)
    }

}
