/*
 * Adapts NavbarModule.providePresenter to Dagger's Factory interface. get() calls the module
 * through the static helper on every call, and the helper throws rather than injecting a null
 * NavbarPresenter.
 */
package com.ralbeno.ui.main.navbar;

import com.ralbeno.ui.main.navbar.presenter.NavbarPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavbarModule_ProvidePresenterFactory implements Factory<NavbarPresenter> {
  private final NavbarModule module;

  public NavbarModule_ProvidePresenterFactory(NavbarModule module) {
    this.module = module;
  }

  @Override
  public NavbarPresenter get() {
    return providePresenter(module);
  }

  public static NavbarModule_ProvidePresenterFactory create(NavbarModule module) {
    return new NavbarModule_ProvidePresenterFactory(module);
  }

  public static NavbarPresenter providePresenter(NavbarModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
