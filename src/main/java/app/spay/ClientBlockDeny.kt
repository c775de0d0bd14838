package app.spay

import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

/**
 * Result for a DENY action code when isClientBlock is true.
 */
data class ClientBlockDeny(val fraudMonCheckResult: FraudMonCheckResult) : SpayUtils2()
