/*
 * One-argument function that hands an output builder to one of seven static configure methods on
 * the processor, with the kind code picking start, login, pin, finish, dismiss, confirm or idle,
 * and returns whatever that method returns.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

import functions.ComposeFunction1;
import ru.evtatia.sdk.march.Out;

public final class AuthOutBuilderFunction implements ComposeFunction1 {

    public final AuthProcessor owner;
    // selects which builder body runs
    public final int kind;

    public AuthOutBuilderFunction(AuthProcessor owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 5 map in the order listed; any other value, for example 6 or -1, takes the
        // idle builder, and a non-builder argument fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                return AuthProcessor.configureStartOut(this.owner, (Out.Builder) obj);
            case 1:
                return AuthProcessor.configureLoginOut(this.owner, (Out.Builder) obj);
            case 2:
                return AuthProcessor.configurePinOut(this.owner, (Out.Builder) obj);
            case 3:
                return AuthProcessor.configureFinishOut(this.owner, (Out.Builder) obj);
            case 4:
                return AuthProcessor.configureDismissOut(this.owner, (Out.Builder) obj);
            case 5:
                return AuthProcessor.configureConfirmOut(this.owner, (Out.Builder) obj);
            default:
                return AuthProcessor.configureIdleOut(this.owner, (Out.Builder) obj);
        }
    }
}
