/*
 * Exposes ShareDeliveryModule.provideSearchView() as a Dagger Factory. get() and the static helper
 * both ask the module again on every call, and the helper throws if the module hands back a null
 * SearchView, so users never see null.
 */
package com.ralbeno.ui.main.deliveries.delivery.share;

import androidx.appcompat.widget.SearchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareDeliveryModule_ProvideSearchViewFactory implements Factory<SearchView> {
  private final ShareDeliveryModule module;

  public ShareDeliveryModule_ProvideSearchViewFactory(ShareDeliveryModule module) {
    this.module = module;
  }

  @Override
  public SearchView get() {
    return provideSearchView(module);
  }

  public static ShareDeliveryModule_ProvideSearchViewFactory create(ShareDeliveryModule module) {
    return new ShareDeliveryModule_ProvideSearchViewFactory(module);
  }

  public static SearchView provideSearchView(ShareDeliveryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchView());
  }
}
