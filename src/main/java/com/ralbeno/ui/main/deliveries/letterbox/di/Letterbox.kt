/*
 * Groups the letterbox screen's contracts: presenter, view, the interactor supplying mail status
 * and a navigator factory keyed by whether mail is present.
 */
package com.ralbeno.ui.main.deliveries.letterbox.di

import com.ralbeno.api.ops.model.MailStatusRepresentation
import com.ralbeno.ui.main.deliveries.Deliveries
import com.ralbeno.ui.navigator.Navigator
import io.reactivex.rxjava3.core.Single

interface Letterbox {

    interface Presenter {
        fun showQrCode()
        /**
         * Default false keeps the cache-expiry check; pass true to force a request.
         */
        fun loadMailStatus(ignoreCacheState: Boolean = false)

        fun onViewDestroyed()

        object Actions {
            // Action key that the error registrations and the presenter's lookup must both use.
            const val GetMailStatus = "GetMailStatus"
        }
    }

    interface View : Deliveries.TranslationProvider {
        fun displayMailStatus(hasMail: Boolean)
        fun hideProgress()
    }

    interface LetterboxInteractor {
        fun getMailStatus(): Single<MailStatusRepresentation>
    }

    interface LetterboxNavigatorFactory {
        fun create(hasMail: Boolean): Navigator
    }
}
