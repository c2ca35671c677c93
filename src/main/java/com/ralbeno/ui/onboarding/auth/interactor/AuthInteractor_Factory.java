/*
 * Creates an AuthInteractor for Dagger from Resources and IdsApi providers. get() resolves both,
 * Resources first, on every call and builds a fresh AuthInteractor through newInstance.
 */
package com.ralbeno.ui.onboarding.auth.interactor;

import com.ralbeno.api.ids.IdsApi;
import com.ralbeno.core.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInteractor_Factory implements Factory<AuthInteractor> {
	private final Provider<Resources> resourcesProvider;

	private final Provider<IdsApi> idsApiProvider;

	public AuthInteractor_Factory(Provider<Resources> resourcesProvider,
			Provider<IdsApi> idsApiProvider) {
		this.resourcesProvider = resourcesProvider;
		this.idsApiProvider = idsApiProvider;
	}

	@Override
	public AuthInteractor get() {
		return newInstance(resourcesProvider.get(), idsApiProvider.get());
	}

	public static AuthInteractor_Factory create(Provider<Resources> resourcesProvider,
			Provider<IdsApi> idsApiProvider) {
		return new AuthInteractor_Factory(resourcesProvider, idsApiProvider);
	}

	/**
	 * Takes ready objects directly, without calling any provider.
	 */
	public static AuthInteractor newInstance(Resources resources, IdsApi idsApi) {
		return new AuthInteractor(resources, idsApi);
	}
}
