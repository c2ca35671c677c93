/*
 * Assembles the ErrorMap from four resolution objects (auth, no-internet, timeout and generic) by
 * handing them to the module's provideErrorMap. Each resolution comes from its own provider,
 * resolved when get() runs, so the factory holds only providers and the module. The static create
 * and provideErrorMap helpers let callers build the factory or the map without going through
 * get().
 */
package com.ralbeno.error;

import com.ralbeno.error.resolutions.AuthErrorResolution;
import com.ralbeno.error.resolutions.GenericErrorResolution;
import com.ralbeno.error.resolutions.NoInternetErrorResolution;
import com.ralbeno.error.resolutions.TimeoutErrorResolution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorModule_ProvideErrorMapFactory implements Factory<ErrorMap> {
  private final ErrorModule module;

  /**
   * Together with the three provider fields below, this one covers all four resolutions the map is
   * built from. A resolution type must be added to this class and to the module method's
   * parameters to appear in the map.
   */
  private final Provider<AuthErrorResolution> authErrorResolutionProvider;

  private final Provider<NoInternetErrorResolution> noInternetErrorResolutionProvider;

  private final Provider<TimeoutErrorResolution> timeoutErrorResolutionProvider;

  private final Provider<GenericErrorResolution> genericErrorResolutionProvider;

  public ErrorModule_ProvideErrorMapFactory(ErrorModule module,
      Provider<AuthErrorResolution> authErrorResolutionProvider,
      Provider<NoInternetErrorResolution> noInternetErrorResolutionProvider,
      Provider<TimeoutErrorResolution> timeoutErrorResolutionProvider,
      Provider<GenericErrorResolution> genericErrorResolutionProvider) {
    this.module = module;
    this.authErrorResolutionProvider = authErrorResolutionProvider;
    this.noInternetErrorResolutionProvider = noInternetErrorResolutionProvider;
    this.timeoutErrorResolutionProvider = timeoutErrorResolutionProvider;
    this.genericErrorResolutionProvider = genericErrorResolutionProvider;
  }

  @Override
  public ErrorMap get() {
    // Java evaluates these arguments left to right, so the resolutions are created in the order
    // auth, no-internet, timeout, generic. If any provider throws, the ones after it are not
    // called and no map is built.
    return provideErrorMap(module, authErrorResolutionProvider.get(), noInternetErrorResolutionProvider.get(), timeoutErrorResolutionProvider.get(), genericErrorResolutionProvider.get());
  }

  public static ErrorModule_ProvideErrorMapFactory create(ErrorModule module,
      Provider<AuthErrorResolution> authErrorResolutionProvider,
      Provider<NoInternetErrorResolution> noInternetErrorResolutionProvider,
      Provider<TimeoutErrorResolution> timeoutErrorResolutionProvider,
      Provider<GenericErrorResolution> genericErrorResolutionProvider) {
    return new ErrorModule_ProvideErrorMapFactory(module, authErrorResolutionProvider, noInternetErrorResolutionProvider, timeoutErrorResolutionProvider, genericErrorResolutionProvider);
  }

  /**
   * The parameter order here must match that of the module's provideErrorMap, since arguments are
   * passed through by position.
   */
  public static ErrorMap provideErrorMap(ErrorModule instance,
      AuthErrorResolution authErrorResolution, NoInternetErrorResolution noInternetErrorResolution,
      TimeoutErrorResolution timeoutErrorResolution,
      GenericErrorResolution genericErrorResolution) {
    // A null ErrorMap from the module is turned into an exception rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorMap(authErrorResolution, noInternetErrorResolution, timeoutErrorResolution, genericErrorResolution));
  }
}
