package app.session

import app.authorization.Payload
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * The coroutine a task runs in: it runs [block] and reports its result to [payload]; a cancellation
 * is passed on, not reported.
 */
class SessionLambda(
    val payload: Payload,
    val block: suspend () -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result: Any?
        try {
            result = (block as suspend () -> Any?)()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            payload.onFailure(e)
            return
        }
        payload.onSuccess(result)
    }
}
