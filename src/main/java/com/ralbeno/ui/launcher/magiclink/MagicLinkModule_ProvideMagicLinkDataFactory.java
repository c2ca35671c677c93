/*
 * Wraps MagicLinkModule.provideMagicLinkData so it can serve as a Factory. The component calls the
 * static form directly.
 */
package com.ralbeno.ui.launcher.magiclink;

import com.ralbeno.data.model.MagicLinkData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MagicLinkModule_ProvideMagicLinkDataFactory implements Factory<MagicLinkData> {
  private final MagicLinkModule module;

  public MagicLinkModule_ProvideMagicLinkDataFactory(MagicLinkModule module) {
    this.module = module;
  }

  @Override
  public MagicLinkData get() {
    return provideMagicLinkData(module);
  }

  public static MagicLinkModule_ProvideMagicLinkDataFactory create(MagicLinkModule module) {
    return new MagicLinkModule_ProvideMagicLinkDataFactory(module);
  }

  /**
   * A null return from the module raises a NullPointerException here instead of reaching the
   * presenter.
   */
  public static MagicLinkData provideMagicLinkData(MagicLinkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMagicLinkData());
  }
}
