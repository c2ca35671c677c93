/*
 * Wires the share-pickup-code screen: a Builder collects four modules and the app-wide graph, and
 * build returns a component whose presenter method assembles a SharePickupCodePresenter. Private
 * helper methods build every local dependency on each call and chain into one another, for example
 * user prefs repo, then user data, then user representation, then the sharing interactor. Nothing
 * is cached, so each presenter call yields new interactors, navigator factories and error
 * resolutions, while app-level objects are read from AppGraph accessors every time.
 */
package com.ralbeno.ui.main.start.handoveranyone.pickupcode.di;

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
import com.ralbeno.ui.main.deliveries.delivery.share.ShareDeliveryNavigatorFactory;
import com.ralbeno.ui.main.deliveries.delivery.share.domain.ShareDeliveryInteractor;
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.PickupCodeShareNavigatorFactory;
import com.ralbeno.ui.main.start.handoveranyone.pickupcode.SharePickupCodePresenter;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideActivityFactory;

import dagger.internal.Preconditions;

public final class DaggerSharePickupCodeComponent {
  private DaggerSharePickupCodeComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SharePickupCodeModule sharePickupCodeModule;

    private ErrorModule errorModule;

    private NavigatorModule navigatorModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder sharePickupCodeModule(SharePickupCodeModule sharePickupCodeModule) {
      // Each setter rejects null at once through checkNotNull, so a null module fails here rather
      // than later in build.
      this.sharePickupCodeModule = Preconditions.checkNotNull(sharePickupCodeModule);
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
     * The share, error and navigator modules must have been set. Only the user module is optional,
     * and it defaults to a new UserModule. AppGraph is checked last and is required.
     */
    public SharePickupCodeComponent build() {
      Preconditions.checkBuilderRequirement(sharePickupCodeModule, SharePickupCodeModule.class);
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      // The builder hands the modules to the implementation once, so calling setters on this
      // builder afterwards does not change a component already built.
      return new SharePickupCodeComponentImpl(sharePickupCodeModule, errorModule, navigatorModule, userModule, appGraph);
    }
  }

  private static final class SharePickupCodeComponentImpl implements SharePickupCodeComponent {
    private final SharePickupCodeModule sharePickupCodeModule;

    private final AppGraph appGraph;

    private final UserModule userModule;

    private final NavigatorModule navigatorModule;

    private final ErrorModule errorModule;

    private final SharePickupCodeComponentImpl sharePickupCodeComponentImpl = this;

    private SharePickupCodeComponentImpl(SharePickupCodeModule sharePickupCodeModule,
        ErrorModule errorModule, NavigatorModule navigatorModule, UserModule userModule,
        AppGraph appGraph) {
      this.sharePickupCodeModule = sharePickupCodeModule;
      this.appGraph = appGraph;
      this.userModule = userModule;
      this.navigatorModule = navigatorModule;
      this.errorModule = errorModule;
    }

    private UserPrefsRepo userPrefsRepo() {
      // Reads shared preferences and Gson from the app graph, throws if either accessor returns
      // null, and builds a new repo on each call.
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private UserData userData() {
      return UserModule_ProvideUserDataFactory.provideUserData(userModule, userPrefsRepo());
    }

    /**
     * Builds the user data first and passes it to the user module, so each call rebuilds the whole
     * chain from preferences.
     */
    private UserRepresentation userRepresentation() {
      return UserModule_ProvideUserFactory.provideUser(userModule, userData());
    }

    private ShareDeliveryInteractor shareDeliveryInteractor() {
      // Arguments are execution threads, ops API, then user, and all three are fetched or built
      // anew on each call.
      return new ShareDeliveryInteractor(Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), Preconditions.checkNotNullFromComponent(appGraph.opsApi()), userRepresentation());
    }

    private ShareDeliveryNavigatorFactory shareDeliveryNavigatorFactory() {
      // The activity is taken from the navigator module on each call. This factory and the
      // pickup-code one below each do their own lookup.
      return new ShareDeliveryNavigatorFactory(NavigatorModule_ProvideActivityFactory.provideActivity(navigatorModule));
    }

    private PickupCodeShareNavigatorFactory pickupCodeShareNavigatorFactory() {
      return new PickupCodeShareNavigatorFactory(NavigatorModule_ProvideActivityFactory.provideActivity(navigatorModule));
    }

    private NoInternetErrorResolution noInternetErrorResolution() {
      // Each of the three error resolutions asks the error module for an error view separately, so
      // whether they share one view depends on the module.
      return new NoInternetErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private TimeoutErrorResolution timeoutErrorResolution() {
      return new TimeoutErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private GenericErrorResolution genericErrorResolution() {
      return new GenericErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private ErrorMap errorMap() {
      // The authentication resolution comes from the app graph and the other three are built
      // locally. They are passed in a fixed order: auth, no internet, timeout, generic.
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    @Override
    public SharePickupCodePresenter presenter() {
      // Builds the presenter through the module's provider method with the interactor, both
      // navigator factories, the app's execution threads, the error map and an error view. This
      // error view is obtained again here, separately from the ones inside the error resolutions.
      return SharePickupCodeModule_ProvidePresenterFactory.providePresenter(sharePickupCodeModule, shareDeliveryInteractor(), shareDeliveryNavigatorFactory(), pickupCodeShareNavigatorFactory(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), errorMap(), ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }
  }
}
