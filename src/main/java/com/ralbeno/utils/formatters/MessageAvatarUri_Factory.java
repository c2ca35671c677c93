/*
 * Builds MessageAvatarUri objects from a Context and a ProfileImageVersionCounter, both pulled
 * from providers stored at construction. The static create wraps the two providers in a new
 * factory, get resolves them on each call, and newInstance performs the plain constructor call, so
 * the factory itself holds no avatar state.
 */
package com.ralbeno.utils.formatters;

import android.content.Context;

import com.ralbeno.data.repository.ProfileImageVersionCounter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageAvatarUri_Factory implements Factory<MessageAvatarUri> {
  private final Provider<Context> contextProvider;

  private final Provider<ProfileImageVersionCounter> imageVersionCounterProvider;

  public MessageAvatarUri_Factory(Provider<Context> contextProvider,
      Provider<ProfileImageVersionCounter> imageVersionCounterProvider) {
    this.contextProvider = contextProvider;
    this.imageVersionCounterProvider = imageVersionCounterProvider;
  }

  @Override
  public MessageAvatarUri get() {
    // Both providers are read on every call; the counter passed in is whatever instance its
    // provider's scope yields.
    return newInstance(contextProvider.get(), imageVersionCounterProvider.get());
  }

  public static MessageAvatarUri_Factory create(Provider<Context> contextProvider,
      Provider<ProfileImageVersionCounter> imageVersionCounterProvider) {
    return new MessageAvatarUri_Factory(contextProvider, imageVersionCounterProvider);
  }

  public static MessageAvatarUri newInstance(Context context,
      ProfileImageVersionCounter imageVersionCounter) {
    return new MessageAvatarUri(context, imageVersionCounter);
  }
}
