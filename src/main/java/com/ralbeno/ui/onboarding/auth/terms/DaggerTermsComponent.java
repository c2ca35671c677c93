/*
 * Wires the dependency graph for the terms screen and exposes it as a TermsComponent whose only
 * entry point is termsPresenter(). The Builder gathers the modules and an AppGraph, then build()
 * checks the required ones and creates a TermsComponentImpl. The component's private methods then
 * build each object on demand, one from another. Values from the AppGraph (shared preferences,
 * Gson, APIs, threads, resources) are read afresh on each use rather than stored.
 */
package com.ralbeno.ui.onboarding.auth.terms;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.RegistrationRepo;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.RepositoryModule_ProvideRegistrationRepoFactory;
import com.ralbeno.domain.RepositoryModule_ProvideTokenRepositoryFactory;
import com.ralbeno.domain.TokenRepo;
import com.ralbeno.domain.user.UserData;
import com.ralbeno.domain.user.UserModule;
import com.ralbeno.domain.user.UserModule_ProvideUserDataFactory;
import com.ralbeno.domain.user.UserModule_ProvideUserFactory;
import com.ralbeno.domain.user.UserModule_ProvideUserRepoFactory;
import com.ralbeno.domain.user.UserPrefsRepo;
import com.ralbeno.domain.user.UserRepo;
import com.ralbeno.error.ApiErrorParser;
import com.ralbeno.error.ErrorModule;
import com.ralbeno.error.ErrorModule_ProvideErrorViewFactory;
import com.ralbeno.ui.main.navigator.MainNavigator;
import com.ralbeno.ui.main.profile.interactor.UserProfileApiPutInteractor;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideMainNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideOnboardingNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideProfileRegisterNavigatorFactory;
import com.ralbeno.ui.onboarding.auth.terms.interactor.AcceptTermsInteractor;
import com.ralbeno.ui.onboarding.auth.terms.interactor.GetTermsAndPrivacyTask;
import com.ralbeno.ui.onboarding.auth.terms.navigator.TermsNavigators;
import com.ralbeno.ui.onboarding.auth.terms.navigator.TermsNavigatorsImpl;
import com.ralbeno.ui.onboarding.auth.terms.presenter.TermsPresenter;

import dagger.internal.Preconditions;

public final class DaggerTermsComponent {
  private DaggerTermsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the modules until build(); each setter stores its argument and returns the same Builder
   * for chaining, so calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private TermsModule termsModule;

    private NavigatorModule navigatorModule;

    private ErrorModule errorModule;

    private RepositoryModule repositoryModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder termsModule(TermsModule termsModule) {
      // Preconditions.checkNotNull throws a NullPointerException at once for a null module, so a
      // missing dependency shows up at the setter rather than later inside build().
      this.termsModule = Preconditions.checkNotNull(termsModule);
      return this;
    }

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder errorModule(ErrorModule errorModule) {
      this.errorModule = Preconditions.checkNotNull(errorModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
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
     * termsModule, navigatorModule, errorModule and appGraph must be set before this call, or
     * checkBuilderRequirement throws an IllegalStateException naming the missing class.
     * repositoryModule and userModule are optional and fall back to new default instances.
     */
    public TermsComponent build() {
      Preconditions.checkBuilderRequirement(termsModule, TermsModule.class);
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new TermsComponentImpl(termsModule, navigatorModule, errorModule, repositoryModule, userModule, appGraph);
    }
  }

  /**
   * Stores the modules and AppGraph but caches no object it builds. Every private method below
   * constructs a new instance on each call, so two paths that need the same type each get their
   * own copy.
   */
  private static final class TermsComponentImpl implements TermsComponent {
    private final AppGraph appGraph;

    private final ErrorModule errorModule;

    private final NavigatorModule navigatorModule;

    private final RepositoryModule repositoryModule;

    private final TermsModule termsModule;

    private final UserModule userModule;

    private final TermsComponentImpl termsComponentImpl = this;

    private TermsComponentImpl(TermsModule termsModuleParam,
        NavigatorModule navigatorModuleParam, ErrorModule errorModuleParam,
        RepositoryModule repositoryModuleParam, UserModule userModuleParam, AppGraph appGraphParam) {
      this.termsModule = termsModuleParam;
      this.navigatorModule = navigatorModuleParam;
      this.appGraph = appGraphParam;
      this.userModule = userModuleParam;
      this.errorModule = errorModuleParam;
      this.repositoryModule = repositoryModuleParam;
    }

    /**
     * Reads shared preferences from the AppGraph on each call; checkNotNullFromComponent throws a
     * NullPointerException if the graph returns null.
     */
    private MainNavigator mainNavigator() {
      return NavigatorModule_ProvideMainNavigatorFactory.provideMainNavigator(navigatorModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    /**
     * Builds a new TermsNavigatorsImpl from the onboarding navigator, the profile-register
     * navigator and a new MainNavigator.
     */
    private TermsNavigatorsImpl termsNavigatorsImpl() {
      return new TermsNavigatorsImpl(NavigatorModule_ProvideOnboardingNavigatorFactory.provideOnboardingNavigator(navigatorModule), NavigatorModule_ProvideProfileRegisterNavigatorFactory.provideProfileRegisterNavigator(navigatorModule), mainNavigator());
    }

    /**
     * termsPresenter() reaches this method twice: once directly and once through
     * acceptTermsInteractor(). The presenter and the interactor therefore hold separate
     * TermsNavigators instances, each with its own MainNavigator.
     */
    private TermsNavigators termsNavigators() {
      return TermsModule_ProvideTermsNavigatorsFactory.provideTermsNavigators(termsModule, termsNavigatorsImpl());
    }

    /**
     * Called from both userData() and userRepo(), so one acceptTermsInteractor() call creates two
     * UserPrefsRepo objects over the same shared preferences and Gson.
     */
    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private UserData userData() {
      return UserModule_ProvideUserDataFactory.provideUserData(userModule, userPrefsRepo());
    }

    /**
     * The chain runs userPrefsRepo(), then userData(), then this method, so each call reads the
     * stored user state again through a fresh UserPrefsRepo.
     */
    private UserRepresentation userRepresentation() {
      return UserModule_ProvideUserFactory.provideUser(userModule, userData());
    }

    private UserRepo userRepo() {
      return UserModule_ProvideUserRepoFactory.provideUserRepo(userModule, userPrefsRepo());
    }

    private UserProfileApiPutInteractor userProfileApiPutInteractor() {
      return new UserProfileApiPutInteractor(Preconditions.checkNotNullFromComponent(appGraph.opsApi()), userRepo());
    }

    private ApiErrorParser apiErrorParser() {
      return new ApiErrorParser(Preconditions.checkNotNullFromComponent(appGraph.resources()));
    }

    private RegistrationRepo registrationRepo() {
      return RepositoryModule_ProvideRegistrationRepoFactory.provideRegistrationRepo(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    /**
     * Gathers nine dependencies in argument order. This includes the error view from errorModule
     * and the loading animation from termsModule, both requested anew on each call.
     */
    private AcceptTermsInteractor acceptTermsInteractor() {
      return new AcceptTermsInteractor(userRepresentation(), userProfileApiPutInteractor(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule), apiErrorParser(), Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), TermsModule_ProvideLoadingAnimationFactory.provideLoadingAnimation(termsModule), registrationRepo(), termsNavigators());
    }

    private GetTermsAndPrivacyTask getTermsAndPrivacyTask() {
      return new GetTermsAndPrivacyTask(Preconditions.checkNotNullFromComponent(appGraph.zendeskApi()), Preconditions.checkNotNullFromComponent(appGraph.changeLanguageInteractor()));
    }

    private TokenRepo tokenRepo() {
      return RepositoryModule_ProvideTokenRepositoryFactory.provideTokenRepository(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    @Override
    public TermsPresenter termsPresenter() {
      // The graph's only entry point: each call builds a whole new TermsPresenter together with
      // its interactor, navigators, terms task and token repo.
      return TermsModule_ProvidePresenterFactory.providePresenter(termsModule, termsNavigators(), acceptTermsInteractor(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), getTermsAndPrivacyTask(), tokenRepo());
    }
  }
}
