/*
 * Keeps at most one email and one phone AuthInput in SharedPreferences, each as Gson JSON under
 * the prefix plus the type name. get and save are the primitives. markInvalid reads an entry,
 * rebuilds it with the invalid flag, and writes it back. getInvalidInput, getValidInput and
 * getMissingInputType read both entries and check email before phone. clear removes both entries.
 */
package com.ralbeno.ui.onboarding.auth.interactor;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Inject;

public class AuthInputInteractor {
	/**
	 * The per-type key is this class's name plus "inputKey" plus the enum name. For example, Email
	 * is stored under
	 * "com.ralbeno.ui.onboarding.auth.interactor.AuthInputInteractorinputKeyEmail".
	 */
	private static final String AUTH_INPUT_KEY = AuthInputInteractor.class.getName() + "inputKey";

	private final Gson gson = new Gson();
	private final SharedPreferences preferences;

	@Inject
	public AuthInputInteractor(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public AuthInput get(AuthInput.Type type) {
		if (type.equals(AuthInput.Type.None)) {
			throw new IllegalArgumentException("Cannot get an input with type None");
		}
		String json = preferences.getString(AUTH_INPUT_KEY + type, "");
		// A missing key yields the shared EMPTY, so callers can detect absence by reference
		// comparison, as getInvalidInput and getValidInput do.
		if (json.isEmpty()) {
			return AuthInput.EMPTY;
		}
		// Gson fills the fields reflectively instead of going through Builder, so build()'s checks
		// are not applied to stored JSON.
		return gson.fromJson(json, AuthInput.class);
	}

	public void save(AuthInput input) {
		if (input.getType().equals(AuthInput.Type.None)) {
			throw new IllegalArgumentException("Cannot save an auth input with no type");
		}
		// apply() updates the in-memory preferences at once and writes to disk in the background,
		// so an immediate get sees the new value.
		preferences.edit()
				.putString(AUTH_INPUT_KEY + input.getType().toString(), gson.toJson(input, AuthInput.class))
				.apply();
	}

	public void markInvalid(AuthInput.Type type) {
		// For a type never saved, get returns EMPTY with type None, and createInvalidInput then
		// throws. A save of that type must therefore come first.
		save(createInvalidInput(get(type)));
	}

	public AuthInput getInvalidInput() {
		AuthInput emailInput = get(AuthInput.Type.Email);
		AuthInput phoneInput = get(AuthInput.Type.Phone);
		// Email takes priority: if both entries are invalid, only the email one is returned.
		if (emailInput != AuthInput.EMPTY && !emailInput.isValid()) {
			return emailInput;
		} else if (phoneInput != AuthInput.EMPTY && !phoneInput.isValid()) {
			return phoneInput;
		} else {
			return AuthInput.EMPTY;
		}
	}

	public AuthInput getValidInput() {
		AuthInput emailInput = get(AuthInput.Type.Email);
		AuthInput phoneInput = get(AuthInput.Type.Phone);
		if (emailInput != AuthInput.EMPTY && emailInput.isValid()) {
			return emailInput;
		} else if (phoneInput != AuthInput.EMPTY && phoneInput.isValid()) {
			return phoneInput;
		} else {
			// Unlike getInvalidInput, absence here is an exception rather than EMPTY, so callers
			// must already know a valid entry exists.
			throw new UnsupportedOperationException("No valid input in cache");
		}
	}

	/**
	 * True once any stored email or phone entry has its valid flag false, for example after
	 * markInvalid.
	 */
	public boolean isAfterAuthBackup() {
		return getInvalidInput() != AuthInput.EMPTY;
	}

	public AuthInput.Type getMissingInputType() throws UnsupportedOperationException {
		// A missing entry reads back as EMPTY, whose type is None. If both are missing, Email is
		// reported first.
		boolean isEmailNone = get(AuthInput.Type.Email).getType().equals(AuthInput.Type.None);
		boolean isPhoneNone = get(AuthInput.Type.Phone).getType().equals(AuthInput.Type.None);
		if (isEmailNone) {
			return AuthInput.Type.Email;
		} else if (isPhoneNone) {
			return AuthInput.Type.Phone;
		} else {
			throw new UnsupportedOperationException("No missing input in cache");
		}
	}

	private AuthInput createInvalidInput(AuthInput input) {
		switch (input.getType()) {
			case Email:
				return new AuthInput.Builder().invalidEmail(input.getValue()).build();
			case Phone:
				return new AuthInput.Builder().invalidPhone(input.getValue()).build();
			case None:
			default:
				throw new IllegalArgumentException("Cannot mark invalid a None type");
		}
	}

	public void clear() {
		preferences.edit()
				.remove(AUTH_INPUT_KEY + AuthInput.Type.Email.toString())
				.remove(AUTH_INPUT_KEY + AuthInput.Type.Phone.toString())
				.apply();
	}
}
