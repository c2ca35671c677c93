/*
 * Hands the refresh hook given at construction to Dagger, so the presenter calls whatever object
 * the fragment supplied.
 */
package com.ralbeno.ui.main.start.handoveranyone.revokesharing

import dagger.Module
import dagger.Provides

@Module
class RevokeSharingModule(private val refreshInteractor: RevokeSharing.RefreshInteractor) {

    @Provides
    fun provideRefreshInteractor(): RevokeSharing.RefreshInteractor = refreshInteractor
}
