/*
 * Wires the recipient-search presenter from a RecipientSearchModule, an ErrorModule and an
 * AppGraph, plus RepositoryModule and UserModule, which default when not supplied. presenter()
 * builds four collaborators and passes them to the module's providePresenter. These are a
 * RecipientSearchInteractorImpl, a HandoverRepo, the AppGraph's ExecutionThreads and an ErrorMap.
 * The interactor in turn needs the current user, read through UserPrefsRepo and UserData from
 * shared preferences and Gson. It also needs a UserImageUri backed by a
 * ProfileImageVersionCounter. The component stores no built objects, so each presenter() call
 * constructs this whole chain afresh.
 */
package com.ralbeno.ui.main.start.handover.recipient.search;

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
import com.ralbeno.ui.main.start.handover.recipient.search.presenter.RecipientSearchPresenter;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.utils.formatters.UserImageUri;

import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DaggerRecipientSearchComponent {
  private DaggerRecipientSearchComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RecipientSearchModule recipientSearchModule;

    private RepositoryModule repositoryModule;

    private ErrorModule errorModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder recipientSearchModule(RecipientSearchModule recipientSearchModule) {
      this.recipientSearchModule = Preconditions.checkNotNull(recipientSearchModule);
      return this;
    }

    /**
     * Only checks the argument for null and stores nothing; build() and the component never use a
     * NavigatorModule.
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
     * Three inputs are mandatory, each throwing IllegalStateException if absent:
     * recipientSearchModule, errorModule and appGraph. repositoryModule and userModule fall back
     * to default-constructed instances.
     */
    public RecipientSearchComponent build() {
      Preconditions.checkBuilderRequirement(recipientSearchModule, RecipientSearchModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new RecipientSearchComponentImpl(recipientSearchModule, repositoryModule, errorModule, userModule, appGraph);
    }
  }

  private static final class RecipientSearchComponentImpl implements RecipientSearchComponent {
    private final ErrorModule errorModule;

    private final RepositoryModule repositoryModule;

    private final UserModule userModule;

    private final AppGraph appGraph;

    private final RecipientSearchModule recipientSearchModule;

    private final RecipientSearchComponentImpl recipientSearchComponentImpl = this;

    private RecipientSearchComponentImpl(RecipientSearchModule recipientSearchModule,
        RepositoryModule repositoryModule,
        ErrorModule errorModule, UserModule userModuleParam, AppGraph appGraphParam) {

      this.recipientSearchModule = recipientSearchModule;
      this.errorModule = errorModule;
      this.userModule = userModuleParam;
      this.appGraph = appGraphParam;
      this.repositoryModule = repositoryModule;
    }

    /**
     * Reads SharedPreferences and Gson from the AppGraph on each call, throwing
     * NullPointerException if either is null.
     */
    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    /**
     * UserData comes from the UserModule, fed by a freshly built UserPrefsRepo.
     */
    private UserData userData() {
      return UserModule_ProvideUserDataFactory.provideUserData(userModule, userPrefsRepo());
    }

    /**
     * The current user is derived in three steps, prefs and Gson to UserPrefsRepo, to UserData, to
     * UserRepresentation, each rebuilt per call.
     */
    private UserRepresentation userRepresentation() {
      return UserModule_ProvideUserFactory.provideUser(userModule, userData());
    }

    private ProfileImageVersionCounter profileImageVersionCounter() {
      return new ProfileImageVersionCounter(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    /**
     * Combines the AppGraph's Context with a ProfileImageVersionCounter built on the same shared
     * preferences.
     */
    private UserImageUri userImageUri() {
      return new UserImageUri(Preconditions.checkNotNullFromComponent(appGraph.context()), profileImageVersionCounter());
    }

    /**
     * Takes the user, the AppGraph's OpsApi and ExecutionThreads, and the image URI helper, in the
     * order the interactor constructor expects.
     */
    private RecipientSearchInteractorImpl recipientSearchInteractorImpl() {
      return new RecipientSearchInteractorImpl(userRepresentation(), Preconditions.checkNotNullFromComponent(appGraph.opsApi()), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), userImageUri());
    }

    private HandoverRepo handoverRepo() {
      return RepositoryModule_ProvideHandoverRepoFactory.provideHandoverRepo(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    /**
     * Each resolution asks the ErrorModule for its error view separately, so whether the three
     * share one view depends on ErrorModule.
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
     * The auth resolution comes from the AppGraph, while the no-internet, timeout and generic
     * resolutions are built here; all four go to the ErrorModule to form the map.
     */
    private ErrorMap errorMap() {
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    @Override
    public RecipientSearchPresenter presenter() {
      // ExecutionThreads is fetched from the AppGraph twice per presenter() call, once for the
      // interactor and once here for the presenter.
      return RecipientSearchModule_ProvidePresenterFactory.providePresenter(recipientSearchModule, recipientSearchInteractorImpl(), handoverRepo(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), errorMap());
    }
  }
}
