package app.spay

import kotlin.coroutines.CoroutineContext

/** Base of the SDK's use cases that run one request and report through flows. */
abstract class FlowUseCase<P> {
    abstract suspend fun execute(params: P, context: CoroutineContext)
}
