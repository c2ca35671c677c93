/*
 * Builds the dependency graph behind the handover summary screen and hands out its presenter. A
 * caller sets modules and an AppGraph on the Builder, then calls build(). build() passes them into
 * HandoverSummaryComponentImpl. Each call to presenter() then walks the private provision methods,
 * which rebuild repositories, error handling, user data, interactors, navigators and image URI
 * helpers from those modules and from AppGraph. No object is cached between calls. Everything from
 * outside this screen comes through AppGraph accessors.
 */
package com.ralbeno.ui.main.start.handover.summary;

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
import com.ralbeno.domain.user.UserModule_ProvideUserRepoFactory;
import com.ralbeno.domain.user.UserPrefsRepo;
import com.ralbeno.domain.user.UserRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.error.ErrorModule;
import com.ralbeno.error.ErrorModule_ProvideErrorMapFactory;
import com.ralbeno.error.ErrorModule_ProvideErrorViewFactory;
import com.ralbeno.error.resolutions.GenericErrorResolution;
import com.ralbeno.error.resolutions.NoInternetErrorResolution;
import com.ralbeno.error.resolutions.TimeoutErrorResolution;
import com.ralbeno.ui.main.interactor.ImageUploader;
import com.ralbeno.ui.main.start.handover.summary.interactor.CreateHandoverReservationInteractor;
import com.ralbeno.ui.main.start.handover.summary.navigator.HandoverSummaryNavigatorsImpl;
import com.ralbeno.ui.main.start.interactor.GetAvailableCompartmentSizesInteractor;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.utils.formatters.UserImageUri;

import dagger.internal.Preconditions;

public final class DaggerHandoverSummaryComponent {
  private DaggerHandoverSummaryComponent() {
  }

  /**
   * Each Builder keeps its own module references, so two builders produce independent components.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the modules until build(). Fields left null are either filled with defaults or rejected
   * there.
   */
  public static final class Builder {
    private HandoverSummaryModule handoverSummaryModule;

    private RepositoryModule repositoryModule;

    private ErrorModule errorModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder handoverSummaryModule(HandoverSummaryModule handoverSummaryModule) {
      // The null check throws a NullPointerException at the point of the call, so a bad argument
      // is reported here rather than later in build().
      this.handoverSummaryModule = Preconditions.checkNotNull(handoverSummaryModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    @Deprecated
    public Builder navigatorModule(NavigatorModule navigatorModule) {
      Preconditions.checkNotNull(navigatorModule);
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
     * The screen module, ErrorModule and AppGraph must have been set, or checkBuilderRequirement
     * throws an IllegalStateException that names the missing class. RepositoryModule and
     * UserModule are optional because they can be created with no arguments.
     */
    public HandoverSummaryComponent build() {
      Preconditions.checkBuilderRequirement(handoverSummaryModule, HandoverSummaryModule.class);
      // The default is created inside build(), so a Builder reused after a first build() keeps
      // that same instance.
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new HandoverSummaryComponentImpl(handoverSummaryModule, repositoryModule, errorModule, userModule, appGraph);
    }
  }

  /**
   * Keeps only the modules and AppGraph, not any built objects. Every provision method below runs
   * its factory or constructor again on each call.
   */
  private static final class HandoverSummaryComponentImpl implements HandoverSummaryComponent {
    private final HandoverSummaryModule handoverSummaryModule;

    private final UserModule userModule;

    private final RepositoryModule repositoryModule;

    private final AppGraph appGraph;

    private final ErrorModule errorModule;

    private final HandoverSummaryComponentImpl handoverSummaryComponentImpl = this;

    private HandoverSummaryComponentImpl(HandoverSummaryModule handoverSummaryModuleParam, RepositoryModule repositoryModuleParam, ErrorModule errorModuleParam, UserModule userModuleParam, AppGraph appGraphParam) {
      this.handoverSummaryModule = handoverSummaryModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.appGraph = appGraphParam;
      this.errorModule = errorModuleParam;
      this.userModule = userModuleParam;
    }

    private HandoverRepo handoverRepo() {
      // checkNotNullFromComponent throws a NullPointerException if AppGraph returns null for the
      // shared preferences or the Gson instance.
      return RepositoryModule_ProvideHandoverRepoFactory.provideHandoverRepo(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private NoInternetErrorResolution noInternetErrorResolution() {
      // Each of the three resolutions asks ErrorModule for the error view separately.
      return new NoInternetErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private TimeoutErrorResolution timeoutErrorResolution() {
      return new TimeoutErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private GenericErrorResolution genericErrorResolution() {
      return new GenericErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private ErrorMap errorMap() {
      // The authentication resolution comes from AppGraph. The no-internet, timeout and generic
      // resolutions are constructed fresh on every errorMap() call.
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    private UserPrefsRepo userPrefsRepo() {
      // A new UserPrefsRepo is made on every call, so userRepo() and userData() each get their own
      // instance over the same preferences and Gson.
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private UserRepo userRepo() {
      return UserModule_ProvideUserRepoFactory.provideUserRepo(userModule, userPrefsRepo());
    }

    private UserData userData() {
      return UserModule_ProvideUserDataFactory.provideUserData(userModule, userPrefsRepo());
    }

    private UserRepresentation userRepresentation() {
      // The chain runs userPrefsRepo() to userData() to provideUser, so the user representation is
      // rebuilt from stored preferences each time.
      return UserModule_ProvideUserFactory.provideUser(userModule, userData());
    }

    private ImageUploader imageUploader() {
      return new ImageUploader(Preconditions.checkNotNullFromComponent(appGraph.opsApi()));
    }

    private CreateHandoverReservationInteractor createHandoverReservationInteractor() {
      // This calls handoverRepo() and appGraph.opsApi() again. It also calls opsApi() a further
      // time inside imageUploader(), so the interactor and its uploader share an ops API only if
      // AppGraph returns the same one.
      return new CreateHandoverReservationInteractor(handoverRepo(), Preconditions.checkNotNullFromComponent(appGraph.opsApi()), userRepresentation(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), imageUploader());
    }

    private GetAvailableCompartmentSizesInteractor getAvailableCompartmentSizesInteractor() {
      return new GetAvailableCompartmentSizesInteractor(Preconditions.checkNotNullFromComponent(appGraph.opsApi()));
    }

    private HandoverSummaryNavigatorsImpl handoverSummaryNavigatorsImpl() {
      // The activity and bottom sheet come from HandoverSummaryModule. The module factories throw
      // a NullPointerException if the module returns null for either.
      return new HandoverSummaryNavigatorsImpl(HandoverSummaryModule_ProvideAppCompatActivityFactory.provideAppCompatActivity(handoverSummaryModule), HandoverSummaryModule_ProvideBottomSheetDialogFragmentFactory.provideBottomSheetDialogFragment(handoverSummaryModule), Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private ProfileImageVersionCounter profileImageVersionCounter() {
      return new ProfileImageVersionCounter(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private UserImageUri userImageUri() {
      // The version counter is built on shared preferences, and the URI helper uses it together
      // with the app context.
      return new UserImageUri(Preconditions.checkNotNullFromComponent(appGraph.context()), profileImageVersionCounter());
    }

    /**
     * presenter 來源在這
     */
    @Override
    public HandoverSummaryPresenter presenter() {
      // Within one call, handoverRepo() runs twice: once for the presenter and once inside
      // createHandoverReservationInteractor(). Both users share one repo only if
      // RepositoryModule's provider returns a shared instance. The arguments must follow the order
      // of the static providePresenter parameters.
      return HandoverSummaryModule_ProvidePresenterFactory.providePresenter(handoverSummaryModule, handoverRepo(), errorMap(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), userRepo(), createHandoverReservationInteractor(), getAvailableCompartmentSizesInteractor(), handoverSummaryNavigatorsImpl(), userImageUri());
    }
  }
}
