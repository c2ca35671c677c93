/*
 * Supplies the AppCompatActivity held by HandoverSummaryModule to the screen's dependency graph,
 * either as a reusable Factory or through a static call.
 */
package com.ralbeno.ui.main.start.handover.summary;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandoverSummaryModule_ProvideAppCompatActivityFactory implements Factory<AppCompatActivity> {
  private final HandoverSummaryModule module;

  public HandoverSummaryModule_ProvideAppCompatActivityFactory(HandoverSummaryModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return provideAppCompatActivity(module);
  }

  public static HandoverSummaryModule_ProvideAppCompatActivityFactory create(
      HandoverSummaryModule module) {
    return new HandoverSummaryModule_ProvideAppCompatActivityFactory(module);
  }

  public static AppCompatActivity provideAppCompatActivity(HandoverSummaryModule instance) {
    // The module's value is returned unchanged unless it is null. In that case
    // checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppCompatActivity());
  }
}
