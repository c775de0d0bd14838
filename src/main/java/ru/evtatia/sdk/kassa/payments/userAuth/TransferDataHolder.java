/*
 * Immutable holder for one transfer-data repository, set once at construction.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

import ru.evtatia.sdk.auth.transferData.TransferDataRepository;

public final class TransferDataHolder {

    public final TransferDataRepository repository;

    public TransferDataHolder(TransferDataRepository transferDataRepository) {
        this.repository = transferDataRepository;
    }
}
