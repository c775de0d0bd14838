/*
 * Chooses the auth-related object from the test parameters. It returns a payment-auth mock when
 * the mock configuration reports auth as passed, and otherwise returns the secure storage.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di;

import inject.Provider2;
import app.di.ProviderFactory;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.MockConfiguration;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;

public final class MockAuthProvider implements ProviderFactory {

    public final ProviderFactory parametersProvider;
    public final Provider2 secureProvider;

    public MockAuthProvider(UserAuthModule userAuthModule, ProviderFactory parametersProvider, Provider2 secureProvider) {
        this.parametersProvider = parametersProvider;
        this.secureProvider = secureProvider;
    }

    @Override
    public final Object get() {
        TestParameters parameters = (TestParameters) parametersProvider.get();
        // Both providers are queried before the check, so secure storage is fetched even when the
        // mock is returned.
        SecureStorage secureStorage = (SecureStorage) secureProvider.get();
        MockConfiguration mockConfiguration = parameters.getMockConfiguration();
        // A null configuration, or one where auth has not passed, falls back to the secure
        // storage.
        if (mockConfiguration != null && mockConfiguration.getPaymentAuthPassed()) {
            return new PaymentAuthMock();
        }
        return secureStorage;
    }
}
