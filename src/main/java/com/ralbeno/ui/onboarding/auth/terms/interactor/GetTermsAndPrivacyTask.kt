/*
 * Fetches the privacy and terms summaries from the Zendesk API in the user's language and joins
 * their article bodies into one HTML string.
 */
package com.ralbeno.ui.onboarding.auth.terms.interactor

import com.ralbeno.api.zendesk.ZendeskApi
import com.ralbeno.ui.onboarding.interactor.ChangeLanguageInteractor
import com.ralbeno.utils.formatters.asLanguageForZendeskLinks

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

import java.util.Locale

import javax.inject.Inject

class GetTermsAndPrivacyTask @Inject constructor(
    private val zendeskApi: ZendeskApi,
    changeLanguageInteractor: ChangeLanguageInteractor
) {
    /**
     * Computed once when the task is constructed, so the language is fixed for this instance.
     */
    private val language: String = Locale
        .forLanguageTag(changeLanguageInteractor.getUserLanguageTag())
        .asLanguageForZendeskLinks()

    /**
     * zipWith emits only when both requests succeed, and an error from either fails the Single;
     * the output is privacy, two line breaks, then terms.
     */
    fun execute(): Single<String> = getPrivacy().zipWith(
        getTerms(),
        BiFunction { privacy, terms -> "$privacy<br><br>$terms" }
    )

    private fun getPrivacy() = zendeskApi.getPrivacySummary(language).map { it.article.body }

    private fun getTerms() = zendeskApi.getTermsSummary(language).map { it.article.body }
}
