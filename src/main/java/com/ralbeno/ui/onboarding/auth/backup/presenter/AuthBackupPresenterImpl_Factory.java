/*
 * Builds an AuthBackupPresenterImpl for Dagger from twelve providers, one per constructor argument
 * of the presenter. The constructor and create only store the providers and do not call them. Each
 * get() call asks every provider for a value, in constructor order, and passes the results to
 * newInstance, which invokes the presenter constructor directly. Because newInstance uses new,
 * every get() returns a fresh presenter. Whether the dependencies themselves are shared between
 * presenters depends on how each provider is scoped. newInstance can also be called with
 * already-resolved objects, skipping the providers entirely.
 */
package com.ralbeno.ui.onboarding.auth.backup.presenter;

import com.ralbeno.analytics.AnalyticsLogger;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.RegistrationRepo;
import com.ralbeno.error.ErrorMap;
import com.ralbeno.ui.onboarding.auth.backup.view.AuthBackupView;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractor;
import com.ralbeno.ui.onboarding.auth.interactor.AuthInteractor;
import com.ralbeno.ui.onboarding.auth.result.navigator.AuthInputNavigatorFactory;
import com.ralbeno.ui.onboarding.auth.view.AuthInputViewModelFactory;
import com.ralbeno.ui.utils.progress.LoadingAnimation;
import com.ralbeno.utils.PhoneUtils;
import com.ralbeno.validator.ValidatorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthBackupPresenterImpl_Factory implements Factory<AuthBackupPresenterImpl> {
	/**
	 * Providers are read only inside get(), so no dependency is resolved when the factory itself
	 * is created, only when a presenter is requested.
	 */
	private final Provider<AuthBackupView> viewProvider;

	private final Provider<AuthInputViewModelFactory> viewModelFactoryProvider;

	private final Provider<AuthInputNavigatorFactory> navigatorFactoryProvider;

	private final Provider<ValidatorFactory> validatorFactoryProvider;

	private final Provider<AuthInputInteractor> authInputInteractorProvider;

	private final Provider<AuthInteractor> authInteractorProvider;

	private final Provider<RegistrationRepo> registrationRepoProvider;

	private final Provider<PhoneUtils> phoneUtilsProvider;

	private final Provider<ExecutionThreads> executionThreadsProvider;

	private final Provider<ErrorMap> errorMapProvider;

	private final Provider<AnalyticsLogger> analyticsLoggerProvider;

	private final Provider<LoadingAnimation> loadingAnimationProvider;

	/**
	 * Each provider is kept exactly as passed, with no null check, so a null provider fails only
	 * later, when get() calls it.
	 */
	public AuthBackupPresenterImpl_Factory(Provider<AuthBackupView> viewProvider,
			Provider<AuthInputViewModelFactory> viewModelFactoryProvider,
			Provider<AuthInputNavigatorFactory> navigatorFactoryProvider,
			Provider<ValidatorFactory> validatorFactoryProvider,
			Provider<AuthInputInteractor> authInputInteractorProvider,
			Provider<AuthInteractor> authInteractorProvider,
			Provider<RegistrationRepo> registrationRepoProvider, Provider<PhoneUtils> phoneUtilsProvider,
			Provider<ExecutionThreads> executionThreadsProvider, Provider<ErrorMap> errorMapProvider,
			Provider<AnalyticsLogger> analyticsLoggerProvider,
			Provider<LoadingAnimation> loadingAnimationProvider) {
		this.viewProvider = viewProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.navigatorFactoryProvider = navigatorFactoryProvider;
		this.validatorFactoryProvider = validatorFactoryProvider;
		this.authInputInteractorProvider = authInputInteractorProvider;
		this.authInteractorProvider = authInteractorProvider;
		this.registrationRepoProvider = registrationRepoProvider;
		this.phoneUtilsProvider = phoneUtilsProvider;
		this.executionThreadsProvider = executionThreadsProvider;
		this.errorMapProvider = errorMapProvider;
		this.analyticsLoggerProvider = analyticsLoggerProvider;
		this.loadingAnimationProvider = loadingAnimationProvider;
	}

	@Override
	public AuthBackupPresenterImpl get() {
		// Providers are resolved left to right, from view first to loadingAnimation last. An
		// exception from any provider aborts the call before the presenter exists, and the
		// providers after it are never asked.
		return newInstance(viewProvider.get(), viewModelFactoryProvider.get(), navigatorFactoryProvider.get(), validatorFactoryProvider.get(), authInputInteractorProvider.get(), authInteractorProvider.get(), registrationRepoProvider.get(), phoneUtilsProvider.get(), executionThreadsProvider.get(), errorMapProvider.get(), analyticsLoggerProvider.get(), loadingAnimationProvider.get());
	}

	/**
	 * Static form of the constructor, taking the same twelve providers in the same order and
	 * returning a new factory.
	 */
	public static AuthBackupPresenterImpl_Factory create(Provider<AuthBackupView> viewProvider,
			Provider<AuthInputViewModelFactory> viewModelFactoryProvider,
			Provider<AuthInputNavigatorFactory> navigatorFactoryProvider,
			Provider<ValidatorFactory> validatorFactoryProvider,
			Provider<AuthInputInteractor> authInputInteractorProvider,
			Provider<AuthInteractor> authInteractorProvider,
			Provider<RegistrationRepo> registrationRepoProvider, Provider<PhoneUtils> phoneUtilsProvider,
			Provider<ExecutionThreads> executionThreadsProvider, Provider<ErrorMap> errorMapProvider,
			Provider<AnalyticsLogger> analyticsLoggerProvider,
			Provider<LoadingAnimation> loadingAnimationProvider) {
		return new AuthBackupPresenterImpl_Factory(viewProvider, viewModelFactoryProvider, navigatorFactoryProvider, validatorFactoryProvider, authInputInteractorProvider, authInteractorProvider, registrationRepoProvider, phoneUtilsProvider, executionThreadsProvider, errorMapProvider, analyticsLoggerProvider, loadingAnimationProvider);
	}

	/**
	 * Builds the presenter from ready objects without touching any provider. get() goes through
	 * here too, so both paths construct the presenter identically, with arguments in the presenter
	 * constructor's positional order.
	 */
	public static AuthBackupPresenterImpl newInstance(AuthBackupView view,
			AuthInputViewModelFactory viewModelFactory, AuthInputNavigatorFactory navigatorFactory,
			ValidatorFactory validatorFactory, AuthInputInteractor authInputInteractor,
			AuthInteractor authInteractor, RegistrationRepo registrationRepo, PhoneUtils phoneUtils,
			ExecutionThreads executionThreads, ErrorMap errorMap, AnalyticsLogger analyticsLogger,
			LoadingAnimation loadingAnimation) {
		return new AuthBackupPresenterImpl(view, viewModelFactory, navigatorFactory, validatorFactory, authInputInteractor, authInteractor, registrationRepo, phoneUtils, executionThreads, errorMap, analyticsLogger, loadingAnimation);
	}
}
