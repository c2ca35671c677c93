/*
 * Names the three destinations the terms screen can navigate to.
 */
package com.ralbeno.ui.onboarding.auth.terms.navigator

import com.ralbeno.ui.navigator.Navigator

interface TermsNavigators {
    fun onboarding(): Navigator
    fun registerProfile(): Navigator
    fun home(): Navigator
}
