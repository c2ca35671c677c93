/*
 * Creates a CompleteRegistrationInteractor for Dagger from eight providers: the registration repo,
 * FetchTokenInteractor, GetUserProfileInteractor, UploadProfilePhotoInteractor,
 * OutputPhotoInteractor, IdsApi, ExecutionThreads and AuthSuccessResolution. The constructor only
 * stores them. get() resolves all eight in constructor order and passes them to newInstance, which
 * can also be called directly with resolved objects. Each get() returns a new interactor, while
 * sharing of its dependencies depends on how each provider is scoped.
 */
package com.ralbeno.ui.onboarding.auth.interactor;

import com.ralbeno.api.ids.IdsApi;
import com.ralbeno.core.ExecutionThreads;
import com.ralbeno.domain.RegistrationRepo;
import com.ralbeno.ui.launcher.magiclink.interactor.FetchTokenInteractor;
import com.ralbeno.ui.launcher.magiclink.interactor.GetUserProfileInteractor;
import com.ralbeno.ui.onboarding.auth.navigator.AuthSuccessResolution;
import com.ralbeno.ui.onboarding.profile.interactor.UploadProfilePhotoInteractor;
import com.ralbeno.ui.utils.OutputPhotoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteRegistrationInteractor_Factory implements Factory<CompleteRegistrationInteractor> {
	/**
	 * Stored unresolved, so a provider that throws surfaces only when get() runs, not when the
	 * factory is built.
	 */
	private final Provider<RegistrationRepo> repoProvider;

	private final Provider<FetchTokenInteractor> fetchTokenInteractorProvider;

	private final Provider<GetUserProfileInteractor> getUserProfileInteractorProvider;

	private final Provider<UploadProfilePhotoInteractor> uploadProfilePhotoInteractorProvider;

	private final Provider<OutputPhotoInteractor> outputPhotoInteractorProvider;

	private final Provider<IdsApi> idsApiProvider;

	private final Provider<ExecutionThreads> executionThreadsProvider;

	private final Provider<AuthSuccessResolution> authSuccessResolutionProvider;

	public CompleteRegistrationInteractor_Factory(Provider<RegistrationRepo> repoProvider,
			Provider<FetchTokenInteractor> fetchTokenInteractorProvider,
			Provider<GetUserProfileInteractor> getUserProfileInteractorProvider,
			Provider<UploadProfilePhotoInteractor> uploadProfilePhotoInteractorProvider,
			Provider<OutputPhotoInteractor> outputPhotoInteractorProvider,
			Provider<IdsApi> idsApiProvider, Provider<ExecutionThreads> executionThreadsProvider,
			Provider<AuthSuccessResolution> authSuccessResolutionProvider) {
		this.repoProvider = repoProvider;
		this.fetchTokenInteractorProvider = fetchTokenInteractorProvider;
		this.getUserProfileInteractorProvider = getUserProfileInteractorProvider;
		this.uploadProfilePhotoInteractorProvider = uploadProfilePhotoInteractorProvider;
		this.outputPhotoInteractorProvider = outputPhotoInteractorProvider;
		this.idsApiProvider = idsApiProvider;
		this.executionThreadsProvider = executionThreadsProvider;
		this.authSuccessResolutionProvider = authSuccessResolutionProvider;
	}

	@Override
	public CompleteRegistrationInteractor get() {
		// Resolution order is repo, token, profile, upload, output, IdsApi, threads, then
		// resolution. An exception from any provider stops construction, and the providers after
		// it are not called.
		return newInstance(repoProvider.get(), fetchTokenInteractorProvider.get(), getUserProfileInteractorProvider.get(), uploadProfilePhotoInteractorProvider.get(), outputPhotoInteractorProvider.get(), idsApiProvider.get(), executionThreadsProvider.get(), authSuccessResolutionProvider.get());
	}

	/**
	 * Static equivalent of the constructor, taking the same eight providers in the same order.
	 */
	public static CompleteRegistrationInteractor_Factory create(Provider<RegistrationRepo> repoProvider,
			Provider<FetchTokenInteractor> fetchTokenInteractorProvider,
			Provider<GetUserProfileInteractor> getUserProfileInteractorProvider,
			Provider<UploadProfilePhotoInteractor> uploadProfilePhotoInteractorProvider,
			Provider<OutputPhotoInteractor> outputPhotoInteractorProvider,
			Provider<IdsApi> idsApiProvider, Provider<ExecutionThreads> executionThreadsProvider,
			Provider<AuthSuccessResolution> authSuccessResolutionProvider) {
		return new CompleteRegistrationInteractor_Factory(repoProvider, fetchTokenInteractorProvider, getUserProfileInteractorProvider, uploadProfilePhotoInteractorProvider, outputPhotoInteractorProvider, idsApiProvider, executionThreadsProvider, authSuccessResolutionProvider);
	}

	/**
	 * Arguments are positional and match the CompleteRegistrationInteractor constructor. Every
	 * parameter has a distinct type, so a swapped pair would not compile.
	 */
	public static CompleteRegistrationInteractor newInstance(RegistrationRepo repo,
			FetchTokenInteractor fetchTokenInteractor,
			GetUserProfileInteractor getUserProfileInteractor,
			UploadProfilePhotoInteractor uploadProfilePhotoInteractor,
			OutputPhotoInteractor outputPhotoInteractor, IdsApi idsApi,
			ExecutionThreads executionThreads, AuthSuccessResolution authSuccessResolution) {
		return new CompleteRegistrationInteractor(repo, fetchTokenInteractor, getUserProfileInteractor, uploadProfilePhotoInteractor, outputPhotoInteractor, idsApi, executionThreads, authSuccessResolution);
	}
}
