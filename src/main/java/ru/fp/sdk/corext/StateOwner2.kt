/*
 * Keeps a session token read from the app context current and posts a PersonFlow intent when it
 * changes. run launches four coroutines, and each of them ends in collectSync. The throttler's
 * running flag and interval let at most one refresh run at a time, and the mutex guards the
 * read-compare-store sequence. A loading flag starts true and holds back changed tokens that carry
 * no user id, access token or refresh token and are not expired.
 */
package ru.fp.sdk.corext

import dispatch.TaskDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class StateOwner2(
    private val container: SyncController2,
    private val contextProvider: ContextHolder,
    private val dispatcher: TaskDispatcher,
    private val scopeProvider: ScopeHolder,
    private val localStore: ItemStore,
    private val context: ChannelPair
) : Callback2 {
    /**
     * Null until the first read, so the first token read always counts as a change.
     */
    private val _userId = MutableStateFlow<SessionToken5?>(null)
    private val _isLoading = MutableStateFlow(true)

    private val throttler by lazy(ThrottleInitializers.SESSION)
    private val mutex = Mutex()

    override fun run() {
        scopeProvider.launch { collectEvents() }
        scopeProvider.launch { collectSync() }
        // These launches race for the running flag. Any that finds it set returns at once, and any
        // that starts after a refresh has finished is skipped until the interval passes.
        scopeProvider.launch { collectInit() }
        scopeProvider.launch { collectScreen() }
    }

    private suspend fun collectEvents() {
        collectSync()
    }

    private suspend fun collectSync() {
        val throttle = throttler
        // Only one refresh at a time, and only once the interval since the last run has passed
        if (!throttle.running.compareAndSet(false, true)) return
        try {
            if (System.currentTimeMillis() - throttle.lastRun.value > throttle.intervalMillis) {
                throttle.lastRun.value = System.currentTimeMillis()
                mutex.withLock {
                    val currentAuth = _userId.value
                    val appContext = (contextProvider as AppContextHolder).appContext
                    // The token is read on the IO dispatcher, and the result replaces the stored
                    // token even when nothing changed.
                    val newAuth = withContext(Dispatchers.IO) { SessionToken5.from(appContext) }
                    _userId.value = newAuth

                    if (currentAuth != newAuth) {
                        // Loading ends on the first changed token that has any identifying field
                        // or is expired. For example, a token with only userId set clears the flag
                        // and is then posted.
                        if ((newAuth.userId != null || newAuth.accessToken != null || newAuth.refreshToken != null || newAuth.expired) && _isLoading.value) {
                            _isLoading.value = false
                        }
                        // While loading, a changed token that is empty and not expired is stored
                        // but not posted. Once loading has ended, every change is posted,
                        // including a change back to an empty token.
                        if (!_isLoading.value || newAuth.userId != null || newAuth.accessToken != null || newAuth.refreshToken != null || newAuth.expired) {
                            container.scope.intent(true) { PersonFlow(container, newAuth) }
                        }
                    }
                }
            }
        } finally {
            // Reset in finally so an exception or cancellation cannot leave refreshes blocked.
            throttle.running.value = false
        }
    }

    private suspend fun collectInit() {
        collectSync()
    }

    private suspend fun collectScreen() {
        collectSync()
    }
}
