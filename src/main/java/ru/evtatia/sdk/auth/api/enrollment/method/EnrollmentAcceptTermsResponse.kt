/*
 * Common parent of accept-terms results, which Gson reads through the deserializer that picks the
 * subtype.
 */
package ru.evtatia.sdk.auth.api.enrollment.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.api.enrollment.deserializer.EnrollmentAcceptTermsResponseDeserializer

@JsonAdapter(EnrollmentAcceptTermsResponseDeserializer::class)
sealed class EnrollmentAcceptTermsResponse
