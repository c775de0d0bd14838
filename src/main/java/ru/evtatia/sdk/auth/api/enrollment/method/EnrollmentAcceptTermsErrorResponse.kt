/*
 * Failure result of accepting terms, carrying the ProcessError read from the "error" field.
 */
package ru.evtatia.sdk.auth.api.enrollment.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.api.model.ProcessError

data class EnrollmentAcceptTermsErrorResponse(
    @SerializedName("error")
    val error: ProcessError
) : EnrollmentAcceptTermsResponse()
