package app.spay

import kotlin.coroutines.Continuation

/** The BNPL offer screen is loading once the offer was accepted (the payment goes on). */
class ApprovalFlagMapper(arity: Int, kind: Int, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(flag: Any?): Any? = flag == true
}
