/*
 * Creates an AuthInputInteractor for Dagger from a SharedPreferences provider. Each get() builds a
 * new interactor through newInstance. Interactors given the same SharedPreferences read and write
 * the same stored inputs.
 */
package com.ralbeno.ui.onboarding.auth.interactor;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInputInteractor_Factory implements Factory<AuthInputInteractor> {
	private final Provider<SharedPreferences> preferencesProvider;

	public AuthInputInteractor_Factory(Provider<SharedPreferences> preferencesProvider) {
		this.preferencesProvider = preferencesProvider;
	}

	@Override
	public AuthInputInteractor get() {
		return newInstance(preferencesProvider.get());
	}

	public static AuthInputInteractor_Factory create(Provider<SharedPreferences> preferencesProvider) {
		return new AuthInputInteractor_Factory(preferencesProvider);
	}

	public static AuthInputInteractor newInstance(SharedPreferences preferences) {
		return new AuthInputInteractor(preferences);
	}
}
