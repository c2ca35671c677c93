/*
 * Catalogues known API and client errors. Each entry has a status or pseudo code, a URL or
 * exception-name pattern, a reason pattern, and string resources for its message and title. parse
 * keeps the entries that share the given code and returns the first one, in declaration order,
 * whose patterns are found in both the URL or class name and the reason. A code that no entry
 * uses, or input that matches no entry, gives Generic.
 */
package com.ralbeno.error

import com.ralbeno.R
import com.ralbeno.error.ErrorSpec.Codes.badRequest
import com.ralbeno.error.ErrorSpec.Codes.client
import com.ralbeno.error.ErrorSpec.Codes.conflict
import com.ralbeno.error.ErrorSpec.Codes.forbidden
import com.ralbeno.error.ErrorSpec.Codes.notFound
import com.ralbeno.error.ErrorSpec.Codes.unauthorized

enum class ErrorSpec(
        val code: Int = 0,
        private val urlOrClassName: String = "",
        val reason: String = "",
        val message: Int = R.string.error_unknown,
        val title: Int = R.string.error_title_general) {

    BlockTagNotFound(notFound, "/users/(.*)/tags/(.*)", "TagNotLinkedToUser"),
    DisconnectBoxHasTransactions(badRequest, "/apps/v1/users/(.*)/boxes/(.*)", "UserHasTransactions", R.string.connect_box_disconnect_pending_packages_error),
    DisconnectBoxMayor(forbidden, "/apps/v1/users/(.*)/boxes/(.*)", "NoActiveBoxMayor", R.string.connect_box_disconnect_mayor_error),
    BoxAccessEmailNotSupported(badRequest, "/apps/v1/users/(.*)/boxes/(.*)/email", "EmailDoesNotMatchDomainNames"),
    BoxAccessEmailAlreadyUsed(badRequest, "/apps/v1/users/(.*)/boxes/(.*)/email", "RequestEmailAlreadyUsed"),
    ApplicantCodeInvalid(badRequest, "/applicants/(.*)/confirmation", "ApplicantCodeInvalid"),
    ApplicantCodeExpired(badRequest, "/applicants/(.*)/confirmation", "ApplicantCodeExpired"),
    ApplicantConfirmed(badRequest, "/applicants/(.*)/confirmation", "ApplicantConfirmed"),
    PersonalDetailsUserExists(conflict, "/applicants/(.*)/personal-details", "UserExists"),
    DeleteUserWithActions(badRequest, "/apps/v1/users/(.*)", "UserHasActiveTransactions", R.string.profile_delete_error_actions),
    DeleteUserMayor(badRequest, "/apps/v1/users/(.*)", "UserIsBoxMayor", R.string.profile_delete_error_mayor),
    DeleteUserNotFound(notFound, "/apps/v1/users/(.*)", "UserNotFound"),
	DeliveryNotFound(notFound, "/apps/v1/users/(.*)/deliveries/(.*)", "DeliveryNotFound"),
    ProcessBoxOccupied(badRequest, "/apps/v1/(.*)-processes", "BoxIsOccupied", R.string.start_flow_reservation_popup_box_full_text),
    ProcessUnsupported(badRequest, "/apps/v1/(.*)-processes", "ProcessNotSupported"),
    ProcessCompartmentUnavailable(badRequest, "/apps/v1/(.*)-processes", "NoCompartmentsOfDesiredShapeAvailable", R.string.start_flow_reservation_popup_compartment_unavailable_text),
    DuplicateEmail(conflict, "/apps/v1/users/(.*)", "DuplicateEmail"),
    DuplicatePhone(conflict, "/apps/v1/users/(.*)", "DuplicatePhone"),
    AuthInvalidCode(badRequest, "/connect/token"),
    AuthUserNotFound(notFound, "/login/(.*)"),
    /**
     * Its URL and reason patterns are empty, so this matches every 401.
     */
    AuthError(unauthorized),
    NoInternetError(client, "UnknownHostException", message = R.string.error_no_internet),
    Timeout(client, "SocketTimeoutException", message = R.string.error_timeout),
    EOF(client, "EOFException"),
    /**
     * It has code 0 and empty patterns, and parse returns it whenever nothing else matches.
     */
    Generic(); // last item

    companion object {
        fun parse(code: Int, urlOrClassName: String, reason: String = ""): ErrorSpec {
            // For example, take a 400 from /apps/v1/users/7/boxes/3/email with reason
            // RequestEmailAlreadyUsed. DisconnectBoxHasTransactions matches the URL as a substring
            // but fails on the reason, and BoxAccessEmailNotSupported also fails on the reason, so
            // BoxAccessEmailAlreadyUsed is returned.
            return if (isHandled(code)) values().filter { it.code == code }.find {
                urlOrClassName.isLike(it.urlOrClassName) && reason.isLike(it.reason)
            } ?: Generic
            else Generic
        }

        private fun isHandled(code: Int): Boolean = values().any { it.code == code }

        /**
         * Patterns are unanchored regexes searched for within the string, so an empty pattern
         * matches anything, and each call compiles a new Regex.
         */
        private fun String.isLike(str: String) = Regex(str).containsMatchIn(this)
    }

    object Codes {
        val notFound = 404
        val badRequest = 400
        val conflict = 409
        val gone = 410
        val unauthorized = 401
        val forbidden = 403
        val server = 500
        /**
         * This is not an HTTP status; it marks non-HTTP throwables, which are matched by class
         * name.
         */
        val client = 900
    }
}
