package tasks

import kotlinx.coroutines.CoroutineDispatcher

/** The fingerprint SDK's dispatcher for its collectors' blocking work. */
class TaskDispatcher(val io: CoroutineDispatcher)
