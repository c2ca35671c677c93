/*
 * Creates a ConfirmRegistrationInteractor for Dagger from providers of RegistrationRepo, IdsApi
 * and ExecutionThreads. get() resolves the three in that order on each call and builds a new
 * interactor through newInstance, which also accepts ready objects directly.
 */
package com.ralbeno.ui.onboarding.auth.interactor;

import com.ralbeno.api.ids.IdsApi;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.RegistrationRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmRegistrationInteractor_Factory implements Factory<ConfirmRegistrationInteractor> {
	private final Provider<RegistrationRepo> repoProvider;

	private final Provider<IdsApi> idsApiProvider;

	private final Provider<ExecutionThreads> executionThreadsProvider;

	public ConfirmRegistrationInteractor_Factory(Provider<RegistrationRepo> repoProvider,
			Provider<IdsApi> idsApiProvider, Provider<ExecutionThreads> executionThreadsProvider) {
		this.repoProvider = repoProvider;
		this.idsApiProvider = idsApiProvider;
		this.executionThreadsProvider = executionThreadsProvider;
	}

	@Override
	public ConfirmRegistrationInteractor get() {
		// If a provider throws, construction stops and the providers after it are not called.
		return newInstance(repoProvider.get(), idsApiProvider.get(), executionThreadsProvider.get());
	}

	public static ConfirmRegistrationInteractor_Factory create(
			Provider<RegistrationRepo> repoProvider, Provider<IdsApi> idsApiProvider,
			Provider<ExecutionThreads> executionThreadsProvider) {
		return new ConfirmRegistrationInteractor_Factory(repoProvider, idsApiProvider, executionThreadsProvider);
	}

	/**
	 * Bypasses the providers. get() delegates here, so both paths build the interactor the same
	 * way.
	 */
	public static ConfirmRegistrationInteractor newInstance(RegistrationRepo repo, IdsApi idsApi,
			ExecutionThreads executionThreads) {
		return new ConfirmRegistrationInteractor(repo, idsApi, executionThreads);
	}
}
