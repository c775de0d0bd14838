/*
 * Holds the enrollment process id for a suggest-account request and the function mapping its
 * result to an action.
 */
package ru.evtatia.sdk.auth.api.account.select.commands

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSuggestAccountContinueResponse
import ru.evtatia.sdk.march.Command

internal class EnrollmentCommand<ACTION>(
    val enrollmentProcessId: String,
    override val transform: (Result<EnrollmentSuggestAccountContinueResponse>) -> ACTION
) : Command<Result<EnrollmentSuggestAccountContinueResponse>, ACTION>
