/*
 * Assembles the object graph for the ReturnConfirm presenter. A Builder collects a
 * ReturnConfirmModule, a NavigatorModule and an AppGraph, build() checks that all three were set,
 * and the resulting component creates a presenter from them. Each presenter() call builds a fresh
 * MainNavigator, BrowserTermsNavigator and CarrierImage from the module and AppGraph values, so no
 * dependency is cached between calls.
 */
package com.ralbeno.ui.main.start.returns.confirm.di;

import com.ralbeno.di.AppGraph;
import com.ralbeno.domain.RepositoryModule;
import com.ralbeno.ui.main.navigator.MainNavigator;
import com.ralbeno.ui.main.start.returns.confirm.ReturnConfirm;
import com.ralbeno.ui.navigator.BrowserTermsNavigator;
import com.ralbeno.ui.navigator.NavigatorModule;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideBrowserTermsNavigatorFactory;
import com.ralbeno.ui.navigator.NavigatorModule_ProvideMainNavigatorFactory;
import com.ralbeno.utils.formatters.CarrierImage;

import dagger.internal.Preconditions;

public final class DaggerReturnConfirmComponent {
  private DaggerReturnConfirmComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ReturnConfirmModule returnConfirmModule;

    private NavigatorModule navigatorModule;

    private AppGraph appGraph;

    private Builder() {
    }

    public Builder returnConfirmModule(ReturnConfirmModule returnConfirmModule) {
      this.returnConfirmModule = Preconditions.checkNotNull(returnConfirmModule);
      return this;
    }

    /**
     * The RepositoryModule is null-checked and then discarded. The component never reads it, so
     * passing it changes nothing.
     */
    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder appGraph(AppGraph appGraph) {
      this.appGraph = Preconditions.checkNotNull(appGraph);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing module if any of the three setters was
     * not called. The order of these checks decides which module is reported.
     */
    public ReturnConfirmComponent build() {
      Preconditions.checkBuilderRequirement(returnConfirmModule, ReturnConfirmModule.class);
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
      return new ReturnConfirmComponentImpl(returnConfirmModule, navigatorModule, appGraph);
    }
  }

  private static final class ReturnConfirmComponentImpl implements ReturnConfirmComponent {
    private final ReturnConfirmComponentImpl returnConfirmComponentImpl = this;

    private final ReturnConfirmModule returnConfirmModule;

    private final NavigatorModule navigatorModule;

    private final AppGraph appGraph;

    private ReturnConfirmComponentImpl(ReturnConfirmModule returnConfirmModule,
        NavigatorModule navigatorModule, AppGraph appGraph) {

      this.returnConfirmModule = returnConfirmModule;
      this.navigatorModule = navigatorModule;
      this.appGraph = appGraph;
    }

    private MainNavigator mainNavigator() {
      // A null from appGraph.sharedPreferences() fails here with a NullPointerException rather
      // than reaching the navigator.
      return NavigatorModule_ProvideMainNavigatorFactory.provideMainNavigator(navigatorModule, Preconditions.checkNotNullFromComponent(appGraph.sharedPreferences()));
    }

    private BrowserTermsNavigator browserTermsNavigator() {
      return NavigatorModule_ProvideBrowserTermsNavigatorFactory.provideBrowserTermsNavigator(navigatorModule, Preconditions.checkNotNullFromComponent(appGraph.changeLanguageInteractor()));
    }

    private CarrierImage carrierImage() {
      // CarrierImage is built directly from the AppGraph context, not through a module method.
      return new CarrierImage(Preconditions.checkNotNullFromComponent(appGraph.context()));
    }

    @Override
    public ReturnConfirm.Presenter presenter() {
      // The argument order must match ReturnConfirmModule.provideReturnConfirmPresenter. Each call
      // creates new navigator and CarrierImage instances.
      return ReturnConfirmModule_ProvideReturnConfirmPresenterFactory.provideReturnConfirmPresenter(returnConfirmModule, mainNavigator(), browserTermsNavigator(), carrierImage());
    }
  }
}
