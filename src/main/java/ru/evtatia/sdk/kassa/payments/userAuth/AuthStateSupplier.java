/*
 * Supplier bound to a view-model owner, whose kind code returns either the owner's view-model
 * factory or the view model itself.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

import functions.Function0;

public final class AuthStateSupplier implements Function0 {

    public final AuthViewModelOwner owner;
    // selects which supplier body runs
    public final int kind;

    public AuthStateSupplier(AuthViewModelOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields the factory; any other value yields the view model.
        switch (this.kind) {
            case 0:
                return AuthViewModelOwner.createViewModelFactory(this.owner);
            default:
                return AuthViewModelOwner.createViewModel(this.owner);
        }
    }
}
