/*
 * Turns the caller's pay-methods dependencies and dispatchers into a PayMethodsConfigImpl, found
 * through the shared instance.
 */
package com.obvator.welritec.paylibnative.ui.config;

import com.obvator.welritec.paylibnative.ui.di.AdditionalWelritecNativeDependencies;
import com.obvator.welritec.paylibnative.ui.di.WelritecNativePayMethodsDependencies;

public final class PayMethodsConfigFactory {
    /**
     * createPayMethodsConfig reads no fields, so this one instance can serve every caller.
     */
    public static final PayMethodsConfigFactory instance = new PayMethodsConfigFactory();

    public final PayMethodsConfig createPayMethodsConfig(
            WelritecNativePayMethodsDependencies welritecNativeDependencies,
            Dispatchers dispatchers
    ) {

        // Stays null unless the dependencies object also implements
        // AdditionalWelritecNativeDependencies; in that case the same object is passed in both
        // roles.
        AdditionalWelritecNativeDependencies additionalDependencies = null;

        if (welritecNativeDependencies instanceof AdditionalWelritecNativeDependencies) {
            additionalDependencies = (AdditionalWelritecNativeDependencies) welritecNativeDependencies;
        }

        // Each call makes a new config. A null welritecNativeDependencies also leaves
        // additionalDependencies null, since instanceof is false for null.
        return new PayMethodsConfigImpl(welritecNativeDependencies, dispatchers, additionalDependencies);
    }
}
