/*
 * Asks the amount repository whether the payment needs authorization and turns the answer into an
 * auth action. mapAuthAmount passes useAuth as the confirm flag, maps a Failure to
 * AuthMappingError and hands a Success to the static toAuthAction.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.model.AuthData
import ru.evtatia.sdk.kassa.payments.model.AuthType
import ru.evtatia.sdk.kassa.payments.model.AuthTypes
import ru.evtatia.sdk.kassa.payments.model.Failure
import ru.evtatia.sdk.kassa.payments.model.Success

internal class AuthAmountMapper(private val repository: AmountRepository) : AmountMapper {

    suspend fun mapAuthAmount(amount: Amount, useAuth: Boolean): Any =
        when (val result = repository.fetchAmount(confirm = useAuth, amount = amount)) {
            is Success -> toAuthAction(result, useAuth)
            is Failure -> AuthMappingError(result.error)
        }

    companion object {

        @JvmStatic
        fun toAuthAction(result: Success<AuthType>, useAuth: Boolean): AuthAction {
            // NoAuth becomes null here, so the elvis falls back to
            // LeagueMemberRowContent(useAuth); any other type that is not AuthData yields an error
            // rather than the fallback.
            val res = result.value.takeIf { it != AuthTypes.NoAuth }
                ?.let { authType ->
                    if (authType is AuthData) AuthWithData(authType)
                    else AuthMappingError(IllegalStateException("This type $authType not supported"))
                }
                ?: LeagueMemberRowContent(useAuth)
            return res
        }
    }

}
