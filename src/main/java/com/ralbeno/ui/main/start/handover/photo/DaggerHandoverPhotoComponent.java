/*
 * Assembles the handover-photo presenter from photo, repository, navigator and error modules plus
 * an AppGraph, gathered by a Builder. build() requires every module except RepositoryModule, which
 * defaults to a new instance. On each call, presenter() builds an OutputPhotoInteractor from the
 * graph's context, a HandoverRepo, a camera-or-library navigator, a settings navigator and an
 * ErrorMap. It hands all five to the static provider method of
 * HandoverPhotoModule_ProvidePresenterFactory. The ErrorMap combines the graph's auth resolution
 * with no-internet, timeout and generic resolutions, each wrapping its own error view from
 * ErrorModule.
 */
package com.ralbeno.ui.main.start.handover.photo;

import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.HandoverRepo;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.domain.RepositoryModule_ProvideHandoverRepoFactory;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.error.ErrorModule;
import com.ralbeno.error.ErrorModule_ProvideErrorMapFactory;
import com.ralbeno.error.ErrorModule_ProvideErrorViewFactory;
import com.ralbeno.error.resolutions.GenericErrorResolution;
import com.ralbeno.error.resolutions.NoInternetErrorResolution;
import com.ralbeno.error.resolutions.TimeoutErrorResolution;
import com.ralbeno.ui.navigator.CameraOrLibraryNavigator;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideCameraOrLibraryNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideSettingsNavigatorFactory;
import com.ralbeno.ui.utils.OutputPhotoInteractor;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerHandoverPhotoComponent {
  private DaggerHandoverPhotoComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class HandoverPhotoComponentImpl implements HandoverPhotoComponent {
    private final HandoverPhotoComponentImpl handoverPhotoComponentImpl = this;

    private final AppGraph appGraph;

    private final HandoverPhotoModule handoverPhotoModule;

    private final RepositoryModule repositoryModule;

    private final NavigatorModule navigatorModule;

    private final ErrorModule errorModule;

    private HandoverPhotoComponentImpl(HandoverPhotoModule handoverPhotoModuleParam,
        RepositoryModule repositoryModuleParam, NavigatorModule navigatorModuleParam,
        ErrorModule errorModuleParam, AppGraph appGraphParam) {

      this.handoverPhotoModule = handoverPhotoModuleParam;
      this.appGraph = appGraphParam;
      this.repositoryModule = repositoryModuleParam;
      this.navigatorModule = navigatorModuleParam;
      this.errorModule = errorModuleParam;
    }

    /**
     * Returns a new interactor per call. presenter() calls this once directly and once through
     * cameraOrLibraryNavigator(), so the presenter and the navigator each receive a separate
     * instance.
     */
    private OutputPhotoInteractor outputPhotoInteractor() {
      return new OutputPhotoInteractor(Preconditions.checkNotNullFromComponent(appGraph.context()));
    }

    private HandoverRepo handoverRepo() {
      return RepositoryModule_ProvideHandoverRepoFactory.provideHandoverRepo(repositoryModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()), Preconditions.checkNotNullFromComponent(appGraph.gson()));
    }

    /**
     * Needs the graph's resources as well as an interactor; a null resources object makes the
     * check throw here.
     */
    private CameraOrLibraryNavigator cameraOrLibraryNavigator() {
      return NavigatorModule_ProvideCameraOrLibraryNavigatorFactory.provideCameraOrLibraryNavigator(navigatorModule, outputPhotoInteractor(), Preconditions.checkNotNullFromComponent(appGraph.resources()));
    }

    /**
     * Each of the three resolution methods asks ErrorModule for an error view separately. They
     * therefore share a view only if the module returns the same object each time.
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
     * The auth resolution is the only one taken from the AppGraph; the other three are built here.
     * The argument order decides which resolution fills which parameter of provideErrorMap.
     */
    private ErrorMap errorMap() {
      return ErrorModule_ProvideErrorMapFactory.provideErrorMap(errorModule, Preconditions.checkNotNullFromComponent(appGraph.authErrorResolution()), noInternetErrorResolution(), timeoutErrorResolution(), genericErrorResolution());
    }

    /**
     * Java evaluates arguments left to right, so the interactor, repository, camera navigator,
     * settings navigator and error map are built in that order on every call.
     */
    @Override
    public HandoverPhotoPresenter presenter() {
      return HandoverPhotoModule_ProvidePresenterFactory.providePresenter(handoverPhotoModule, outputPhotoInteractor(), handoverRepo(), cameraOrLibraryNavigator(), NavigatorModule_ProvideSettingsNavigatorFactory.provideSettingsNavigator(navigatorModule), errorMap());
    }
  }

  public static final class Builder {
    private HandoverPhotoModule handoverPhotoModule;

    private RepositoryModule repositoryModule;

    private NavigatorModule navigatorModule;

    private ErrorModule errorModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder handoverPhotoModule(HandoverPhotoModule handoverPhotoModule) {
      this.handoverPhotoModule = Preconditions.checkNotNull(handoverPhotoModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    /**
     * Passing null throws immediately instead of leaving the failure for build().
     */
    public Builder errorModule(ErrorModule errorModule) {
      this.errorModule = Preconditions.checkNotNull(errorModule);
      return this;
    }

    public Builder appGraph(AppGraph appGraph) {
      this.appGraph = Preconditions.checkNotNull(appGraph);
      return this;
    }

    /**
     * Unlike the confirm component, this one also requires an ErrorModule; only RepositoryModule
     * may be left unset.
     */
    public HandoverPhotoComponent build() {
      Preconditions.checkBuilderRequirement(handoverPhotoModule, HandoverPhotoModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      Preconditions.checkBuilderRequirement(errorModule, ErrorModule.class);
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new HandoverPhotoComponentImpl(handoverPhotoModule, repositoryModule, navigatorModule, errorModule, appGraph);
    }
  }
}
