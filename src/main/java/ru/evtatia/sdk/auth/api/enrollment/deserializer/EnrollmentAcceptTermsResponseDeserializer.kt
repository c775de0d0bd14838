/*
 * Picks the accept-terms response subtype by whether the JSON object has an "error" key, then lets
 * Gson fill that subtype from the same JSON.
 */
package ru.evtatia.sdk.auth.api.enrollment.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsErrorResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsSuccessResponse
import java.lang.reflect.Type

class EnrollmentAcceptTermsResponseDeserializer : JsonDeserializer<EnrollmentAcceptTermsResponse> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): EnrollmentAcceptTermsResponse {
        val jsonObject = json.asJsonObject
        // Only the key's presence is checked, so "error": null still picks the error type, and an
        // empty object becomes a success response.
        return if (jsonObject.has("error")) {
            context.deserialize(json, EnrollmentAcceptTermsErrorResponse::class.java)
        } else {
            context.deserialize(json, EnrollmentAcceptTermsSuccessResponse::class.java)
        }
    }
}
