package com.obvator.welritec.paylibsdk.client.di;

import com.obvator.welritec.paylibdomain.impl.di.WelritecDomainDependencies;
import com.obvator.welritec.payliblogging.impl.di.WelritecLoggingDependencies;
import com.obvator.welritec.paylibnative.ui.di.WelritecNativePayMethodsDependencies;
import com.obvator.welritec.paylibpayment.impl.di.WelritecPaymentDependencies;
import com.obvator.welritec.paylibplatform.impl.di.WelritecPlatformDependencies;
import com.obvator.welritec.paylibsdk.client.WelritecSdk;
import com.obvator.welritec.paylibsdk.client.di.utils.UtilsModule;

/**
 * Builds a WelritecSdk from the wired component.
 */
public interface WelritecSdkComponent {

    /**
     * Shared stateless creator, reachable as WelritecSdkComponent.FACTORY.
     */
    WelritecSdkCreator FACTORY = WelritecSdkCreator.INSTANCE;

    WelritecSdk createSdk();

    final class WelritecSdkCreator {
        public static final WelritecSdkCreator INSTANCE = new WelritecSdkCreator();

        /**
         * All six arguments are required. A null one throws NullPointerException here, before the
         * builder is touched, and no component is created. The tools factory is not a parameter,
         * so on this path the builder's default WelritecToolsFactory is always used.
         */
        public WelritecSdkComponent create(UtilsModule utilsModule,
                                         WelritecDomainDependencies domainDependencies,
                                         WelritecLoggingDependencies loggingDependencies,
                                         WelritecPaymentDependencies paymentDependencies,
                                         WelritecPlatformDependencies platformDependencies,
                                         WelritecNativePayMethodsDependencies nativeDependencies) {
            if (utilsModule == null) throw new NullPointerException();
            if (domainDependencies == null) throw new NullPointerException();
            if (loggingDependencies == null) throw new NullPointerException();
            if (paymentDependencies == null) throw new NullPointerException();
            if (platformDependencies == null) throw new NullPointerException();
            if (nativeDependencies == null) throw new NullPointerException();

            return WelritecDiComponents.builder()
                    .setUtilsModule(utilsModule)
                    .setDomainDependencies(domainDependencies)
                    .setLoggingDependencies(loggingDependencies)
                    .setPaymentDependencies(paymentDependencies)
                    .setPlatformDependencies(platformDependencies)
                    .setNativeDependencies(nativeDependencies)
                    .build();
        }
    }
}
