/*
 * Zero-argument function whose kind code picks one of three owner-bound bodies (initial state,
 * factory or view model), so one class serves several lazily called suppliers.
 */
package ru.evtatia.sdk.kassa.payments.unbind.ui;

import functions.Function0;

public final class UnbindStateSupplier implements Function0 {

    public final UnbindSource owner;
    // selects which supplier body runs
    public final int kind;

    public UnbindStateSupplier(UnbindSource owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 are exact matches; every other value, negatives included, falls through to
        // the view-model body.
        switch (this.kind) {
            case 0:
                return UnbindStates.initialState(this.owner);
            case 1:
                return UnbindSource.createFactory(this.owner);
            default:
                return UnbindSource.createViewModel(this.owner);
        }
    }
}
