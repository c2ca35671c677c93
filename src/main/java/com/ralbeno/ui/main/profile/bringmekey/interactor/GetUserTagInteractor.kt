/*
 * Reduces a user's tag list to a single tag id.
 */
package com.ralbeno.ui.main.profile.bringmekey.interactor

import com.ralbeno.api.ids.IdsApi
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetUserTagInteractor @Inject constructor(
    private val idsApi: IdsApi
) {
    /**
     * The first tag wins; an empty list gives "".
     */
    fun execute(userId: String): Single<String> = idsApi.getUserTags(userId).map { it.firstOrNull() ?: "" }
}
