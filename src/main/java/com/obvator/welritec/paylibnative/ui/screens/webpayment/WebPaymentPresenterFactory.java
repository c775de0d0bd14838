/*
 * Builds WebPaymentFragmentKey objects from four providers: the root container, the theme
 * validator, a WebView certificate verifier and a logger factory. get() resolves and casts all
 * four on each call and forwards them to newInstance, which calls the key's constructor; create
 * wraps this class's constructor. The error and success factories pass the key only two
 * dependencies, but this one also supplies the certificate verifier and the logger factory.
 */
package com.obvator.welritec.paylibnative.ui.screens.webpayment;

import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import com.obvator.welritec.paylibnative.ui.common.LayoutInflaterThemeValidator;
import com.obvator.welritec.paylibnative.ui.rootcontainer.internaldi.InternalDiContainer;
import com.obvator.welritec.paylibnetwork.api.domain.WebViewCertificateVerifier;
import di.Factory;
import app.di.ProviderFactory;

public final class WebPaymentPresenterFactory implements Factory {
    public final ProviderFactory rootDiProvider;

    public final ProviderFactory screenDependenciesProvider;

    public final ProviderFactory certificateVerifierProvider;

    public final ProviderFactory loggerFactoryProvider;

    /**
     * Stores the providers without calling them, so none of the four dependencies is created until
     * get().
     */
    public WebPaymentPresenterFactory(ProviderFactory rootDiProvider, ProviderFactory screenDependenciesProvider, ProviderFactory certificateVerifierProvider, ProviderFactory loggerFactoryProvider) {
        this.rootDiProvider = rootDiProvider;
        this.screenDependenciesProvider = screenDependenciesProvider;
        this.certificateVerifierProvider = certificateVerifierProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    @Override
    public WebPaymentFragmentKey get() {
        // Each call resolves all four providers again and returns a new key. The certificate
        // verifier goes third, matching the constructor, and a provider of the wrong type throws
        // ClassCastException here.
        return newInstance((InternalDiContainer) this.rootDiProvider.get(), (LayoutInflaterThemeValidator) this.screenDependenciesProvider.get(), (WebViewCertificateVerifier) this.certificateVerifierProvider.get(), (WelritecLoggerFactory) this.loggerFactoryProvider.get());
    }

    public static WebPaymentFragmentKey newInstance(InternalDiContainer internalDiContainer, LayoutInflaterThemeValidator layoutInflaterThemeValidator, WebViewCertificateVerifier webViewCertificateVerifier, WelritecLoggerFactory welritecLoggerFactory) {
        return new WebPaymentFragmentKey(internalDiContainer, layoutInflaterThemeValidator, webViewCertificateVerifier, welritecLoggerFactory);
    }

    public static WebPaymentPresenterFactory create(ProviderFactory rootDiProvider, ProviderFactory screenDependenciesProvider, ProviderFactory certificateVerifierProvider, ProviderFactory loggerFactoryProvider) {
        return new WebPaymentPresenterFactory(rootDiProvider, screenDependenciesProvider, certificateVerifierProvider, loggerFactoryProvider);
    }
}
