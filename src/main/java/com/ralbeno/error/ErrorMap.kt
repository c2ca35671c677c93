package com.ralbeno.error

import com.ralbeno.core.Command
import com.ralbeno.error.resolutions.AuthErrorResolution
import com.ralbeno.error.resolutions.GenericErrorResolution
import com.ralbeno.error.resolutions.NoInternetErrorResolution
import com.ralbeno.error.resolutions.TimeoutErrorResolution

class ErrorMap(authErrorResolution: AuthErrorResolution,
               noInternetErrorResolution: NoInternetErrorResolution,
               timeoutErrorResolution: TimeoutErrorResolution,
               private val genericErrorResolution: GenericErrorResolution) {
    /**
     * Keyed by spec, then by action, where "" is the default action. EOF maps to Command.NULL, so
     * an empty body does not get the generic resolution.
     */
    internal var map: MutableMap<ErrorSpec, MutableMap<String, Command>> = mutableMapOf(
        ErrorSpec.AuthError to mutableMapOf("" to authErrorResolution),
        ErrorSpec.NoInternetError to mutableMapOf("" to noInternetErrorResolution),
        ErrorSpec.Timeout to mutableMapOf("" to timeoutErrorResolution),
        ErrorSpec.Generic to mutableMapOf("" to genericErrorResolution),
        ErrorSpec.EOF to mutableMapOf("" to Command.NULL)
    )

    @JvmOverloads
    fun getResolution(throwable: Throwable, action: String = "") =
        getResolution(ErrorFilter.parse(throwable), action)

    /**
     * An action with no entry of its own falls back to the spec's "" entry, then to the generic
     * resolution. For example, AuthError with action "login" gives the AuthError default unless
     * that action was put first.
     */
    fun getResolution(errorSpec: ErrorSpec, action: String = "") =
        map[errorSpec]?.let { it[action] ?: it[""] } ?: genericErrorResolution

    @JvmOverloads
    fun put(spec: ErrorSpec, resolution: Command, action: String = "") = apply {
        if (map.containsKey(spec))
            map[spec]!![action] = resolution
        else
            map[spec] = mutableMapOf(action to resolution)
    }

}
