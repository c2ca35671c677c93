/*
 * Returns the RxLocationManagerWrapper from AppModule.provideLocation on each get(). A null result
 * throws NullPointerException before any caller sees it.
 */
package com.ralbeno.di;

import com.ralbeno.utils.location.RxLocationManagerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLocationFactory implements Factory<RxLocationManagerWrapper> {
  private final AppModule module;

  public AppModule_ProvideLocationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxLocationManagerWrapper get() {
    return provideLocation(module);
  }

  public static AppModule_ProvideLocationFactory create(AppModule module) {
    return new AppModule_ProvideLocationFactory(module);
  }

  /**
   * The module method takes no arguments, so this factory needs only the module.
   */
  public static RxLocationManagerWrapper provideLocation(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocation());
  }
}
