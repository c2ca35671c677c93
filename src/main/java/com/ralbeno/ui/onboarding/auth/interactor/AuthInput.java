/*
 * Holds one immutable sign-in value with its type, Email or Phone, and a validity flag. Because
 * the constructor is private, instances come only from Builder or the shared EMPTY constant. Each
 * Builder setter overwrites value, type and validity together, so the last call wins.
 */
package com.ralbeno.ui.onboarding.auth.interactor;

public class AuthInput {

	public enum Type {None, Email, Phone}

	/**
	 * build() refuses type None, so EMPTY cannot be produced through Builder. AuthInputInteractor
	 * detects it by reference comparison.
	 */
	public static final AuthInput EMPTY = new AuthInput("", Type.None, false);

	private final String value;
	private final Type type;
	private final boolean valid;

	private AuthInput(String value, Type type, boolean valid) {
		this.value = value;
		this.type = type;
		this.valid = valid;
	}

	public String getValue() {
		return value;
	}

	public Type getType() {
		return type;
	}

	public boolean isValid() {
		return valid;
	}

	public static class Builder {
		private String input;
		private Type type;
		private boolean valid;

		public Builder() {
			this.input = "";
			this.type = Type.None;
			this.valid = false;
		}

		public AuthInput build() {
			if (input.isEmpty() || type.equals(Type.None)) {
				throw new IllegalArgumentException("Please set the type and the value of the onboarding input");
			}
			return new AuthInput(input.trim(), type, valid);
		}

		public Builder validEmail(String input) {
			this.input = input;
			this.valid = true;
			this.type = Type.Email;
			return this;
		}

		public Builder validPhone(String input) {
			this.input = input;
			this.valid = true;
			this.type = Type.Phone;
			return this;
		}

		public Builder invalidEmail(String input) {
			this.input = input;
			this.valid = false;
			this.type = Type.Email;
			return this;
		}

		public Builder invalidPhone(String input) {
			this.input = input;
			this.valid = false;
			this.type = Type.Phone;
			return this;
		}
	}
}
