/*
 * Registers this device for push notifications with the backend and undoes that registration. A
 * token, either fetched by register() or passed to onTokenReceive, is stored in FcmTokenRepo and
 * sent to ComApi. The registration id that comes back is kept in FcmRegistrationIdRepo. clear()
 * later uses that id to unregister, then wipes both repos. Network calls run on the io scheduler,
 * and results are handled on the ui scheduler.
 */
package com.ralbeno.notifications.registrar

import android.util.Log
import com.ralbeno.api.com.ComApi
import com.ralbeno.api.com.model.PushNotificationRegistrationSpecification
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.FcmRegistrationIdRepo
import com.ralbeno.domain.FcmTokenRepo
import com.ralbeno.extensions.subscribeEmpty
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class FcmRegistrar @Inject constructor(
    private val user: UserRepresentation,
    private val fcmTokenRepo: FcmTokenRepo,
    private val fcmRegistrationIdRepo: FcmRegistrationIdRepo,
    private val comApi: ComApi,
    private val executionThreads: ExecutionThreads
) : IFcmRegistrar {

    /**
     * Stores the token before registering, so it is kept even if the registration request fails.
     */
    override fun onTokenReceive(token: String) {
        fcmTokenRepo.set(token)
        registerForNotifications(token)
    }

    /**
     * Completes at once when no registration id is stored. Otherwise both repos are cleared only
     * after the unregister call completes, so on error they keep their values.
     */
    override fun clear(): Completable {
        if (!fcmRegistrationIdRepo.isSet()) {
            return Completable.complete()
        }
        val registrationId = fcmRegistrationIdRepo.get()
        return comApi.unregisterFromNotifications(user.id, registrationId!!)
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
            .doOnComplete {
                fcmTokenRepo.clear()
                fcmRegistrationIdRepo.clear()
            }
    }

    override fun register() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(object : OnCompleteListener<String> {
            override fun onComplete(task: Task<String>) {
                // On failure the error is only logged, and nothing is stored or sent.
                if (!task.isSuccessful) {
                    Log.w("FcmRegistrar", "Fetching FCM registration token failed", task.exception)
                    return
                }
                val token = task.result
                onTokenReceive(token!!)
            }
        })
    }

    /**
     * The chain is not returned to the caller. On success the registration id is saved for clear()
     * to use later.
     */
    private fun registerForNotifications(deviceToken: String) {
        comApi.registerForNotifications(user.id, PushNotificationRegistrationSpecification(deviceToken))
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
            .doOnSuccess {
                fcmRegistrationIdRepo.set(it.registrationId)
            }
            .subscribeEmpty()
    }
}
