/*
 * Picks the backend base URL for a context by trying the provider's context-specific URL, then its
 * general URL, then a brand-prefixed default.
 */
package com.obvator.welritec.paylibpayment.impl.domain.network.data;

import com.obvator.welritec.paylibpayment.api.config.BackendUrlProvider;
import com.obvator.welritec.paylibpayment.api.domain.entity.WelritecContext;
import com.obvator.welritec.paylibutils.lib.BrandDomain;

import kotlin.text.StringsKt;

public abstract class BackendUrlResolver {
    public static final String resolveBaseUrl(BackendUrlProvider backendUrlProvider, WelritecContext welritecContext) {
        String baseUrl;
        String defaultUrl = null;
        if (backendUrlProvider != null) {
            baseUrl = backendUrlProvider.baseUrl(welritecContext);
        } else {
            baseUrl = null;
        }
        // The general URL is consulted only when the context URL is null; a blank context URL
        // skips it and falls through to the built-in default.
        if (baseUrl == null) {
            if (backendUrlProvider != null) {
                defaultUrl = backendUrlProvider.getBaseUrl();
            }
            baseUrl = defaultUrl;
        }
        if (baseUrl != null && !StringsKt.isBlank(baseUrl)) {
            return baseUrl;
        }
        return "https://backend." + BrandDomain.INSTANCE.getPrefix() + "pay.example/";
    }
}
