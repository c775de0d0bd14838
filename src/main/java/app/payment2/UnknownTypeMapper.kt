package app.payment2

import ru.rustore.sdk.billingclient.impl.domain.model.UnauthorizedProductType

/**
 * Maps any throwable to UnauthorizedProductType.UNKNOWN, whatever its kind or message.
 */
object UnknownTypeMapper: (Throwable) -> UnauthorizedProductType {
    override fun invoke(p1: Throwable) = UnauthorizedProductType.UNKNOWN
}
