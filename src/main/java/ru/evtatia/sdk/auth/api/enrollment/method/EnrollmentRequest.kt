package ru.evtatia.sdk.auth.api.enrollment.method

import com.google.gson.annotations.SerializedName

/**
 * A request that starts enrolling an account, of the kind its type names.
 */
abstract class EnrollmentRequest(@SerializedName("type") val type: Type) {
    enum class Type { BY_PARTNER }
}
