/*
 * Registers itself with LocalBroadcastManager for every listed action as soon as it is
 * constructed. It also observes the activity's lifecycle, so onDestroy unregisters it when the
 * activity goes away.
 */
package com.bit.tharapa.utils.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * A local broadcast receiver for the given actions, registered from creation until the activity is
 * destroyed; each intent goes to onReceive.
 */
class LiveBroadcastReceiver(
    private val activity: AppCompatActivity,
    actions: Array<String>
) : BroadcastReceiver(), DefaultLifecycleObserver {

    /**
     * Does nothing by default, so intents received before a handler is assigned are dropped.
     */
    var onReceive: (Intent) -> Unit = {}

    init {
        val filter = IntentFilter()
        actions.forEach { filter.addAction(it) }
        LocalBroadcastManager.getInstance(activity).registerReceiver(this, filter)
        activity.lifecycle.addObserver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        onReceive.invoke(intent)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(this)
    }
}
