/*
 * Wraps a MutableState and a Function1 listener as a Kotlin Function0 that runs one of four state
 * actions picked by the selector. The two constructors differ only in parameter order and fill the
 * same fields, so either can build any selector.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateScreenKt;
import ru.evtatia.sdk.auth.password.enter.presentation.PasswordEnterScreenKt$Submit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * MutableState-backed zero-arg callback dispatcher.
 * Passes the state and the change listener to the function chosen by {@code selector}.
 */
public final class StateActionDispatcher implements Function0 {
    /**
     * Values 0 to 2 call screen functions; any other value runs the inline boolean toggle.
     */
    public final int selector;
    public final MutableState state;
    public final Function1 onChange;

    public StateActionDispatcher(final MutableState state, final Function1 onChange, final int selector) {
        this.selector = selector;
        this.state = state;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case (0): return EmailConfirmScreenKt.onOffersToggled(state, onChange);
            case (1): return PasswordCreateScreenKt.toggleOffers(state, onChange);
            // This target takes the listener first and the state second, the reverse of cases 0
            // and 1.
            case (2): return PasswordEnterScreenKt$Submit.submitPassword(onChange, state);
            default: {
                // Flip the boolean state and report the new value to the listener
                state.setValue(!(Boolean) state.getValue());
                // Reads the value back after setting it, so the listener receives what the state
                // now holds. For example, true becomes false and the listener gets false. A null
                // value makes the unboxing above throw NullPointerException before the listener
                // runs.
                Object value = state.getValue();
                onChange.invoke(value);
                return Unit.INSTANCE;
            }
        }
    }

    public StateActionDispatcher(final Function1 onChange, final MutableState state, final int selector) {
        this.selector = selector;
        this.onChange = onChange;
        this.state = state;
    }
}
