package ru.evtatia.sdk.march

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs a feature: starts from [initial], feeds every action its sources give to the logic and runs
 * the sources of each new Out. States are replayed to a new observer; effects and exceptions are
 * delivered once.
 */
class RuntimeViewModel<STATE : Any, ACTION : Any, EFFECT : Any>(
    val featureName: String,
    initial: (RuntimeViewModelDependencies<STATE, ACTION, EFFECT>) -> Out<STATE, ACTION>,
    logic: (RuntimeViewModelDependencies<STATE, ACTION, EFFECT>) -> (STATE, ACTION) -> Out<STATE, ACTION>,
) : ViewModel() {

    private val statesFlow = MutableSharedFlow<STATE>(replay = 1, extraBufferCapacity = 16)
    private val effectsChannel = Channel<EFFECT>(Channel.UNLIMITED)
    private val exceptionsChannel = Channel<Throwable>(Channel.UNLIMITED)
    private val actions = Channel<ACTION>(Channel.UNLIMITED)
    private val mutex = Mutex()
    private var inputs: Job? = null

    val states: Flow<STATE> = statesFlow
    val effects: Flow<EFFECT> = effectsChannel.receiveAsFlow()
    val exceptions: Flow<Throwable> = exceptionsChannel.receiveAsFlow()

    private val dependencies = RuntimeViewModelDependencies<STATE, ACTION, EFFECT>(
        showState = { state ->
            statesFlow.emit(state)
            actions.receive()
        },
        showEffect = { effect -> effectsChannel.send(effect) },
        source = { actions.receive() }
    )

    private val businessLogic = logic(dependencies)

    private var state: STATE

    init {
        val out = initial(dependencies)
        state = out.state
        run(out)
    }

    /**
     * Gives an action from the view to the source that waits for one.
     */
    fun handleAction(action: ACTION) {
        actions.trySend(action)
    }

    private fun run(out: Out<STATE, ACTION>) {
        val job = Job(viewModelScope.coroutineContext[Job])
        inputs = job
        out.sources.forEach { source ->
            viewModelScope.launch(job) {
                val action = try {
                    source()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    exceptionsChannel.send(e)
                    // The feature stays alive: the next view action goes to the logic with the
                    // state it had.
                    actions.receive()
                } ?: return@launch
                next(job, action)
            }
        }
    }

    private suspend fun next(from: Job, action: ACTION) {
        mutex.withLock {
            // Only the first action from one Out's sources leads on; the others are cancelled.
            if (inputs !== from) return
            from.cancel()
            val out = try {
                businessLogic(state, action)
            } catch (e: Throwable) {
                exceptionsChannel.trySend(e)
                Out(state) { input(dependencies.source) }
            }
            state = out.state
            run(out)
        }
    }
}
