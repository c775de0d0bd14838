package ru.evtatia.sdk.auth.utils

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * A screen's reducer, with the two steps they all take: show a state, or show an effect and then
 * the state.
 */
internal abstract class ScreenLogic<S, A, E>(
    private val showState: suspend (S) -> A,
    private val showEffect: suspend (E) -> Unit,
) : (S, A) -> Out<S, A> {

    protected fun show(state: S): Out<S, A> = Out(state) { input { showState(this.state) } }

    protected fun effect(state: S, effect: E): Out<S, A> = Out(state) {
        output { showEffect(effect) }
        input { showState(this.state) }
    }
}

/**
 * A reducer that stays in its state and hands each action's effect ([effectOf]) to the view.
 */
internal open class EffectLogic<S, A, E>(
    private val showEffect: suspend (E) -> Unit,
    private val source: suspend () -> A,
    private val effectOf: (A) -> E,
) : (S, A) -> Out<S, A> {

    override fun invoke(state: S, action: A): Out<S, A> = Out(state) {
        output { showEffect(effectOf(action)) }
        input(source)
    }
}
