/*
 * Assembles the dependencies for the delivery share toggle-return screen and hands out its
 * presenter. The Builder collects four modules plus the application-wide AppGraph, and build()
 * wraps them in a private implementation whose private methods each construct one dependency.
 * presenter() chains them: SharedPreferences and Gson from AppGraph feed UserPrefsRepo, then
 * UserData, then UserRepresentation, which joins the threads and ops API in
 * ShareDeliveryInteractor. Separately, the module's error view feeds three resolutions that
 * combine with AppGraph's auth resolution into an ErrorMap. Nothing is cached, so each presenter()
 * call rebuilds the whole chain.
 */
package com.ralbeno.ui.main.deliveries.delivery.share.togglereturn;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.di.AppGraph;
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
import com.ralbeno.ui.main.deliveries.delivery.share.domain.ShareDeliveryInteractor;
import com.ralbeno.ui.navigator.BackNavigator;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideActivityFactory;

import dagger.internal.Preconditions;

public final class DaggerDeliveryShareToggleReturnDependencyContainer {
  private DaggerDeliveryShareToggleReturnDependencyContainer() {
  }

  /**
   * Callers must set the toggle-return module, error module, navigator module and app graph before
   * build(), while the user module is optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DeliveryShareToggleReturnModule deliveryShareToggleReturnModule;

    private ErrorModule errorModule;

    private NavigatorModule navigatorModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder deliveryShareToggleReturnModule(
        DeliveryShareToggleReturnModule deliveryShareToggleReturnModule) {
      // Each setter rejects null at once through checkNotNull, so a missing value fails at the
      // setter call rather than later in build().
      this.deliveryShareToggleReturnModule = Preconditions.checkNotNull(deliveryShareToggleReturnModule);
      return this;
    }

    public Builder errorModule(ErrorModule errorModule) {
      this.errorModule = Preconditions.checkNotNull(errorModule);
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
     * Checks the required inputs in a fixed order and throws IllegalStateException naming the
     * first one that was never set.
     */
    public DeliveryShareToggleReturnDependencyContainer build() {
      Preconditions.checkBuilderRequirement(deliveryShareToggleReturnModule, DeliveryShareToggleReturnModule.class);
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      // UserModule is the only input with a default: when none is supplied, a new no-argument
      // UserModule is used so that the user chain still resolves.
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new DeliveryShareToggleReturnDependencyContainerImpl(deliveryShareToggleReturnModule, errorModule, navigatorModule, userModule, appGraph);
    }
  }

  private static final class DeliveryShareToggleReturnDependencyContainerImpl implements DeliveryShareToggleReturnDependencyContainer {
    private final DeliveryShareToggleReturnModule deliveryShareToggleReturnModule;

    private final DeliveryShareToggleReturnDependencyContainerImpl deliveryShareToggleReturnDependencyContainerImpl = this;

    private final ErrorModule errorModule;

    private final NavigatorModule navigatorModule;

    private final UserModule userModule;

    private final AppGraph appGraph;

    private DeliveryShareToggleReturnDependencyContainerImpl(
        DeliveryShareToggleReturnModule deliveryShareToggleReturnModule, ErrorModule errorModule,
        NavigatorModule navigatorModule, UserModule userModule, AppGraph appGraph) {
      this.deliveryShareToggleReturnModule = deliveryShareToggleReturnModule;
      this.navigatorModule = navigatorModule;
      this.appGraph = appGraph;
      this.userModule = userModule;
      this.errorModule = errorModule;
    }

    /**
     * Returns a new BackNavigator on every call, bound to whatever activity NavigatorModule
     * returns at that moment.
     */
    private BackNavigator backNavigator() {
      return new BackNavigator(NavigatorModule_ProvideActivityFactory.provideActivity(navigatorModule));
    }

    private UserPrefsRepo userPrefsRepo() {
      // Values from AppGraph pass through checkNotNullFromComponent, so a null SharedPreferences
      // or Gson throws NullPointerException here instead of reaching UserPrefsRepo.
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private UserData userData() {
      return UserModule_ProvideUserDataFactory.provideUserData(userModule, userPrefsRepo());
    }

    private UserRepresentation userRepresentation() {
      // Each call re-creates every link of the chain UserPrefsRepo, UserData, UserRepresentation,
      // and the module's provider methods decide how the user is derived.
      return UserModule_ProvideUserFactory.provideUser(userModule, userData());
    }

    private ShareDeliveryInteractor shareDeliveryInteractor() {
      return new ShareDeliveryInteractor(Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), Preconditions.checkNotNullFromComponent(appGraph.opsApi()), userRepresentation());
    }

    private NoInternetErrorResolution noInternetErrorResolution() {
      // Each of the three resolutions asks ErrorModule for the error view separately, so whether
      // they share one view depends on what the module returns.
      return new NoInternetErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private TimeoutErrorResolution timeoutErrorResolution() {
      return new TimeoutErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private GenericErrorResolution genericErrorResolution() {
      return new GenericErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private ErrorMap errorMap() {
      // The arguments must follow provideErrorMap's parameter order: auth resolution from
      // AppGraph, then no-internet, timeout and generic.
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    /**
     * Takes the view and sharing data from the toggle-return module, both null-checked, and adds a
     * new back navigator, interactor and error map, so every call yields a separate presenter.
     */
    @Override
    public DeliveryShareToggleReturnPresenter presenter() {
      return new DeliveryShareToggleReturnPresenter(DeliveryShareToggleReturnModule_ProvideViewFactory.provideView(deliveryShareToggleReturnModule), DeliveryShareToggleReturnModule_DeliverySharingDataFactory.deliverySharingData(deliveryShareToggleReturnModule), backNavigator(), shareDeliveryInteractor(), errorMap());
    }
  }
}
