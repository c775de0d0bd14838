/*
 * Picks the concrete password-recovery choose-account response type for a Gson payload. The
 * element is first turned into a JsonObject by the shared helper. If that object has an "error"
 * member, the payload is decoded as the error response; otherwise it is decoded as the success
 * response. In both cases the same deserialization context does the decoding.
 */
package ru.evtatia.sdk.auth.api.passwordRecovery.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.evtatia.sdk.auth.api.account.emailChange.deserializer.JsonDeserializationHelper
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountErrorResponse
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountResponse
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountSuccessResponse

private const val MEMBER_ERROR = "error"

internal class ChooseAccountDeserializer : JsonDeserializer<PasswordRecoveryChooseAccountResponse> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PasswordRecoveryChooseAccountResponse {
        // Only the presence of the key counts, so an "error" member whose value is JSON null still
        // selects the error type.
        return if (JsonDeserializationHelper.toJsonObject(typeOfT, context, json).has(MEMBER_ERROR)) {
            context.deserialize(json, PasswordRecoveryChooseAccountErrorResponse::class.java)
        } else {
            context.deserialize(json, PasswordRecoveryChooseAccountSuccessResponse::class.java)
        }
    }

}
