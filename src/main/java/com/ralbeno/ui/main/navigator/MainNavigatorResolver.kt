/*
 * Picks which navigator to use for a user: a set alarm wins outright, otherwise the user's
 * connected boxes decide between the main and connect screens.
 */
package com.ralbeno.ui.main.navigator

import com.ralbeno.api.model.QueryMap
import com.ralbeno.api.ops.OpsApi
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.ui.alarm.AlarmNavigator
import com.ralbeno.ui.alarm.AlarmRepo
import com.ralbeno.ui.main.connect.navigator.ConnectNavigator
import com.ralbeno.ui.navigator.Navigator
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class MainNavigatorResolver @Inject constructor(
    private val mainNavigator: MainNavigator,
    private val connectNavigator: ConnectNavigator,
    private val alarmNavigator: AlarmNavigator,
    private val alarmRepo: AlarmRepo,
    private val opsApi: OpsApi,
    private val executionThreads: ExecutionThreads
) {

    fun resolve(userId: String): Single<Navigator> {
        if (alarmRepo.isSet()) {
            return Single.just(alarmNavigator)
        } else {
            // Asks for the user's connected boxes with a page size of one, since one item is
            // enough to tell whether any exists; the call runs on the IO thread and the result is
            // delivered on the UI thread.
            return opsApi
                .getBoxes(
                    QueryMap.Builder()
                        .addQuery("userId", userId)
                        .addQuery("onlyUserConnectedBoxes", "true")
                        .addQuery("pageSize", "1")
                        .build()
                )
                .subscribeOn(executionThreads.io())
                .map<Navigator> {
                    // Example: one box returned leads to the main screen and none leads to
                    // connect; any API error also falls back to main.
                    if (it.items.isNotEmpty()) mainNavigator
                    else connectNavigator
                }
                .onErrorReturnItem(mainNavigator)
                .observeOn(executionThreads.ui())
        }
    }
}
