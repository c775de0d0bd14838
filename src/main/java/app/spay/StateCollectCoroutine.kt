package app.spay

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Delegates straight to execute without handling errors here.
 */
private suspend fun stateCollectCoroutine(getPayOnlineUseCase: GetPayOnlineUseCase, params: PayOnlineParams, coroutineElement: CoroutineDispatcher) {
    getPayOnlineUseCase.execute(params, coroutineElement)
}
