/*
 * Assembles a ShareDeliveryPresenter and everything beneath it by calling constructors and module
 * helpers directly. A caller gets a Builder, hands it the modules and the AppGraph, and calls
 * build(), which checks that the required pieces are present and returns the container
 * implementation. Each presenter() call walks the private helper methods below and builds a fresh
 * object tree, because nothing is cached. Two calls therefore give independent presenters with
 * separate search handlers, interactors, preference repositories and error resolutions. Every
 * value taken from AppGraph is null-checked at each use.
 */
package com.ralbeno.ui.main.deliveries.delivery.share;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.data.repository.ProfileImageVersionCounter;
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
import com.ralbeno.ui.main.deliveries.delivery.share.domain.SearchColleaguesInteractor;
import com.ralbeno.ui.main.deliveries.delivery.share.togglereturn.DeliveryShareToggleReturnNavigatorFactory;
import com.ralbeno.ui.navigator.BackNavigator;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideActivityFactory;
import com.ralbeno.ui.utils.search.LiveSearchHandler;
import com.ralbeno.utils.formatters.UserImageUri;

import dagger.internal.Preconditions;

public final class DaggerShareDeliveryDependencyContainer {
  private DaggerShareDeliveryDependencyContainer() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the inputs for build(). Each setter rejects null immediately through checkNotNull, so
   * a null argument fails at the setter rather than later. Setters return this for chaining, and
   * the order of calls does not matter.
   */
  public static final class Builder {
    private ShareDeliveryModule shareDeliveryModule;

    private ErrorModule errorModule;

    private NavigatorModule navigatorModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder shareDeliveryModule(ShareDeliveryModule shareDeliveryModule) {
      this.shareDeliveryModule = Preconditions.checkNotNull(shareDeliveryModule);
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
     * Fails with an exception naming the missing module class if shareDeliveryModule, errorModule,
     * navigatorModule or appGraph was never set; userModule is the only optional input.
     */
    public ShareDeliveryDependencyContainer build() {
      Preconditions.checkBuilderRequirement(shareDeliveryModule, ShareDeliveryModule.class);
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      // UserModule has a no-argument constructor, so a default one is created here when the caller
      // skipped userModule(...). The other modules have no such fallback.
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new ShareDeliveryDependencyContainerImpl(shareDeliveryModule, errorModule, navigatorModule, userModule, appGraph);
    }
  }

  /**
   * Holds the five inputs for the container's lifetime and rebuilds every dependency on demand
   * instead of storing it.
   */
  private static final class ShareDeliveryDependencyContainerImpl implements ShareDeliveryDependencyContainer {
    private final ShareDeliveryModule shareDeliveryModule;

    private final ErrorModule errorModule;

    private final NavigatorModule navigatorModule;

    private final UserModule userModule;

    private final AppGraph appGraph;

    private final ShareDeliveryDependencyContainerImpl shareDeliveryDependencyContainerImpl = this;

    private ShareDeliveryDependencyContainerImpl(ShareDeliveryModule shareDeliveryModuleParam,
        ErrorModule errorModuleParam, NavigatorModule navigatorModuleParam,
        UserModule userModuleParam, AppGraph appGraphParam) {
      this.shareDeliveryModule = shareDeliveryModuleParam;
      this.appGraph = appGraphParam;
      this.navigatorModule = navigatorModuleParam;
      this.userModule = userModuleParam;
      this.errorModule = errorModuleParam;
    }

    @Override
    public ShareDeliveryPresenter presenter() {
      return new ShareDeliveryPresenter(ShareDeliveryModule_ProvideViewFactory.provideView(shareDeliveryModule), ShareDeliveryModule_DeliverySharingDataFactory.deliverySharingData(shareDeliveryModule), liveSearchHandler(), backNavigator(), searchColleaguesInteractor(), deliveryShareToggleReturnNavigatorFactory(), errorMap());
    }

    /**
     * Pairs the module's SearchView with AppGraph's execution threads; checkNotNullFromComponent
     * throws if AppGraph hands back null.
     */
    private LiveSearchHandler liveSearchHandler() {
      return new LiveSearchHandler(ShareDeliveryModule_ProvideSearchViewFactory.provideSearchView(shareDeliveryModule), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()));
    }

    /**
     * Calls provideActivity separately from deliveryShareToggleReturnNavigatorFactory(), so both
     * navigators get whatever Activity NavigatorModule returns on each call.
     */
    private BackNavigator backNavigator() {
      return new BackNavigator(NavigatorModule_ProvideActivityFactory.provideActivity(navigatorModule));
    }

    /**
     * Combines threads and opsApi from AppGraph with the current user's representation and an
     * image URI builder, both produced by the chains below.
     */
    private SearchColleaguesInteractor searchColleaguesInteractor() {
      return new SearchColleaguesInteractor(Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), Preconditions.checkNotNullFromComponent(appGraph.opsApi()), userRepresentation(), userImageUri());
    }

    /**
     * The user is derived in three steps: userPrefsRepo() wraps SharedPreferences and Gson,
     * UserModule turns that repository into UserData, then into a UserRepresentation. The whole
     * chain reruns on every call.
     */
    private UserRepresentation userRepresentation() {
      return UserModule_ProvideUserFactory.provideUser(userModule, userData());
    }

    private UserData userData() {
      return UserModule_ProvideUserDataFactory.provideUserData(userModule, userPrefsRepo());
    }

    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    /**
     * UserImageUri uses the app Context plus a ProfileImageVersionCounter that reads the same
     * SharedPreferences instance AppGraph provides.
     */
    private UserImageUri userImageUri() {
      return new UserImageUri(Preconditions.checkNotNullFromComponent(appGraph.context()), profileImageVersionCounter());
    }

    private ProfileImageVersionCounter profileImageVersionCounter() {
      return new ProfileImageVersionCounter(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private DeliveryShareToggleReturnNavigatorFactory deliveryShareToggleReturnNavigatorFactory() {
      return new DeliveryShareToggleReturnNavigatorFactory(NavigatorModule_ProvideActivityFactory.provideActivity(navigatorModule));
    }

    /**
     * Combines four resolutions into the ErrorMap: the auth one comes from AppGraph, and the other
     * three are built here. Each of those three calls provideErrorView on its own, so one
     * errorMap() call asks ErrorModule for an error view three times.
     */
    private ErrorMap errorMap() {
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    private NoInternetErrorResolution noInternetErrorResolution() {
      return new NoInternetErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private TimeoutErrorResolution timeoutErrorResolution() {
      return new TimeoutErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private GenericErrorResolution genericErrorResolution() {
      return new GenericErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }
  }
}
