/*
 * Paged search for recipients by name within a box; the page position is advanced or reset
 * separately from each query.
 */
package com.ralbeno.ui.main.start.handover.recipient.search

import com.ralbeno.ui.main.start.handover.recipient.viewmodel.RecipientViewModel
import io.reactivex.rxjava3.core.Single

interface RecipientSearchInteractor {
    fun execute(query: String, boxId: String): Single<List<RecipientViewModel>>
    fun incrementPageCount()
    fun resetPageCount()
}
