/*
 * Declares one Navigator factory for each destination the auth flow may open.
 */
package com.ralbeno.ui.onboarding.auth.navigator

import com.ralbeno.ui.navigator.Navigator

interface AuthNavigators {
    fun home(): Navigator
    fun terms(): Navigator
    fun noAuth(): Navigator
    fun register(): Navigator
}
