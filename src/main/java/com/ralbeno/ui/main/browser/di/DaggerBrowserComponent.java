/*
 * Assembles the browser screen's object graph with Dagger. A Builder collects a BrowserModule, an
 * ErrorModule and an AppGraph, and build() wraps them in a BrowserComponentImpl whose presenter()
 * constructs a BrowserPresenterImpl. Nothing is cached, so each presenter() call builds a new
 * ErrorMap from the auth resolution supplied by the AppGraph plus new no-internet, timeout and
 * generic resolutions. It then passes that map and an ErrorView to
 * BrowserModule_ProvideBrowserPresenterFactory's static method.
 */
package com.ralbeno.ui.main.browser.di;

import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.error.ErrorModule;
import com.ralbeno.error.ErrorModule_ProvideErrorMapFactory;
import com.ralbeno.error.ErrorModule_ProvideErrorViewFactory;
import com.ralbeno.error.resolutions.GenericErrorResolution;
import com.ralbeno.error.resolutions.NoInternetErrorResolution;
import com.ralbeno.error.resolutions.TimeoutErrorResolution;
import com.ralbeno.ui.main.browser.BrowserPresenterImpl;
import com.ralbeno.ui.navigator.NavigatorModule;

import dagger.internal.Preconditions;

public final class DaggerBrowserComponent {
  private DaggerBrowserComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BrowserModule browserModule;

    private AppGraph appGraph;

    private ErrorModule errorModule;

    private Builder() {
    }

    public Builder browserModule(BrowserModule browserModule) {
      // Passing null fails at once with NullPointerException rather than later at build().
      this.browserModule = Preconditions.checkNotNull(browserModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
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

    public Builder errorModule(ErrorModule errorModule) {
      this.errorModule = Preconditions.checkNotNull(errorModule);
      return this;
    }

    public Builder appGraph(AppGraph appGraph) {
      this.appGraph = Preconditions.checkNotNull(appGraph);
      return this;
    }

    /**
     * The checks run in the order browserModule, errorModule, appGraph, and the first unset one
     * throws IllegalStateException. For example, if neither errorModule nor appGraph was set, the
     * error names ErrorModule. None of the three has a default.
     */
    public BrowserComponent build() {
      Preconditions.checkBuilderRequirement(browserModule, BrowserModule.class);
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new BrowserComponentImpl(browserModule, errorModule, appGraph);
    }
  }

  private static final class BrowserComponentImpl implements BrowserComponent {
    private final BrowserModule browserModule;

    private final ErrorModule errorModule;

    private final AppGraph appGraph;

    private final BrowserComponentImpl browserComponentImpl = this;

    private BrowserComponentImpl(BrowserModule browserModule, ErrorModule errorModule,
        AppGraph appGraphParam) {

      this.browserModule = browserModule;
      this.errorModule = errorModule;
      this.appGraph = appGraphParam;
    }

    /**
     * Each resolution gets its own ErrorView, asked of the ErrorModule anew on every call.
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

    private ErrorMap errorMap() {
      // Arguments are evaluated left to right, so a null auth resolution from AppGraph throws
      // NullPointerException before the other three resolutions are built.
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    @Override
    public BrowserPresenterImpl presenter() {
      // One presenter() call asks the ErrorModule for an ErrorView four times: three times inside
      // errorMap() and once here for the presenter itself.
      return BrowserModule_ProvideBrowserPresenterFactory.provideBrowserPresenter(browserModule, errorMap(), ErrorModule_ProvideErrorViewFactory.provideErrorView(errorModule));
    }
  }
}
