/*
 * Creates an AuthBySecretInteractor for Dagger from a FetchTokenInteractor provider and a
 * GetUserProfileInteractor provider. Both are stored unresolved, and each get() call resolves them
 * and passes the results to newInstance, so every call returns a new AuthBySecretInteractor.
 */
package com.ralbeno.ui.onboarding.auth.interactor;

import com.ralbeno.ui.launcher.magiclink.interactor.FetchTokenInteractor;
import com.ralbeno.ui.launcher.magiclink.interactor.GetUserProfileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthBySecretInteractor_Factory implements Factory<AuthBySecretInteractor> {
	private final Provider<FetchTokenInteractor> fetchTokenInteractorProvider;

	private final Provider<GetUserProfileInteractor> getUserProfileInteractorProvider;

	public AuthBySecretInteractor_Factory(
			Provider<FetchTokenInteractor> fetchTokenInteractorProvider,
			Provider<GetUserProfileInteractor> getUserProfileInteractorProvider) {
		this.fetchTokenInteractorProvider = fetchTokenInteractorProvider;
		this.getUserProfileInteractorProvider = getUserProfileInteractorProvider;
	}

	@Override
	public AuthBySecretInteractor get() {
		// The FetchTokenInteractor provider is resolved before the profile provider. If either
		// throws, no interactor is built.
		return newInstance(fetchTokenInteractorProvider.get(), getUserProfileInteractorProvider.get());
	}

	public static AuthBySecretInteractor_Factory create(
			Provider<FetchTokenInteractor> fetchTokenInteractorProvider,
			Provider<GetUserProfileInteractor> getUserProfileInteractorProvider) {
		return new AuthBySecretInteractor_Factory(fetchTokenInteractorProvider, getUserProfileInteractorProvider);
	}

	/**
	 * Takes ready objects directly, bypassing the providers.
	 */
	public static AuthBySecretInteractor newInstance(FetchTokenInteractor fetchTokenInteractor,
			GetUserProfileInteractor getUserProfileInteractor) {
		return new AuthBySecretInteractor(fetchTokenInteractor, getUserProfileInteractor);
	}
}
