/*
 * Binds a source function and a MutableState into a deferred action. invoke() runs whichever
 * action kind selects: the handler for the first password field, the handler for the second, or
 * callAndUpdateState from the payment-auth screen.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import androidx.compose.runtime.MutableState;

import functions.Function0;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthScreenKt;

public final class PasswordCreateStateInvoker implements Function0 {

    public final Function0 source;
    /**
     * The state is passed to whichever handler kind selects, together with source.
     */
    public final MutableState state;
    // Selects which screen action this instance runs
    public final int kind;

    public PasswordCreateStateInvoker(Function0 source, MutableState state, int kind) {
        this.kind = kind;
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // kind 0 and 1 go to the first and second field handlers, and any other value, for example
        // 2 or -1, reaches callAndUpdateState.
        switch (kind) {
            case 0: {
                return PasswordCreateScreenKt$Actions.onFirstFieldAction(source, state);
            }
            case 1: {
                return PasswordCreateScreenKt$Actions.onSecondFieldAction(source, state);
            }
            default: {
                return PaymentAuthScreenKt.callAndUpdateState(source, state);
            }
        }
    }
}
