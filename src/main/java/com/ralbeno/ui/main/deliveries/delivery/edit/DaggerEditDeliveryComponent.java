/*
 * Assembles the object graph for the delivery edit screen and hands out an EditDeliveryPresenter.
 * Callers give modules and an AppGraph to the Builder and then call build(). The resulting
 * EditDeliveryComponentImpl resolves each dependency through direct method calls. Nothing is
 * cached: every presenter() call builds a new error map, interactor chain, back navigator and
 * photo interactor. Values read from AppGraph are null-checked each time they are read.
 */
package com.ralbeno.ui.main.deliveries.delivery.edit;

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
import com.ralbeno.notifications.di.FcmModule;
import com.ralbeno.ui.main.deliveries.Deliveries;
import com.ralbeno.ui.main.deliveries.domain.DeliveriesInteractor;
import com.ralbeno.ui.navigator.BackNavigator;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideActivityFactory;
import com.ralbeno.ui.utils.OutputPhotoInteractor;

import dagger.internal.Preconditions;

public final class DaggerEditDeliveryComponent {
  private DaggerEditDeliveryComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the modules until build(). Each storing setter rejects null at once, so a dependency
   * that was never given shows up only as a field that is still unset.
   */
  public static final class Builder {
    private EditDeliveryModule editDeliveryModule;

    private ErrorModule errorModule;

    private NavigatorModule navigatorModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {}

    public Builder editDeliveryModule(EditDeliveryModule editDeliveryModule) {
      this.editDeliveryModule = Preconditions.checkNotNull(editDeliveryModule);
      return this;
    }

    @Deprecated
    public Builder fcmModule(FcmModule fcmModule) {
      Preconditions.checkNotNull(fcmModule);
      return this;
    }

    public Builder errorModule(ErrorModule errorModule) {
      this.errorModule = Preconditions.checkNotNull(errorModule);
      return this;
    }

    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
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
     * The edit-delivery module, error module, navigator module and AppGraph are required, and
     * Dagger's checkBuilderRequirement throws IllegalStateException for any that is missing.
     * UserModule is optional: if none was given, a new one is built with its no-argument
     * constructor.
     */
    public EditDeliveryComponent build() {
      Preconditions.checkBuilderRequirement(editDeliveryModule, EditDeliveryModule.class);
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new EditDeliveryComponentImpl(editDeliveryModule, errorModule, navigatorModule, userModule, appGraph);
    }
  }

  private static final class EditDeliveryComponentImpl implements EditDeliveryComponent {
    private final EditDeliveryModule editDeliveryModule;

    private final UserModule userModule;

    private final EditDeliveryComponentImpl editDeliveryComponentImpl = this;

    private final ErrorModule errorModule;

    private final AppGraph appGraph;

    private final NavigatorModule navigatorModule;

    private EditDeliveryComponentImpl(EditDeliveryModule editDeliveryModuleParam,
        ErrorModule errorModuleParam, NavigatorModule navigatorModuleParam, UserModule userModuleParam,
        AppGraph appGraphParam) {
      this.editDeliveryModule = editDeliveryModuleParam;
      this.errorModule = errorModuleParam;
      this.appGraph = appGraphParam;
      this.userModule = userModuleParam;
      this.navigatorModule = navigatorModuleParam;
    }

    /**
     * Each of the three resolutions asks provideErrorView for its own ErrorView. Whether they end
     * up sharing one view is decided by the error module.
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
     * Combines the auth resolution from AppGraph with the three local resolutions.
     * checkNotNullFromComponent throws if AppGraph returns null for the auth resolution.
     */
    private ErrorMap errorMap() {
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    /**
     * Built from the SharedPreferences and Gson that AppGraph exposes. The user data and the user
     * representation below are both derived from this repo through UserModule.
     */
    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private UserData userData() {
      return UserModule_ProvideUserDataFactory.provideUserData(userModule, userPrefsRepo());
    }

    /**
     * The chain runs from userPrefsRepo to userData to userRepresentation, and each call rebuilds
     * the whole chain from the preferences.
     */
    private UserRepresentation userRepresentation() {
      return UserModule_ProvideUserFactory.provideUser(userModule, userData());
    }

    /**
     * Receives the current user, the execution threads and the ops API. The user is resolved at
     * the moment presenter() builds this interactor.
     */
    private DeliveriesInteractor deliveriesInteractor() {
      return new DeliveriesInteractor(userRepresentation(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), Preconditions.checkNotNullFromComponent(appGraph.opsApi()));
    }

    /**
     * The module turns the concrete DeliveriesInteractor into the Deliveries.Interactor that the
     * presenter depends on.
     */
    private Deliveries.Interactor interactor() {
      return EditDeliveryModule_ProvideInteractorFactory.provideInteractor(editDeliveryModule, deliveriesInteractor());
    }

    /**
     * Wraps the activity that the navigator module provides.
     */
    private BackNavigator backNavigator() {
      return new BackNavigator(NavigatorModule_ProvideActivityFactory.provideActivity(navigatorModule));
    }

    private OutputPhotoInteractor outputPhotoInteractor() {
      return new OutputPhotoInteractor(Preconditions.checkNotNullFromComponent(appGraph.context()));
    }

    /**
     * The arguments are built in order: error map, interactor, back navigator, photo interactor.
     * An exception from an earlier one stops the later ones from being built.
     */
    @Override
    public EditDeliveryPresenter presenter() {
      return EditDeliveryModule_ProvidePresenterFactory.providePresenter(editDeliveryModule, errorMap(), interactor(), backNavigator(), outputPhotoInteractor());
    }
  }
}
