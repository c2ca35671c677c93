/*
 * Exposes the Activity held by NavigatorModule to the object graph. Both get() and the static
 * provideActivity call module.provideActivity() and reject a null result with a
 * NullPointerException, so anything injected with this Activity never sees null.
 */
package com.ralbeno.ui.navigator;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideActivityFactory implements Factory<Activity> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideActivityFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static NavigatorModule_ProvideActivityFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(NavigatorModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideActivity());
  }
}
