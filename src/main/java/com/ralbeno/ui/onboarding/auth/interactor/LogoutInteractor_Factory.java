/*
 * Creates a LogoutInteractor for Dagger from TokenRepo and AuthInputInteractor providers. get()
 * resolves both in that order on every call and builds a new LogoutInteractor through newInstance.
 */
package com.ralbeno.ui.onboarding.auth.interactor;

import com.ralbeno.domain.TokenRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutInteractor_Factory implements Factory<LogoutInteractor> {
	private final Provider<TokenRepo> tokenRepoProvider;

	private final Provider<AuthInputInteractor> authInputInteractorProvider;

	public LogoutInteractor_Factory(Provider<TokenRepo> tokenRepoProvider,
			Provider<AuthInputInteractor> authInputInteractorProvider) {
		this.tokenRepoProvider = tokenRepoProvider;
		this.authInputInteractorProvider = authInputInteractorProvider;
	}

	@Override
	public LogoutInteractor get() {
		// Any AuthInputInteractor backed by the same SharedPreferences clears the same stored
		// inputs, even if the provider returns a new instance each time.
		return newInstance(tokenRepoProvider.get(), authInputInteractorProvider.get());
	}

	public static LogoutInteractor_Factory create(Provider<TokenRepo> tokenRepoProvider,
			Provider<AuthInputInteractor> authInputInteractorProvider) {
		return new LogoutInteractor_Factory(tokenRepoProvider, authInputInteractorProvider);
	}

	public static LogoutInteractor newInstance(TokenRepo tokenRepo,
			AuthInputInteractor authInputInteractor) {
		return new LogoutInteractor(tokenRepo, authInputInteractor);
	}
}
