/*
 * Dagger module built from existing views and listeners. It hands them to a new
 * NavbarPresenterImpl whenever a NavbarPresenter is injected.
 */
package com.ralbeno.ui.main.navbar

import com.ralbeno.ui.main.listener.MainScreenFabListeners
import com.ralbeno.ui.main.navbar.presenter.NavbarPresenter
import com.ralbeno.ui.main.navbar.presenter.NavbarPresenterImpl
import com.ralbeno.ui.utils.NonSwipeableViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.roughike.bottombar.BottomBar
import dagger.Module
import dagger.Provides

@Module
class NavbarModule(
    private val bottomBar: BottomBar,
    private val fab: FloatingActionButton,
    private val fabListeners: MainScreenFabListeners,
    private val viewPager: NonSwipeableViewPager
) {

    /**
     * This method has no scope annotation, so each request creates a separate presenter over the
     * same views.
     */
    @Provides
    fun providePresenter(): NavbarPresenter {
        return NavbarPresenterImpl(bottomBar, fab, fabListeners, viewPager)
    }
}
