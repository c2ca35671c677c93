/*
 * Logs out by calling TokenRepo.clear and then AuthInputInteractor.clear, which removes the stored
 * email and phone inputs. If the first call throws, the inputs are left in place.
 */
package com.ralbeno.ui.onboarding.auth.interactor;

import com.ralbeno.domain.TokenRepo;

import javax.inject.Inject;

public class LogoutInteractor {

	public final TokenRepo tokenRepo;
	public final AuthInputInteractor authInputInteractor;

	@Inject
	public LogoutInteractor(TokenRepo tokenRepo,
							AuthInputInteractor authInputInteractor) {
		this.tokenRepo = tokenRepo;
		this.authInputInteractor = authInputInteractor;
	}

	public void execute() {
		tokenRepo.clear();
		authInputInteractor.clear();
	}
}
