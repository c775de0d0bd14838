/*
 * Builds three feature factories on a CoreComponent: the SbpConfirmation, SberPayConfirmation and
 * BankList chains. Each chain starts with an API factory over core providers and wraps it in a
 * repository. That feeds an unwrapped delegate factory, and an assisted factory is exposed through
 * e.a; the bank list adds a data-source step between repository and delegate. The chains share no
 * objects besides the CoreComponent providers they read.
 */
package ru.evtatia.sdk.kassa.payments.di.component;

import app.di.d;
import app.di.e;
import app.di.h;

import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayConfirmationAssistedFactory;
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayConfirmationDelegateFactory;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationAssistedFactory;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationDelegateFactory;
import ru.evtatia.sdk.kassa.payments.di.module.BankListApiFactory;
import ru.evtatia.sdk.kassa.payments.di.module.BankListDataSourceFactory;
import ru.evtatia.sdk.kassa.payments.di.module.BankListModule;
import ru.evtatia.sdk.kassa.payments.di.module.BankListRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.di.module.SberPayConfirmationApiFactory;
import ru.evtatia.sdk.kassa.payments.di.module.SberPayConfirmationRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.di.module.SberPayModule;
import ru.evtatia.sdk.kassa.payments.di.module.SbpConfirmationApiFactory;
import ru.evtatia.sdk.kassa.payments.di.module.SbpConfirmationRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListAssistedFactory;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListDelegateFactory;

public final class SbpComponent {
    public final CoreComponent coreComponent;
    public final d sbpConfirmationFactory;
    public final d sberPayConfirmationFactory;
    public final h bankListDataSourceProvider;
    public final d bankListViewProvider;

    public SbpComponent(CoreComponent coreComponent, BankListModule bankListModule, SberPayModule sberPayModule) {
        this.coreComponent = coreComponent;

        // Despite its sberPay local names, this first chain uses the SbpConfirmation factories,
        // and both confirmation chains take the same sberPayModule.
        h paymentsApiProvider = eh.c_2.c(new SbpConfirmationApiFactory(sberPayModule, coreComponent.transferProvider));
        h sberPayApiProvider = eh.c_2.c(new SbpConfirmationRepositoryFactory(sberPayModule, paymentsApiProvider));
        SbpConfirmationDelegateFactory sbpConfirmation = new SbpConfirmationDelegateFactory(sberPayApiProvider);
        sbpConfirmationFactory = e.a(new SbpConfirmationAssistedFactory(sbpConfirmation));

        // Same shape as the chain above, but with the SberPayConfirmation factories; the numbered
        // local names keep the two chains apart.
        h paymentsApiProvider2 = eh.c_2.c(new SberPayConfirmationApiFactory(sberPayModule, coreComponent.transferProvider));
        h sberPayApiProvider2 = eh.c_2.c(new SberPayConfirmationRepositoryFactory(sberPayModule, paymentsApiProvider2));
        SberPayConfirmationDelegateFactory sberPayConfirmation = new SberPayConfirmationDelegateFactory(sberPayApiProvider2);
        sberPayConfirmationFactory = e.a(new SberPayConfirmationAssistedFactory(sberPayConfirmation));

        // The bank-list API reads the core, auth and locale providers, and the repository on the
        // next line adds transferProvider.
        h api = eh.c_2.c(new BankListApiFactory(bankListModule, coreComponent.coreProvider, coreComponent.authProvider, coreComponent.localeProvider));
        h paymentsApiProvider3 = eh.c_2.c(new BankListRepositoryFactory(bankListModule, api, coreComponent.transferProvider));
        // Unlike the other intermediates, the data source is kept in a public field; it also feeds
        // BankListDelegateFactory together with clientProvider.
        bankListDataSourceProvider = eh.c_2.c(new BankListDataSourceFactory(bankListModule, paymentsApiProvider3));
        BankListDelegateFactory provider = new BankListDelegateFactory(coreComponent.clientProvider, bankListDataSourceProvider);
        this.bankListViewProvider = e.a(new BankListAssistedFactory(provider));
    }
}
