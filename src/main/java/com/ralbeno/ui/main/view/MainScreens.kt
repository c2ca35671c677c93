/*
 * Creates one instance of each of the five main screens, all bound to the same hosting activity.
 * MainActivity builds it lazily and puts the screens into the pager in its own order.
 */
package com.ralbeno.ui.main.view

import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.connect.ConnectScreen
import com.ralbeno.ui.main.deliveries.DeliveriesScreen
import com.ralbeno.ui.main.home.view.HomeScreen
import com.ralbeno.ui.main.profile.view.ProfileScreen
import com.ralbeno.ui.main.start.StartScreen

class MainScreens(activity: BaseActivity) {
    val home = HomeScreen(activity)
    val connect = ConnectScreen(activity)
    val start = StartScreen(activity)
    val deliveries = DeliveriesScreen(activity)
    val profile = ProfileScreen(activity)
}
