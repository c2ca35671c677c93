/*
 * Assembles a ReturnBoxPresenter from ReturnBoxModule, NavigatorModule, ErrorModule, an optional
 * UserModule and the AppGraph. The Builder null-checks each module as it is set. build() requires
 * every module except UserModule, which defaults to a new instance. The component wires up a
 * box-list interactor, a location interactor, a box view-model parser, back and connect
 * navigators, execution threads and an ErrorMap. It then hands all of these to ReturnBoxModule,
 * which decides how the presenter is made, and each presenter() call rebuilds the whole graph.
 */
package com.ralbeno.ui.main.start.returns.box;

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
import com.ralbeno.ui.main.connect.interactor.LocationInteractorRx;
import com.ralbeno.ui.main.connect.navigator.ConnectNavigator;
import com.ralbeno.ui.main.connect.viewmodel.BoxViewModelParser;
import com.ralbeno.ui.main.start.returns.box.interactor.GetReturnBoxListInteractor;
import com.ralbeno.ui.main.start.returns.box.presenter.ReturnBoxPresenter;
import com.ralbeno.ui.navigator.BackNavigator;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideActivityFactory;
import com.ralbeno.utils.DistanceFormatter;
import com.ralbeno.utils.formatters.BoxImageUri;

import dagger.internal.Preconditions;

public final class DaggerReturnBoxComponent {
  private DaggerReturnBoxComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ReturnBoxModule returnBoxModule;

    private NavigatorModule navigatorModule;

    private ErrorModule errorModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder returnBoxModule(ReturnBoxModule returnBoxModule) {
      this.returnBoxModule = Preconditions.checkNotNull(returnBoxModule);
      return this;
    }

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      // Still throws NullPointerException on a null argument, even though the module is otherwise
      // ignored.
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

    /**
     * Required modules are checked in the order written, so the IllegalStateException names the
     * first missing one. For example, with neither NavigatorModule nor ErrorModule set, it reports
     * NavigatorModule.
     */
    public ReturnBoxComponent build() {
      Preconditions.checkBuilderRequirement(returnBoxModule, ReturnBoxModule.class);
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      // UserModule is optional, and its no-argument constructor supplies the default.
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new ReturnBoxComponentImpl(returnBoxModule, navigatorModule, errorModule, userModule, appGraph);
    }
  }

  private static final class ReturnBoxComponentImpl implements ReturnBoxComponent {
    private final ReturnBoxModule returnBoxModule;

    private final UserModule userModule;

    private final ReturnBoxComponentImpl returnBoxComponentImpl = this;

    private final AppGraph appGraph;

    private final NavigatorModule navigatorModule;

    private final ErrorModule errorModule;

    private ReturnBoxComponentImpl(ReturnBoxModule returnBoxModuleParam,
        NavigatorModule navigatorModuleParam, ErrorModule errorModuleParam, UserModule userModuleParam,
        AppGraph appGraphParam) {
      this.returnBoxModule = returnBoxModuleParam;
      this.userModule = userModuleParam;
      this.appGraph = appGraphParam;
      this.navigatorModule = navigatorModuleParam;
      this.errorModule = errorModuleParam;
    }

    /**
     * SharedPreferences from the AppGraph feeds both this repo and ConnectNavigator, and each
     * fetches it separately. A null SharedPreferences or Gson throws NullPointerException.
     */
    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private UserData userData() {
      return UserModule_ProvideUserDataFactory.provideUserData(userModule, userPrefsRepo());
    }

    private UserRepresentation userRepresentation() {
      return UserModule_ProvideUserFactory.provideUser(userModule, userData());
    }

    /**
     * The user chain (prefs repo, UserData, user) is rebuilt for each interactor. The threads and
     * OpsApi come straight from the AppGraph.
     */
    private GetReturnBoxListInteractor getReturnBoxListInteractor() {
      return new GetReturnBoxListInteractor(userRepresentation(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), Preconditions.checkNotNullFromComponent(appGraph.opsApi()));
    }

    /**
     * Wraps the AppGraph's rxLocation; a null there throws NullPointerException.
     */
    private LocationInteractorRx locationInteractorRx() {
      return new LocationInteractorRx(Preconditions.checkNotNullFromComponent(appGraph.rxLocation()));
    }

    private BoxImageUri boxImageUri() {
      return new BoxImageUri(Preconditions.checkNotNullFromComponent(appGraph.context()));
    }

    /**
     * The parser gets a new DistanceFormatter and a BoxImageUri bound to the AppGraph's Context.
     */
    private BoxViewModelParser boxViewModelParser() {
      return new BoxViewModelParser(new DistanceFormatter(), boxImageUri());
    }

    /**
     * The back and connect navigators each get the activity from a separate provideActivity call
     * on NavigatorModule. ConnectNavigator also takes SharedPreferences.
     */
    private BackNavigator backNavigator() {
      return new BackNavigator(NavigatorModule_ProvideActivityFactory.provideActivity(navigatorModule));
    }

    private ConnectNavigator connectNavigator() {
      return new ConnectNavigator(NavigatorModule_ProvideActivityFactory.provideActivity(navigatorModule), Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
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

    /**
     * Combines the AppGraph's auth resolution with no-internet, timeout and generic resolutions.
     * Each of the three gets its error view from its own call to ErrorModule.
     */
    private ErrorMap errorMap() {
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    @Override
    public ReturnBoxPresenter presenter() {
      // Arguments are evaluated left to right. executionThreads is fetched here again, separately
      // from the fetch made for the box-list interactor. If ReturnBoxModule returns null, the
      // factory method throws NullPointerException.
      return ReturnBoxModule_ProvidePresenterFactory.providePresenter(returnBoxModule, getReturnBoxListInteractor(), locationInteractorRx(), boxViewModelParser(), backNavigator(), connectNavigator(), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), errorMap());
    }
  }
}
