/*
 * Supplies DefaultInvoiceViewStateUpdater instances from a provider of WelritecConfig. get()
 * resolves the config and passes it to newInstance, which calls the updater's constructor, while
 * create wraps a config provider in this factory.
 */
package com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects;

import app.di.ProviderFactory;
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig;
import inject.Provider2;

public final class DefaultInvoiceViewStateUpdaterProvider
        implements ProviderFactory {

    private final Provider2 configProvider;

    public DefaultInvoiceViewStateUpdaterProvider(Provider2 configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public DefaultInvoiceViewStateUpdater get() {
        // Each call builds a new updater, and that updater reads the config flags only once, when
        // it is constructed.
        return newInstance((WelritecConfig) configProvider.get());
    }

    public static DefaultInvoiceViewStateUpdater newInstance(WelritecConfig config) {
        return new DefaultInvoiceViewStateUpdater(config);
    }

    public static DefaultInvoiceViewStateUpdaterProvider create(Provider2 configProvider) {
        return new DefaultInvoiceViewStateUpdaterProvider(configProvider);
    }
}
