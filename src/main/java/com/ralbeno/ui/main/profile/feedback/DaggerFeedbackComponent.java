/*
 * Assembles the feedback presenter. A builder collects feedback, error and user modules plus the
 * app graph. build() requires all but the user module, for which it creates a default. presenter()
 * then builds the current user through a chain: a preferences repository from the app graph's
 * SharedPreferences and Gson, then user data, then the user. It also builds an error map from one
 * auth resolution taken from the app graph and three local resolutions. With shared preferences,
 * the ops API and execution threads, these go to the feedback module. No step is cached, so each
 * presenter() call rebuilds the whole chain.
 */
package com.ralbeno.ui.main.profile.feedback;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.user.UserData;
import com.ralbeno.domain.user.UserModule;
import com.ralbeno.domain.user.UserModule_ProvideUserDataFactory;
import com.ralbeno.domain.user.UserModule_ProvideUserFactory;
import com.ralbeno.domain.user.UserPrefsRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.error.ErrorModule;
import com.ralbeno.error.ErrorModule_ProvideErrorMapFactory;
import com.ralbeno.error.ErrorModule_ProvideErrorViewFactory;
import com.ralbeno.error.resolutions.GenericErrorResolution;
import com.ralbeno.error.resolutions.NoInternetErrorResolution;
import com.ralbeno.error.resolutions.TimeoutErrorResolution;
import com.ralbeno.ui.main.profile.feedback.presenter.FeedbackPresenter;
import com.ralbeno.ui.navigator.NavigatorModule;

import dagger.internal.Preconditions;

public final class DaggerFeedbackComponent {
  private DaggerFeedbackComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FeedbackModule feedbackModule;

    private ErrorModule errorModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    /**
     * This setter only null-checks its argument and discards it, because the component reads
     * nothing from a navigator module.
     */
    @Deprecated
    public Builder navigatorModule(NavigatorModule navigatorModule) {
      Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    /**
     * Like navigatorModule, this setter only null-checks and keeps nothing.
     */
    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder errorModule(ErrorModule errorModule) {
      this.errorModule = Preconditions.checkNotNull(errorModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appGraph(AppGraph appGraph) {
      this.appGraph = Preconditions.checkNotNull(appGraph);
      return this;
    }

    public FeedbackComponent build() {
      Preconditions.checkBuilderRequirement(feedbackModule, FeedbackModule.class);
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      // UserModule is the one optional module: if its setter was not called, a new instance with
      // the no-argument constructor is used instead of throwing.
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new FeedbackComponentImpl(feedbackModule, errorModule, userModule, appGraph);
    }
  }

  private static final class FeedbackComponentImpl implements FeedbackComponent {
    private final FeedbackComponentImpl feedbackComponentImpl = this;

    private final FeedbackModule feedbackModule;

    private final AppGraph appGraph;

    private final UserModule userModule;

    private final ErrorModule errorModule;

    private FeedbackComponentImpl(FeedbackModule feedbackModuleParam, ErrorModule errorModuleParam,
        UserModule userModuleParam, AppGraph appGraphParam) {
      this.feedbackModule = feedbackModuleParam;
      this.appGraph = appGraphParam;
      this.userModule = userModuleParam;
      this.errorModule = errorModuleParam;
    }

    /**
     * checkNotNullFromComponent throws if the app graph returns null for SharedPreferences or
     * Gson, so the repository always gets both.
     */
    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private UserData userData() {
      // Builds a fresh UserPrefsRepo for each call, so user data is read through a new repository
      // every time presenter() runs.
      return UserModule_ProvideUserDataFactory.provideUserData(userModule, userPrefsRepo());
    }

    private UserRepresentation userRepresentation() {
      return UserModule_ProvideUserFactory.provideUser(userModule, userData());
    }

    /**
     * Each resolution below gets its own provideErrorView call, so three resolutions may hold
     * separate error views.
     */
    private NoInternetErrorResolution noInternetErrorResolution() {
      return new NoInternetErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private TimeoutErrorResolution timeoutErrorResolution() {
      return new TimeoutErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private GenericErrorResolution genericErrorResolution() {
      return new GenericErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private ErrorMap errorMap() {
      // Only the auth resolution comes from the app graph. The argument order, auth, no-internet,
      // timeout, generic, must match the module's provider parameters.
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    @Override
    public FeedbackPresenter presenter() {
      // SharedPreferences is requested from the app graph again here, separately from the request
      // made while building the user repository.
      return FeedbackModule_ProvideFeedbackPresenterFactory.provideFeedbackPresenter(feedbackModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.opsApi()), userRepresentation(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), errorMap());
    }
  }
}
