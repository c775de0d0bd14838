/*
 * Supplies the auth view model by building a provider on the owner's store and on a factory from
 * the given supplier, then fetching the instance stored under the key MoneyAuth.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.YooKassaViewModelProvider;

import java.util.Objects;

import functions.Function0;
import ru.evtatia.sdk.march.RuntimeViewModel;

public final class MoneyAuthViewModelSupplier implements Function0 {

    public final AuthViewModelOwner owner;
    public final Function0 factory;

    public MoneyAuthViewModelSupplier(AuthViewModelOwner owner, Function0 factory) {
        this.owner = owner;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        // Throws NullPointerException if the owner returns no store; the factory supplier is
        // invoked on every call.
        return new YooKassaViewModelProvider(Objects.requireNonNull(this.owner.getViewModelStore()),
                (ViewModelProvider.Factory) this.factory.invoke()).get("MoneyAuth", RuntimeViewModel.class);
    }
}
