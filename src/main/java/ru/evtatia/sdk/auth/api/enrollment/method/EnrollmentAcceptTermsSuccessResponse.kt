/*
 * Success result of accepting terms, carrying the next EnrollmentProcess from the "process" field.
 */
package ru.evtatia.sdk.auth.api.enrollment.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess

data class EnrollmentAcceptTermsSuccessResponse(
    @SerializedName("process")
    val process: EnrollmentProcess
) : EnrollmentAcceptTermsResponse()
