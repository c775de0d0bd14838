/*
 * Runs the pay-online use case with the given params and passes the y_2 element straight through.
 */
package app.spay

import qm.y_2

private suspend fun stateCollectCoroutine(getPayOnlineUseCase: GetPayOnlineUseCase, params: PayOnlineParams, coroutineElement: y_2) {
    getPayOnlineUseCase.execute(params, coroutineElement)
}
