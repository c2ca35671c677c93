/*
 * Wraps the delete module's presenter provider as a Factory. get() pulls one feedback navigator
 * and one delete-confirm navigator from their providers on each call and passes them to the static
 * providePresenter. The component calls that static method directly with ready navigators. Either
 * way, a null from the module is rejected.
 */
package com.ralbeno.ui.main.profile.details.delete.di;

import com.ralbeno.ui.main.profile.details.delete.ProfileDelete;
import com.ralbeno.ui.main.profile.details.delete.confirm.ProfileDeleteConfirmNavigator;
import com.ralbeno.ui.main.profile.feedback.FeedbackNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileDeleteModule_ProvidePresenterFactory implements Factory<ProfileDelete.Presenter> {
  private final ProfileDeleteModule module;
  private final Provider<FeedbackNavigator> feedbackNavigatorProvider;
  private final Provider<ProfileDeleteConfirmNavigator> profileDeleteConfirmNavigatorProvider;

  public ProfileDeleteModule_ProvidePresenterFactory(ProfileDeleteModule module,
      Provider<FeedbackNavigator> feedbackNavigatorProvider,
      Provider<ProfileDeleteConfirmNavigator> profileDeleteConfirmNavigatorProvider) {
    this.module = module;
    this.feedbackNavigatorProvider = feedbackNavigatorProvider;
    this.profileDeleteConfirmNavigatorProvider = profileDeleteConfirmNavigatorProvider;
  }

  @Override
  public ProfileDelete.Presenter get() {
    // Both providers are queried on every get() call, so whether navigators are shared depends
    // only on how those providers behave.
    return providePresenter(module, feedbackNavigatorProvider.get(), profileDeleteConfirmNavigatorProvider.get());
  }

  /**
   * Gives the same result as the constructor; no argument is null-checked here, so a null provider
   * only fails later, when get() runs.
   */
  public static ProfileDeleteModule_ProvidePresenterFactory create(ProfileDeleteModule module,
      Provider<FeedbackNavigator> feedbackNavigatorProvider,
      Provider<ProfileDeleteConfirmNavigator> profileDeleteConfirmNavigatorProvider) {
    return new ProfileDeleteModule_ProvidePresenterFactory(module, feedbackNavigatorProvider, profileDeleteConfirmNavigatorProvider);
  }

  public static ProfileDelete.Presenter providePresenter(ProfileDeleteModule instance,
      FeedbackNavigator feedbackNavigator,
      ProfileDeleteConfirmNavigator profileDeleteConfirmNavigator) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(feedbackNavigator, profileDeleteConfirmNavigator));
  }
}
