/*
 * Runs suspending work under lifecycle, lock and flow-pairing rules. Two helpers rerun a holder's
 * flowBlock whenever the lifecycle owner reaches a given state. transactional serialises SQLite
 * work through a Mutex inside a transaction. produceAndCollect pairs each value of one flow with
 * the next value sent by another through a rendezvous channel. The file-level suppression allows
 * the kotlinx.coroutines internals that this pairing relies on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.getOrElse
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.fp.sdk.corext.Logger2

class ScopedWorkContinuation {

    suspend fun collectWhenStarted(requiredState: Lifecycle.State, holder: tm.u1_2, binding: Renderer, lifecycleOwner: ClassScope, host: ClassScope, context: Context) {
        // repeatOnLifecycle launches the block each time the owner reaches the state, cancels it
        // when the owner drops below that state, and returns once the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(requiredState) {
            holder.flowBlock(binding, context, host)
        }
    }

    suspend fun collectWhenStartedWithHolder(state: Lifecycle.State, lifecycleOwner: RedirectInfo, holder: Flow<Any?>, binding: Gate, context: Context, flowCollector: RedirectInfo) {
        lifecycleOwner.repeatOnLifecycle(state) {
            holder.flowBlock(binding, context, flowCollector)
        }
    }

    suspend fun transactional(mutex: Mutex, db: SQLiteDatabase, block: (SQLiteDatabase) -> Unit) {
        // The lock covers the whole transaction through endTransaction, so callers sharing this
        // mutex never interleave transactions.
        mutex.withLock {
            try {
                db.beginTransaction()
                block(db)
                db.setTransactionSuccessful()
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                Logger2.logErrorDefault(
                    decodeString(byteArrayOf(68, 84, -120, 61, 97, -71, -53, -40, 116, 1, 48, -11, 97, -87, 53, -94, 49, 98, -8, -57, -38, -122, 97, 72, 36, 12, 115, 121, 118, 89, 14, 101, -67, -60, 72, -68, -67, 101, -68, 28, -54, 119, 108, -36, -14, 112, -104, 43, -21, 56, 101, 76, -69, 114, 68, -118, -104), listOf(3, 3, 3, 4, 4, 3, 4, 2, 2, 4, 2, 4, 2, 3)),
                    8,
                    decodeString(byteArrayOf(70, 99, 9, -72, -74, 97, -45, -34, 105, -105, -22, 108, -97, 66, 101, 31, 10, -15, 100, -119, 106, -60, 32, -120, -120, 55, 26, 116, 40, 123, 7, 81, 111, 60, 120, -98, 32, 126, -104, 112, 74, -81, 117, -24, 57, -97, 36, 116, -104, 81, -119, -22, 32, -85, 69, -70, -120, 100, -49, -13, 97, -74, -124, 10, -104, 116, -53, -80, 10, 97, -5, 37, 20, 32, 65, 93, 105, -5, 104, 33, 110, -89, -61, 64, 74, 32, -92, -10, 29, 100, -97, -101, -76, 98, -94, 77, -66, 44), listOf(4, 2, 2, 2, 3, 3, 4, 4, 3, 2, 2, 4, 4, 4, 2, 4, 3, 3, 2, 3, 4, 3, 3, 4)),
                    t
                )
            } finally {
                db.endTransaction()
            }
        }
    }

    // Takes one byte, then skips the next count of bytes from [skips], and decodes the taken bytes as UTF-8.
    private fun decodeString(bytes: ByteArray, skips: List<Int>): String {
        val picked = ArrayList<Byte>()
        var index = 0
        var skipIndex = 0
        while (index < bytes.size) {
            picked.add(bytes[index])
            index++
            if (skipIndex < skips.size) {
                // For seven bytes and skips [1, 2], indexes 0, 2, 5 and 6 are taken; once the
                // skips run out, every remaining byte is kept.
                index += skips[skipIndex]
                skipIndex++
            }
        }
        return String(picked.toByteArray(), Charsets.UTF_8)
    }

    private suspend fun collectTransformed(
        src: ReceiveChannel<Any?>,
        dst: FlowCollector<Any?>,
        transform: suspend (Any?, Any?) -> Any?,
        receiver: Any?,
        collectJob: Job
    ) {
        // A closed channel ends collection by rethrowing its failure cause, or by throwing an
        // AbortFlowException owned by collectJob when the channel closed normally.
        val otherValue = src.receiveCatching().getOrElse {
            throw it ?: AbortFlowException(collectJob)
        }
        dst.emit(transform(receiver, if (otherValue === NULL) null else otherValue))
    }

    /**
     * Pairs each value of [collected] with the next value produced from [src]
     * and emits the transformed result to [dst].
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun produceAndCollect(
        parentCoroutineScope: CoroutineScope,
        src: Flow<*>,
        collected: Flow<*>,
        dst: FlowCollector<Any?>,
        transform: suspend (Any?, Any?) -> Any?
    ) {
        // Capacity zero makes a rendezvous channel, so the producer suspends on each value until
        // it is received, keeping both flows in step. Null is sent as the NULL marker and mapped
        // back to null on receipt.
        val produce = parentCoroutineScope.produce<Any?>(capacity = 0) {
            src.collect { send(it ?: NULL) }
        }
        val collectJob = Job()
        (produce as SendChannel<*>).invokeOnClose {
            collectJob.cancel(AbortFlowException(collectJob))
        }
        try {
            val scopeContext = parentCoroutineScope.coroutineContext
            val countOrElement = threadContextElements(scopeContext)
            val collectContext = parentCoroutineScope.coroutineContext + collectJob
            // collected runs under collectJob so that this abort reaches it, while each transform
            // and emit switches back to the scope's context without dispatching.
            withContextUndispatched(collectContext, Unit, threadContextElements(collectContext)) {
                collected.collect { value ->
                    withContextUndispatched(scopeContext, Unit, countOrElement) {
                        collectTransformed(produce, dst, transform, value, collectJob)
                    }
                }
            }
        } catch (e: AbortFlowException) {
            // Aborts owned by other flows propagate; only this call's own abort ends quietly.
            if (e.owner !== collectJob) throw e
        } finally {
            // Cancels the producer on every exit, stopping collection of src.
            produce.cancel()
        }
    }
}
