/*
 * Supplies LetterboxInteractor instances to Dagger: create keeps the three providers, and each get
 * call pulls a user, the execution threads and an OpsApi from them and passes them in that order
 * to the constructor through newInstance.
 */
package com.ralbeno.ui.main.deliveries.letterbox.interactor;

import com.ralbeno.api.model.UserRepresentation;
import com.ralbeno.api.ops.OpsApi;
import com.ralbeno.core.ExecutionThreads;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LetterboxInteractor_Factory implements Factory<LetterboxInteractor> {
    private final Provider<UserRepresentation> userProvider;
    private final Provider<ExecutionThreads> executionThreadsProvider;
    private final Provider<OpsApi> opsApiProvider;

    public LetterboxInteractor_Factory(Provider<UserRepresentation> userProvider,
                                       Provider<ExecutionThreads> executionThreadsProvider, Provider<OpsApi> opsApiProvider) {
        this.userProvider = userProvider;
        this.executionThreadsProvider = executionThreadsProvider;
        this.opsApiProvider = opsApiProvider;
    }

    /**
     * Every provider is asked again on each call, so each call builds a new LetterboxInteractor;
     * whether its inputs are shared depends on how those providers are scoped.
     */
    @Override
    public LetterboxInteractor get() {
        return newInstance(userProvider.get(), executionThreadsProvider.get(), opsApiProvider.get());
    }

    public static LetterboxInteractor_Factory create(Provider<UserRepresentation> userProvider,
                                                     Provider<ExecutionThreads> executionThreadsProvider, Provider<OpsApi> opsApiProvider) {
        return new LetterboxInteractor_Factory(userProvider, executionThreadsProvider, opsApiProvider);
    }

    /**
     * Builds straight from values the caller already holds, without going through any provider.
     */
    public static LetterboxInteractor newInstance(UserRepresentation user, ExecutionThreads executionThreads,
                                                  OpsApi opsApi) {
        return new LetterboxInteractor(user, executionThreads, opsApi);
    }
}
