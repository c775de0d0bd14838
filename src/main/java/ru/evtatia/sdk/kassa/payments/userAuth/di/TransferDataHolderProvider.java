/*
 * Wraps the repository from its provider in a new transfer-data holder on each get call, ignoring
 * the module argument.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di;

import inject.Provider2;
import app.di.ProviderFactory;
import ru.evtatia.sdk.auth.transferData.TransferDataRepository;
import ru.evtatia.sdk.kassa.payments.userAuth.TransferDataHolder;

public final class TransferDataHolderProvider implements ProviderFactory {

    public final Provider2 transferDataProvider;

    public TransferDataHolderProvider(UserAuthModule userAuthModule, Provider2 transferDataProvider) {
        this.transferDataProvider = transferDataProvider;
    }

    @Override
    public final Object get() {
        // Whatever the provider returns, null included, is passed on to the holder unchanged.
        TransferDataRepository repository = (TransferDataRepository) transferDataProvider.get();
        return new TransferDataHolder(repository);
    }
}
