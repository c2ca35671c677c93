/*
 * Builds the dependencies of the QR key screen. A builder collects module instances and the
 * app-wide AppGraph, and build() returns a component whose one method, presenter(), assembles a
 * QrKeyPresenter. Nothing is cached, so each presenter() call builds a new UserRepo,
 * BackNavigator, ErrorMap and set of error resolutions. Shared services such as shared
 * preferences, Gson, the ids API, execution threads and the auth error resolution come from
 * AppGraph. Call the setters before build(), which fails if QrKeyModule, NavigatorModule,
 * ErrorModule or AppGraph was never set.
 */
package com.ralbeno.ui.main.home.qrkey;

import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.user.UserModule;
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
import com.ralbeno.ui.main.home.qrkey.presenter.QrKeyPresenter;
import com.ralbeno.ui.navigator.BackNavigator;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideActivityFactory;

import dagger.internal.Preconditions;

public final class DaggerQrKeyComponent {
  private DaggerQrKeyComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private QrKeyModule qrKeyModule;

    private NavigatorModule navigatorModule;

    private ErrorModule errorModule;

    private UserModule userModule;

    private AppGraph appGraph;

    private Builder() {
    }

    /**
     * Each setter rejects a null argument at once with a NullPointerException, so a missing module
     * surfaces at the call site rather than inside build().
     */
    public Builder qrKeyModule(QrKeyModule qrKeyModule) {
      this.qrKeyModule = Preconditions.checkNotNull(qrKeyModule);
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

    /**
     * Only null-checks its argument and stores nothing, so passing a RepositoryModule has no
     * effect on the built component.
     */
    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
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

    public QrKeyComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class when the field is
      // still null, so these four setters are mandatory.
      Preconditions.checkBuilderRequirement(qrKeyModule, QrKeyModule.class);
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      // UserModule is the only module that may be omitted; build() falls back to one made with its
      // no-argument constructor.
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new QrKeyComponentImpl(qrKeyModule, navigatorModule, errorModule, userModule, appGraph);
    }
  }

  private static final class QrKeyComponentImpl implements QrKeyComponent {
    private final QrKeyModule qrKeyModule;

    private final NavigatorModule navigatorModule;

    private final ErrorModule errorModule;

    private final UserModule userModule;

    private final AppGraph appGraph;

    private final QrKeyComponentImpl qrKeyComponentImpl = this;

    private QrKeyComponentImpl(QrKeyModule qrKeyModuleParam,
        NavigatorModule navigatorModuleParam, ErrorModule errorModuleParam,
        UserModule userModuleParam, AppGraph appGraphParam) {
      this.qrKeyModule = qrKeyModuleParam;
      this.userModule = userModuleParam;
      this.appGraph = appGraphParam;
      this.navigatorModule = navigatorModuleParam;
      this.errorModule = errorModuleParam;
    }

    /**
     * A new UserPrefsRepo is made on every call. checkNotNullFromComponent throws a
     * NullPointerException if AppGraph returns null for shared preferences or Gson.
     */
    private UserPrefsRepo userPrefsRepo() {
      return new UserPrefsRepo(Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    private UserRepo userRepo() {
      // Routes through the module's provider, so the UserRepo implementation is whatever
      // UserModule.provideUserRepo returns for the fresh UserPrefsRepo.
      return UserModule_ProvideUserRepoFactory.provideUserRepo(userModule, userPrefsRepo());
    }

    private BackNavigator backNavigator() {
      // The navigator is bound to the Activity held by NavigatorModule.
      return new BackNavigator(NavigatorModule_ProvideActivityFactory.provideActivity(navigatorModule));
    }

    private NoInternetErrorResolution noInternetErrorResolution() {
      // Each resolution asks ErrorModule for the error view separately, so the three resolutions
      // are distinct objects built per call.
      return new NoInternetErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private TimeoutErrorResolution timeoutErrorResolution() {
      return new TimeoutErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private GenericErrorResolution genericErrorResolution() {
      return new GenericErrorResolution(ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }

    private ErrorMap errorMap() {
      // Combines the auth resolution supplied by AppGraph with the three locally built ones. The
      // argument order must match the parameters of ErrorModule.provideErrorMap.
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    @Override
    public QrKeyPresenter presenter() {
      // Arguments follow the parameter order of QrKeyModule.provideKeyPresenter. Calling
      // presenter() twice yields presenters with separate repositories, navigators and error maps,
      // but the same AppGraph services.
      return QrKeyModule_ProvideKeyPresenterFactory.provideKeyPresenter(qrKeyModule, userRepo(), Preconditions.checkNotNullFromComponent(appGraph.idsApi()), QrKeyModule_ProvideGenerateQrCodeInteractorFactory.provideGenerateQrCodeInteractor(qrKeyModule), QrKeyModule_ProvideSetBrightnessInteractorFactory.provideSetBrightnessInteractor(qrKeyModule), Preconditions.checkNotNullFromComponent(appGraph.executionThreads()), backNavigator(), errorMap());
    }
  }
}
