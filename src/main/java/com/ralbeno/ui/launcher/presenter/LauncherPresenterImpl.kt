/*
 * Picks the first screen from the launch Uri. Its query parameters are turned into MagicLinkData
 * first. If none match but the Uri is non-empty, Branch is reinitialised and branchCallback
 * repeats the choice with the referring params. Empty data goes to the no-magic-link navigator, a
 * set token and user go to main, and anything else goes to the magic-link navigator.
 */
package com.ralbeno.ui.launcher.presenter

import android.net.Uri
import com.ralbeno.data.model.MagicLinkData
import com.ralbeno.domain.CacheStateRepo
import com.ralbeno.domain.TokenRepo
import com.ralbeno.domain.user.UserRepo
import com.ralbeno.ui.navigator.Navigator
import io.branch.referral.Branch
import org.json.JSONObject

class LauncherPresenterImpl(
    private val userRepo: UserRepo,
    private val tokenRepo: TokenRepo,
    private val hideConnectToBoxMessageFlag: CacheStateRepo,
    private val navigators: LauncherPresenter.Navigators
) : LauncherPresenter {

    companion object {
        private const val USER_ID = "userId"
        private const val APPLICANT_ID = "applicantId"
        private const val SECRET = "secret"
    }

    /**
     * Runs after reInit. A Branch error is routed exactly like a launch without a link, to
     * forNoMagicLink.
     */
    var branchCallback = Branch.BranchReferralInitListener { referringParams, error ->
        if (error == null) {
            chooseNavigator(referringParams.toMagicLinkData()).navigate()
        } else {
            chooseNavigator(MagicLinkData.EMPTY).navigate()
        }
    }

    override fun onViewAttached(sourceLinkData: Uri) {
        hideConnectToBoxMessageFlag.clear()
        launchApp(sourceLinkData)
    }

    private fun launchApp(sourceLinkData: Uri) {
        val magicLinkData = sourceLinkData.toMagicLinkData()

        if (magicLinkData.isEmpty()) {
            // No magic link parameters in the uri: reInit the branch session if there is a uri at all.
            val launchedWithBranch = sourceLinkData.toString().isNotEmpty()

            if (launchedWithBranch) {
                // In this branch navigation happens only later, inside branchCallback, after
                // Branch calls back.
                Branch.sessionBuilder(null)
                    .withCallback(branchCallback)
                    .withData(sourceLinkData)
                    .withDelay(4000)
                    .reInit()
            } else {
                chooseNavigator(MagicLinkData.EMPTY).navigate()
            }
        } else {
            chooseNavigator(magicLinkData).navigate()
        }
    }

    private fun chooseNavigator(magicLinkData: MagicLinkData): Navigator {
        // Order matters. For example, a user whose token and user are both set, opening a link
        // with secret and userId, goes to main rather than the magic-link flow.
        return when {
            magicLinkData.isEmpty() -> navigators.forNoMagicLink()
            (tokenRepo.isSet() && userRepo.isSet()) -> navigators.main()
            else -> navigators.forMagicLink(magicLinkData)
        }
    }

    /**
     * A null object yields EMPTY, and userId wins when both ids exist. Only key presence is
     * checked, so blank values still pass.
     */
    private fun JSONObject?.toMagicLinkData(): MagicLinkData {
        // Branch referring params carry the secret with either a user id or an applicant id
        return when {
            this == null -> MagicLinkData.EMPTY
            (has(SECRET) && has(USER_ID)) -> MagicLinkData(getString(USER_ID), getString(SECRET))
            (has(SECRET) && has(APPLICANT_ID)) -> MagicLinkData(getString(APPLICANT_ID), getString(SECRET))
            else -> MagicLinkData.EMPTY
        }
    }

    /**
     * Here a pair counts only when both values are non-blank. For example, ?secret=s&userId= falls
     * through to applicantId, or else to EMPTY.
     */
    private fun Uri.toMagicLinkData(): MagicLinkData {

        val secret = getQueryParameter(SECRET)
        val userId = getQueryParameter(USER_ID)
        val applicantId = getQueryParameter(APPLICANT_ID)

        return when {
            (!secret.isNullOrBlank() && !userId.isNullOrBlank()) -> MagicLinkData(userId, secret)
            (!secret.isNullOrBlank() && !applicantId.isNullOrBlank()) -> MagicLinkData(applicantId, secret)
            else -> MagicLinkData.EMPTY
        }
    }
}
