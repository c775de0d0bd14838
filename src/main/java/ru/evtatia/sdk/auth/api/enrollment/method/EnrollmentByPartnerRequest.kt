package ru.evtatia.sdk.auth.api.enrollment.method

import com.google.gson.annotations.SerializedName

/**
 * Enrollment with partner method request.
 */
data class EnrollmentByPartnerRequest(
    @SerializedName("authorizationEndpoint")
    val loginContextId: String
) : EnrollmentRequest(EnrollmentRequest.Type.BY_PARTNER)
