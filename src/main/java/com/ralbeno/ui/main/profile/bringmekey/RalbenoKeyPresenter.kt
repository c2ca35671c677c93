/*
 * Drives the key screen: on attach it fills in the stored user's name, email and avatar, shows
 * buttons from the cached tag id, then fetches the current tag from the server and caches it.
 * Blocking asks the view for confirmation, then deletes the tag on the server under a loading
 * animation and clears the cached tag. One disposable holds whichever request is running, and
 * detaching disposes it.
 */
package com.ralbeno.ui.main.profile.bringmekey

import com.ralbeno.R
import com.ralbeno.api.ids.IdsApi
import com.ralbeno.api.model.UserRepresentation
import com.ralbeno.api.model.fullName
import com.ralbeno.core.ExecutionThreads
import com.ralbeno.domain.user.UserRepo
import com.ralbeno.error.ErrorMap
import com.ralbeno.extensions.subscribeEmpty
import com.ralbeno.ui.main.profile.bringmekey.interactor.GetUserTagInteractor
import com.ralbeno.ui.navigator.Navigator
import com.ralbeno.ui.utils.progress.LoadingAnimation
import com.ralbeno.utils.formatters.ResourcePathConverter
import io.reactivex.rxjava3.disposables.Disposable

class RalbenoKeyPresenter(
    private val view: RalbenoKey.View,
    private val ralbenoKeyWebsiteNavigator: Navigator,
    private val loadingAnimation: LoadingAnimation,
    private val userRepo: UserRepo,
    private val idsApi: IdsApi,
    private val getUserTagInteractor: GetUserTagInteractor,
    private val executionThreads: ExecutionThreads,
    private val errorMap: ErrorMap,
    private val userImageConverter: ResourcePathConverter
) : RalbenoKey.Presenter {

    /**
     * Starts already disposed, so dispose can be called before any request has run.
     */
    private var disposable: Disposable = Disposable.disposed()

    /**
     * Read from the repo on every access, so it reflects the latest setTagId.
     */
    private val user: UserRepresentation
        get() = userRepo.get().user

    private val tagId
        get() = userRepo.get().tagId


    override fun onViewAttached() {
        view.run {
            setUserName(user.fullName)
            setEmail(user.email)
            setAvatar(userImageConverter.convert(user.resourcePath))
        }

        // Shows the cached state at once; refreshTag corrects it when the server answers.
        updateViewModel(tagId)
        refreshTag()
    }

    override fun onViewDetached() {
        disposable.dispose()
    }

    override fun onGetKeyClicked() {
        ralbenoKeyWebsiteNavigator.navigate()
    }

    override fun onBlockKeyClicked() {
        view.askBlockConfirmation()
    }

    /**
     * A tag missing on the server leaves nothing to block, so the screen moves to the no-key
     * state.
     */
    override fun onBlockTagNotFoundError() {
        onKeyBlocked()
    }

    override fun onBlockKeyConfirmed() {
        // Cancels a running refresh so that a late success cannot cache the tag again after the
        // delete.
        disposable.dispose()
        disposable = idsApi.deleteUserTag(user.id, tagId)
            .subscribeOn(executionThreads.io())
            .observeOn(executionThreads.ui())
            .doOnSubscribe { loadingAnimation.start() }
            .doFinally(loadingAnimation::stop)
            .doOnError { errorMap.getResolution(it).execute() }
            .doOnComplete(::onKeyBlocked)
            .subscribeEmpty()
    }

    private fun onKeyBlocked() {
        // An empty string marks "no tag", as in updateViewModel's default and the interactor's
        // fallback.
        userRepo.setTagId("")
        updateViewModel()
    }

    private fun updateViewModel(tagId: String = "") {
        // True when a tag exists: "abc" shows the block button and block hint and hides the get
        // button, while "" does the reverse.
        val isTagEmpty = tagId.isNotEmpty()
        view.setGetButtonVisibility(isTagEmpty.not())
        view.setBlockButtonVisibility(isTagEmpty)
        view.setHint(if (isTagEmpty) R.string.profile_bringmekey_block_hint else R.string.profile_bringmekey_hint)
        view.fadeViewsIn(1000)
    }

    private fun refreshTag() {
        disposable = getUserTagInteractor.execute(user.id)
            .observeOn(executionThreads.ui())
            .subscribeOn(executionThreads.io())
            .doOnSuccess { tagId ->
                updateViewModel(tagId)
                // Caches the server's tag so that a later delete uses it.
                userRepo.setTagId(tagId)
            }
            .subscribeEmpty()
    }
}
