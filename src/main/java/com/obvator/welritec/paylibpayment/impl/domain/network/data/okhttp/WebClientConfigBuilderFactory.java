/*
 * Supplies WebClientConfigBuilder objects. create returns the single factory kept in
 * InstanceHolder, while get and newConfigBuilder make a new builder on every call.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.data.okhttp;

import app.di.ProviderFactory;

public final class WebClientConfigBuilderFactory implements ProviderFactory {
    public static WebClientConfigBuilderFactory create() {
        return InstanceHolder.getInstance();
    }

    @Override
    public WebClientConfigBuilder get() {
        return newConfigBuilder();
    }

    public static WebClientConfigBuilder newConfigBuilder() {
        return new WebClientConfigBuilder();
    }

    public abstract static class InstanceHolder {
        /**
         * Created once, when the holder class is first loaded.
         */
        public static final WebClientConfigBuilderFactory INSTANCE = new WebClientConfigBuilderFactory();

        public static WebClientConfigBuilderFactory getInstance() {
            return INSTANCE;
        }
    }
}
