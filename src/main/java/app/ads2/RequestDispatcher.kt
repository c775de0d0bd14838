package app.ads2

import android.os.Handler
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService

/**
 * Runs requests on the background executor.
 */
class RequestDispatcher(private val scheduledExecutor: ScheduledExecutorService, private val loader: EventIdGenerator,
	private val storage: ReachabilityProvider, private val listener: EventDispatcher,
	private val handler: Handler, private val executor: ExecutorService,
) {
	private val appId = CoreConfig._appId

	/**
	 * Dispatch the request on the executor
	 *
	 * @param request the underlying request
	 */
	fun dispatchRequest(request: ApiRequest) {
		// Each request gets a new task run on the plain executor. The scheduled executor is only
		// handed to the task.
		val requestTask = RequestTask(scheduledExecutor, loader, storage, listener, handler, request)
		executor.execute(requestTask)
	}
}
