// Stand-in for the SPay SDK's flow use case (bundled SDK internals, not served by any registry):
// invoked, it gives the flow of its values (app.payment.SuspendTask kinds 0 and 1). Reaches no server.
package usecase

import kotlinx.coroutines.flow.Flow

abstract class FlowUseCase {
    abstract operator fun invoke(): Flow<Any?>
}
