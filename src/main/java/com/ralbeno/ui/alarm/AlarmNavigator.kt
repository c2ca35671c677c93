/*
 * Launches AlarmActivity from the injected context; FLAG_ACTIVITY_NEW_TASK is required when that
 * context is not an activity.
 */
package com.ralbeno.ui.alarm

import android.content.Context
import android.content.Intent

import com.ralbeno.ui.navigator.Navigator

import javax.inject.Inject

class AlarmNavigator @Inject constructor(
    private val context: Context
) : Navigator {

    override fun navigate() {
        context.startActivity(Intent(context, AlarmActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }
}
