/*
 * Assembles everything a recipient screen presenter needs. A builder collects modules and an
 * app-wide graph, fills in defaults, and returns a component whose presenter() call builds the
 * presenter. Every private accessor builds a fresh instance on each call and nothing is cached, so
 * one presenter() call creates a new user preferences store, handover repository, error map and
 * image URI helper. These pull shared preferences, Gson, context and other services from the app
 * graph. The recipient module, error module and app graph must be set on the builder before
 * build().
 */
package com.ralbeno.ui.main.start.handover.recipient;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.data.repository.ProfileImageVersionCounter;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.HandoverRepo;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.RepositoryModule_ProvideHandoverRepoFactory;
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
import com.ralbeno.ui.main.start.handover.recipient.presenter.RecipientPresenter;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.utils.formatters.UserImageUri;

import dagger.internal.Preconditions;

public final class DaggerRecipientComponent {
  private DaggerRecipientComponent() {
  }

  /**
   * Each call returns a separate builder with no modules set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds modules until build(). Each setter throws on null, so a module can only be absent if its
   * setter was never called.
   */
  public static final class Builder {
    private RecipientModule recipientModule;

    private RepositoryModule repositoryModule;

    private ErrorModule errorModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder recipientModule(RecipientModule recipientModule) {
      this.recipientModule = Preconditions.checkNotNull(recipientModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder navigatorModule(NavigatorModule navigatorModule) {
      Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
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

    /**
     * Recipient module, error module and app graph are required, and build() throws if any is
     * unset. Repository and user modules fall back to new default instances stored in the builder,
     * so a second build() on the same builder reuses those same module objects.
     */
    public RecipientComponent build() {
      Preconditions.checkBuilderRequirement(recipientModule, RecipientModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new RecipientComponentImpl(recipientModule, repositoryModule, errorModule, userModule, appGraph);
    }
  }

  /**
   * Keeps the modules it was given and wires dependencies on demand through the private accessors
   * below, storing none of the objects it builds.
   */
  private static final class RecipientComponentImpl implements RecipientComponent {
    private final RepositoryModule repositoryModule;

    private final ErrorModule errorModule;

    private final UserModule userModule;

    private final AppGraph appGraph;

    private final RecipientModule recipientModule;

    private final RecipientComponentImpl recipientComponentImpl = this;

    private RecipientComponentImpl(RecipientModule recipientModuleParam,
        RepositoryModule repositoryModuleParam, ErrorModule errorModuleParam,
        UserModule userModuleParam, AppGraph appGraphParam) {


      this.recipientModule = recipientModuleParam;
      this.userModule = userModuleParam;
      this.appGraph = appGraphParam;
      this.repositoryModule = repositoryModuleParam;
      this.errorModule = errorModuleParam;
    }

    /**
     * Both values come from the app graph and are checked for null here, so a null from
     * sharedPreferences() or gson() throws at this point rather than inside the repository.
     */
    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    /**
     * Chain runs user prefs repo, then user data, then user representation, and every presenter()
     * call rebuilds the whole chain.
     */
    private UserData userData() {
      return UserModule_ProvideUserDataFactory.provideUserData(userModule, userPrefsRepo());
    }

    private UserRepresentation userRepresentation() {
      return UserModule_ProvideUserFactory.provideUser(userModule, userData());
    }

    /**
     * Reads the same shared preferences and Gson from the app graph as the user prefs store,
     * through separate calls.
     */
    private HandoverRepo handoverRepo() {
      return RepositoryModule_ProvideHandoverRepoFactory.provideHandoverRepo(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    /**
     * Each of the three resolutions calls provideErrorView on the error module separately rather
     * than receiving one shared result.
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

    /**
     * Combines the app-wide auth resolution with the three locally built resolutions; how they map
     * to errors is left to the error module.
     */
    private ErrorMap errorMap() {
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    private ProfileImageVersionCounter profileImageVersionCounter() {
      return new ProfileImageVersionCounter(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    /**
     * Pairs the app context with a version counter backed by shared preferences.
     */
    private UserImageUri userImageUri() {
      return new UserImageUri(Preconditions.checkNotNullFromComponent(appGraph.context()), profileImageVersionCounter());
    }

    /**
     * Resolves the user, handover repo, ops API, execution threads, error map and image URI
     * helper. It then passes them to the module through the factory's static method, which throws
     * if the module returns null.
     */
    @Override
    public RecipientPresenter presenter() {
      return RecipientModule_ProvidePresenterFactory.providePresenter(recipientModule, userRepresentation(), handoverRepo(), Preconditions.checkNotNullFromComponent(appGraph.opsApi()), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), errorMap(), userImageUri());
    }
  }
}
