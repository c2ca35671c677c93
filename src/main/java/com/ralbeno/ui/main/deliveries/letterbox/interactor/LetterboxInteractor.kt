/*
 * Fetches the mail status for the injected user's id from the ops API. The request is subscribed
 * on the IO scheduler from ExecutionThreads, and callers choose where to observe the result.
 */
package com.ralbeno.ui.main.deliveries.letterbox.interactor

import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.ops.OpsApi
import com.ralbeno.api.ops.model.MailStatusRepresentation
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.ui.main.deliveries.letterbox.di.Letterbox
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class LetterboxInteractor @Inject constructor(
  private val user: UserRepresentation,
  private val executionThreads: ExecutionThreads,
  private val opsApi: OpsApi
) : Letterbox.LetterboxInteractor {

  override fun getMailStatus(): Single<MailStatusRepresentation> {
    return opsApi
      .getMailStatus(user.id)
      .subscribeOn(executionThreads.io())
  }
}
