/*
 * Makes the FeedbackNavigator from NavigatorModule available to the graph, with the module as its
 * only dependency. get() defers to the static provideFeedbackNavigator, which calls the module on
 * each request and throws a NullPointerException if it returns null.
 */
package com.ralbeno.ui.navigator;

import com.ralbeno.ui.main.profile.feedback.FeedbackNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideFeedbackNavigatorFactory implements Factory<FeedbackNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideFeedbackNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public FeedbackNavigator get() {
    return provideFeedbackNavigator(module);
  }

  public static NavigatorModule_ProvideFeedbackNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideFeedbackNavigatorFactory(module);
  }

  public static FeedbackNavigator provideFeedbackNavigator(NavigatorModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideFeedbackNavigator());
  }
}
