/*
 * Dagger factory for TokenInterceptor: get() takes a TokenRepo from its provider and wraps it in a
 * new interceptor.
 */
package com.ralbeno.api;

import com.ralbeno.domain.TokenRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  private final Provider<TokenRepo> repoProvider;

  public TokenInterceptor_Factory(Provider<TokenRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public TokenInterceptor get() {
    return newInstance(repoProvider.get());
  }

  public static TokenInterceptor_Factory create(Provider<TokenRepo> repoProvider) {
    return new TokenInterceptor_Factory(repoProvider);
  }

  /**
   * Builds the interceptor directly from a repo, without going through a provider.
   */
  public static TokenInterceptor newInstance(TokenRepo repo) {
    return new TokenInterceptor(repo);
  }
}
