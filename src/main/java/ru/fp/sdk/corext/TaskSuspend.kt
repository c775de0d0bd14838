/*
 * Runs one of eleven coroutine jobs picked by index, casting the payload to the type that job
 * needs. Most jobs collect a flow taken from the payload into a collector that is handed the
 * payload back. Job 3 shows a cached or freshly fetched entry, and the rest start a dispatcher,
 * assemble a report, drain a flow or wait.
 */
package ru.fp.sdk.corext

import app.payment.IndexedCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import state.StateGate
import app.ads2.ViewabilityTracker

/**
 * The payload must have the type the chosen branch casts to; a mismatch throws ClassCastException
 * at the cast.
 */
class TaskSuspend(private val index: Int, private val payload: Any) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> {
                val uploader = payload as EventUploader
                    // capabilityHolder.value must itself be a CapabilityHolder, or the cast fails
                    // before anything is collected.
                    val flow = (uploader.capabilityHolder.value as CapabilityHolder).statusFlow
                    tm.r_2.n(ProjectedFlow(flow, 1)).collect(UploadCollector(uploader, 0))
            }
            1 -> {
                val reportDispatcher = payload as ReportDispatcher
                    val flow = reportDispatcher.store.reports
                    flow.collect(IndexedCollector(reportDispatcher, 25))
            }
            2 -> {
                val sessionManager = payload as SdkSessionManager
                    val flow = sessionManager.store.status
                    tm.r_2.n(ProjectedFlow(flow, 4)).collect(IndexedCollector(sessionManager, 22))
            }
            3 -> {
                val loader = payload as CachedLoader
                val appInfo = loader.appInfo
                val presenter = loader.presenter
                val cache = loader.cache
                // A cached entry is shown as is; otherwise it is fetched on IO, shown and cached
                val cached = cache.load()
                if (cached != null) {
                    val expanded = presenter.screen.mode.value is ExpandedMode
                    presenter.launcher.show(expanded = expanded, content = ShowEntry(presenter, cached, expanded))
                    return
                }
                // An early return when the fetch or the mapping yields null leaves nothing shown
                // and nothing cached.
                val identifier = appInfo.identifier()
                val context = appInfo.context
                val raw = withContext(Dispatchers.IO, RemoteFetch(context, identifier, false)) ?: return
                val entry = EntryMapper.map(raw) ?: return
                // The mode is read again here because it may change while the coroutine is
                // suspended in the IO call.
                val expanded = presenter.screen.mode.value is ExpandedMode
                presenter.launcher.show(expanded = expanded, content = ShowEntry(presenter, entry, expanded))
                // Saving after showing lets a later run find this entry and skip the fetch.
                cache.save(entry)
            }
            4 -> {
                val controller = payload as TimeoutController
                    val state = controller.dispatcher.state
                val updates = controller.configStore.updates
                // combine emits only after both flows have emitted once, then on each new value
                // from either, merged by PairMerge(3).
                combine(state, updates, PairMerge(3)).collect(IndexedCollector(controller, 26))
            }
            5 -> {
                val startable = payload as Startable
                // Any other Startable is left untouched.
                if (startable is Dispatcher2) {
                startable.start()
                }
            }
            6 -> {
                val recordBuilder = payload as EventRecordBuilder
                    val events = (recordBuilder.capabilities as CapabilityHolder).events
                    events.collect(IndexedCollector(recordBuilder, 27))
            }
            7 -> {
                val payloadBuilder = payload as ReportPayloadBuilder
                ReportPayloadBuilder.assemble(payloadBuilder)
                        }
            8 -> {
                val gate = payload as StateGate
                val upstream = tm.r_2.h(GateSuspend(11, gate.source))
                // flowOn moves the upstream chain onto Dispatchers.Default, while onEach and
                // collect run in the caller's context.
                TransformedFlow(4, upstream, gate)
                    .flowOn(Dispatchers.Default)
                    .onEach(GateSuspend(10, gate))
                    .collect()
                        }
            9 -> {
                val flow = payload as Flow<*>
                // collect with no action only drains the flow until it completes.
                flow.collect()
                        }
            else -> {
                val tracker = payload as ViewabilityTracker
                // Every index above 9, and any negative index, ends here.
                delay(tracker.delayMillis)
            }
        }
    }
}
