package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.model.AuthData
import ru.evtatia.sdk.kassa.payments.model.AuthType
import ru.evtatia.sdk.kassa.payments.model.AuthorizedUser
import ru.evtatia.sdk.kassa.payments.model.Result

/**
 * Actions of the payment confirmation by code.
 */
internal abstract class AuthAction

internal class MapAmountAction(val amount: Amount, val useAuth: Boolean) : AuthAction()

internal class SubmitAuthAction(val value: String?) : AuthAction()

internal class AuthWithData(val authData: AuthData) : AuthAction()

internal class AuthMappingError(val error: Throwable) : AuthAction()

internal class LeagueMemberRowContent(val useAuth: Boolean) : AuthAction()

internal class AuthRequired(val authData: AuthData) : AuthAction()

internal class AuthFailure(val error: Throwable) : AuthAction()

internal class ConnectionCheck(val error: Throwable) : AuthAction()

internal object PackageQuery : AuthAction()

internal object LaunchTask2 : AuthAction()

internal object Finish : AuthAction()

/**
 * The backend's answer to a confirmation step.
 */
internal sealed class AuthState

internal class ConfirmAuthStep(val value: Any?) : AuthState()

internal class RequireAuth(val authType: Any?) : AuthState()

/**
 * States of the payment confirmation screen.
 */
internal abstract class PaymentAuthState

internal interface AmountMapper

internal interface PaymentAuthSubmitter

internal interface AmountRepository {
    suspend fun fetchAmount(confirm: Boolean, amount: Amount): Result<AuthType>
}

/**
 * The payment backend's confirmation calls.
 */
internal interface AuthGateway {
    suspend fun authorize(user: AuthorizedUser): Result<*>

    suspend fun authorize(user: AuthorizedUser, code: String): Result<AuthState>
}

internal interface OutputHandler {
    suspend fun processOutput(output: Any?)

    suspend fun finish()
}

/**
 * What the confirmation's sources work with: the amount mapper, the submitter, the action flow
 * and the reducer.
 */
internal class AuthStore(
    val amountMapper: AmountMapper,
    val submitter: PaymentAuthSubmitter,
    val flow: suspend (AuthAction) -> Unit,
    val reducer: suspend (Any?) -> Any?,
)
