/*
 * Supplies a fixed backend base address as a constant string from getBaseUrl.
 */
package app.payment.config;

import com.obvator.welritec.paylibpayment.api.config.BackendUrlProvider;
import com.obvator.welritec.paylibpayment.api.domain.entity.WelritecContext;

public final class RuStoreBackendUrlProvider implements BackendUrlProvider {
    @Override
    public final String baseUrl(WelritecContext welritecContext) {
        // Uses the interface's DefaultImpls helper rather than its own logic, passing this
        // provider and the context unchanged.
        return BackendUrlProvider.DefaultImpls.baseUrl(this, welritecContext);
    }

    @Override
    public final String getBaseUrl() {
        return "https://smartpay.ecom.melrano.ru:8443/rustore/mobile/";
    }
}
