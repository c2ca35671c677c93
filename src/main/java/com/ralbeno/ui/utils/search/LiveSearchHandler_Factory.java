/*
 * Creates LiveSearchHandler instances for Dagger by combining two providers, one for the
 * SearchView and one for ExecutionThreads. Each get call resolves both providers afresh and passes
 * them to newInstance, which calls the constructor directly.
 */
package com.ralbeno.ui.utils.search;

import androidx.appcompat.widget.SearchView;

import com.ralbeno.core.ExecutionThreads;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveSearchHandler_Factory implements Factory<LiveSearchHandler> {
  private final Provider<SearchView> searchViewProvider;

  private final Provider<ExecutionThreads> executionThreadsProvider;

  public LiveSearchHandler_Factory(Provider<SearchView> searchViewProvider,
      Provider<ExecutionThreads> executionThreadsProvider) {
    this.searchViewProvider = searchViewProvider;
    this.executionThreadsProvider = executionThreadsProvider;
  }

  @Override
  public LiveSearchHandler get() {
    // The search view provider is read first, then the threads provider; the scope each provider
    // applies decides whether the same view or threads object is reused across handlers.
    return newInstance(searchViewProvider.get(), executionThreadsProvider.get());
  }

  public static LiveSearchHandler_Factory create(Provider<SearchView> searchViewProvider,
      Provider<ExecutionThreads> executionThreadsProvider) {
    return new LiveSearchHandler_Factory(searchViewProvider, executionThreadsProvider);
  }

  public static LiveSearchHandler newInstance(SearchView searchView,
      ExecutionThreads executionThreads) {
    return new LiveSearchHandler(searchView, executionThreads);
  }
}
