/*
 * Assembles an InvoiceFragmentKey from an InternalDiContainer, a LayoutInflaterThemeValidator and
 * a WelritecLoggerFactory, each pulled from its own untyped provider. get() resolves the three
 * providers and hands the results to newInstance, which calls the key's constructor, while create
 * offers a static route to this factory's constructor.
 */
package com.obvator.welritec.paylibnative.ui.screens.invoice;

import app.di.ProviderFactory;
import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import com.obvator.welritec.paylibnative.ui.common.LayoutInflaterThemeValidator;
import com.obvator.welritec.paylibnative.ui.rootcontainer.internaldi.InternalDiContainer;
import inject.Provider2;

/**
 * Factory that builds an {@link InvoiceFragmentKey} from its providers.
 */
public final class InvoiceInteractorProvider implements ProviderFactory<InvoiceFragmentKey> {

    /**
     * These are untyped providers, so the constructor accepts any Provider2, and a provider that
     * yields the wrong type only fails at the cast in get().
     */
    private final Provider2 internalDiProvider;
    private final Provider2 commonProvider;
    private final Provider2 loggerFactoryProvider;

    public InvoiceInteractorProvider(
            Provider2 internalDiProvider,
            Provider2 commonProvider,
            Provider2 loggerFactoryProvider
    ) {
        this.internalDiProvider = internalDiProvider;
        this.commonProvider = commonProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    @Override
    public InvoiceFragmentKey get() {
        // Each call asks every provider once and builds a fresh key, passing the arguments in
        // constructor order: container, validator, logger factory.
        return newInstance(
                (InternalDiContainer) internalDiProvider.get(),
                (LayoutInflaterThemeValidator) commonProvider.get(),
                (WelritecLoggerFactory) loggerFactoryProvider.get()
        );
    }

    public static InvoiceFragmentKey newInstance(
            InternalDiContainer internalDiContainer,
            LayoutInflaterThemeValidator common,
            WelritecLoggerFactory loggerFactory
    ) {
        return new InvoiceFragmentKey(internalDiContainer, common, loggerFactory);
    }

    public static InvoiceInteractorProvider create(
            Provider2 internalDiProvider,
            Provider2 commonProvider,
            Provider2 loggerFactoryProvider
    ) {
        return new InvoiceInteractorProvider(internalDiProvider, commonProvider, loggerFactoryProvider);
    }
}
