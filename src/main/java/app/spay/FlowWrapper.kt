package app.spay

import kotlinx.coroutines.flow.Flow

/** A screen flow as a fragment collects it; kind names the collector's use (4: a list's state). */
class FlowWrapper<T>(flow: Flow<T>, val kind: Int) : Flow<T> by flow
