/*
 * Wraps the feedback module's presenter provider as a Factory. The factory holds the module and
 * five providers. get() resolves each provider once per call, in parameter order, and passes the
 * values to the static provideFeedbackPresenter. DaggerFeedbackComponent skips the factory and
 * calls that static method directly with values it has already built. The static method rejects a
 * null result.
 */
package com.ralbeno.ui.main.profile.feedback;

import android.content.SharedPreferences;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.api.ops.OpsApi;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.main.profile.feedback.presenter.FeedbackPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModule_ProvideFeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  private final FeedbackModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<OpsApi> opsApiProvider;
  private final Provider<UserRepresentation> userProvider;
  private final Provider<ExecutionThreads> executionThreadsProvider;
  private final Provider<ErrorMap> errorMapProvider;

  public FeedbackModule_ProvideFeedbackPresenterFactory(FeedbackModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<OpsApi> opsApiProvider,
      Provider<UserRepresentation> userProvider, Provider<ExecutionThreads> executionThreadsProvider,
      Provider<ErrorMap> errorMapProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.opsApiProvider = opsApiProvider;
    this.userProvider = userProvider;
    this.executionThreadsProvider = executionThreadsProvider;
    this.errorMapProvider = errorMapProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Providers are resolved in order: shared preferences, ops API, user, execution threads, error
    // map. A provider that throws stops the later ones from being queried.
    return provideFeedbackPresenter(module, sharedPreferencesProvider.get(), opsApiProvider.get(), userProvider.get(), executionThreadsProvider.get(), errorMapProvider.get());
  }

  /**
   * Gives the same result as the constructor; the providers are stored as given and are not
   * resolved until get() is called.
   */
  public static FeedbackModule_ProvideFeedbackPresenterFactory create(FeedbackModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<OpsApi> opsApiProvider,
      Provider<UserRepresentation> userProvider, Provider<ExecutionThreads> executionThreadsProvider,
      Provider<ErrorMap> errorMapProvider) {
    return new FeedbackModule_ProvideFeedbackPresenterFactory(module, sharedPreferencesProvider, opsApiProvider, userProvider, executionThreadsProvider, errorMapProvider);
  }

  public static FeedbackPresenter provideFeedbackPresenter(FeedbackModule instance,
      SharedPreferences sharedPreferences, OpsApi opsApi, UserRepresentation user,
      ExecutionThreads executionThreads, ErrorMap errorMap) {
    // checkNotNullFromProvides throws if the module returns null, so every path through this class
    // yields a non-null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackPresenter(sharedPreferences, opsApi, user, executionThreads, errorMap));
  }
}
