/*
 * Supplies an ErrorView by calling the module's provideErrorView, which needs no dependencies.
 * Every get() calls the module again.
 */
package com.ralbeno.error;

import com.ralbeno.ui.error.ErrorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorModule_ProvideErrorViewFactory implements Factory<ErrorView> {
  private final ErrorModule module;

  public ErrorModule_ProvideErrorViewFactory(ErrorModule module) {
    this.module = module;
  }

  @Override
  public ErrorView get() {
    return provideErrorView(module);
  }

  public static ErrorModule_ProvideErrorViewFactory create(ErrorModule module) {
    return new ErrorModule_ProvideErrorViewFactory(module);
  }

  public static ErrorView provideErrorView(ErrorModule instance) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorView());
  }
}
