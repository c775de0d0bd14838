/*
 * Like the builder function, but it also carries a state and passes it with the builder to either
 * the state or the proceed configure method on the processor.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

import functions.ComposeFunction1;
import ru.evtatia.sdk.march.Out;

public final class AuthStateOutFunction implements ComposeFunction1 {

    public final AuthState state;
    public final AuthProcessor owner;
    // selects which builder body runs
    public final int kind;

    public AuthStateOutFunction(AuthProcessor owner, AuthState state, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 0 selects the state builder; every other kind selects the proceed builder.
        switch (this.kind) {
            case 0:
                return AuthProcessor.configureStateOut(this.owner, this.state, (Out.Builder) obj);
            default:
                return AuthProcessor.configureProceedOut(this.owner, this.state, (Out.Builder) obj);
        }
    }
}
