package app.spay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [source]'s values mapped by kind: 2 takes a user's icon (UserData.icon). */
internal class MappedFlow(private val source: Flow<Any>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        source.collect { collector.emit(if (kind == 2) (it as UserData).icon else it) }
}
