/*
 * Creates a GetValidationCodeInteractor for Dagger from five providers: RegistrationRepo,
 * Resources, IdsApi, ChangeLanguageInteractor and ExecutionThreads. The constructor only stores
 * them. Each get() call resolves all five in that order and passes the results to newInstance,
 * producing a new interactor every time. newInstance can be called directly with resolved objects
 * to skip the providers.
 */
package com.ralbeno.ui.onboarding.auth.interactor;

import com.ralbeno.api.ids.IdsApi;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.core.Resources;
import com.ralbeno.domain.RegistrationRepo;
import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetValidationCodeInteractor_Factory implements Factory<GetValidationCodeInteractor> {
	private final Provider<RegistrationRepo> repoProvider;

	private final Provider<Resources> resourcesProvider;

	private final Provider<IdsApi> idsApiProvider;

	private final Provider<ChangeLanguageInteractor> changeLanguageInteractorProvider;

	private final Provider<ExecutionThreads> executionThreadsProvider;

	public GetValidationCodeInteractor_Factory(Provider<RegistrationRepo> repoProvider,
			Provider<Resources> resourcesProvider, Provider<IdsApi> idsApiProvider,
			Provider<ChangeLanguageInteractor> changeLanguageInteractorProvider,
			Provider<ExecutionThreads> executionThreadsProvider) {
		this.repoProvider = repoProvider;
		this.resourcesProvider = resourcesProvider;
		this.idsApiProvider = idsApiProvider;
		this.changeLanguageInteractorProvider = changeLanguageInteractorProvider;
		this.executionThreadsProvider = executionThreadsProvider;
	}

	@Override
	public GetValidationCodeInteractor get() {
		// Resolution follows constructor order. A provider that throws stops construction before
		// the remaining ones are called.
		return newInstance(repoProvider.get(), resourcesProvider.get(), idsApiProvider.get(), changeLanguageInteractorProvider.get(), executionThreadsProvider.get());
	}

	/**
	 * Static form of the constructor, taking the same five providers in the same order.
	 */
	public static GetValidationCodeInteractor_Factory create(
			Provider<RegistrationRepo> repoProvider, Provider<Resources> resourcesProvider,
			Provider<IdsApi> idsApiProvider,
			Provider<ChangeLanguageInteractor> changeLanguageInteractorProvider,
			Provider<ExecutionThreads> executionThreadsProvider) {
		return new GetValidationCodeInteractor_Factory(repoProvider, resourcesProvider, idsApiProvider, changeLanguageInteractorProvider, executionThreadsProvider);
	}

	/**
	 * Positional arguments line up with the GetValidationCodeInteractor constructor, which get()
	 * reaches through here.
	 */
	public static GetValidationCodeInteractor newInstance(RegistrationRepo repo, Resources resources,
			IdsApi idsApi, ChangeLanguageInteractor changeLanguageInteractor,
			ExecutionThreads executionThreads) {
		return new GetValidationCodeInteractor(repo, resources, idsApi, changeLanguageInteractor, executionThreads);
	}
}
