/*
 * Creates each tools object of the SDK from its dependencies and the lower-level tools it needs,
 * by validating the inputs and delegating to the matching module factory. It holds no state, so
 * one instance can serve the whole component. The provider classes call these methods and pass in
 * tools the component built earlier. A null required argument throws NullPointerException before
 * any module factory runs.
 */
package com.obvator.welritec.paylibsdk.client.di;

import com.obvator.welritec.paylibdomain.api.di.WelritecDomainTools;
import com.obvator.welritec.paylibdomain.impl.di.WelritecDomainDependencies;
import com.obvator.welritec.paylibdomain.impl.di.WelritecDomainToolsFactory;
import com.obvator.welritec.payliblogging.api.di.WelritecLoggingTools;
import com.obvator.welritec.payliblogging.impl.di.WelritecLoggingDependencies;
import com.obvator.welritec.payliblogging.impl.di.WelritecLoggingToolsFactory;
import com.obvator.welritec.paylibnative.api.di.WelritecNativeTools;
import com.obvator.welritec.paylibnative.ui.di.WelritecNativePayMethodsDependencies;
import com.obvator.welritec.paylibnative.ui.di.WelritecNativeToolsFactory;
import com.obvator.welritec.paylibnetwork.api.di.WelritecNetworkTools;
import com.obvator.welritec.paylibnetwork.impl.di.WelritecNetworkToolsFactory;
import com.obvator.welritec.paylibpayment.api.di.WelritecPaymentTools;
import com.obvator.welritec.paylibpayment.impl.di.WelritecPaymentDependencies;
import com.obvator.welritec.paylibpayment.impl.di.WelritecPaymentToolsFactory;
import com.obvator.welritec.paylibplatform.api.di.WelritecPlatformTools;
import com.obvator.welritec.paylibplatform.impl.di.WelritecPlatformDependencies;
import com.obvator.welritec.paylibplatform.impl.di.WelritecPlatformToolsFactory;
import com.obvator.welritec.paylibsdk.client.di.utils.UtilsComponent;

/**
 * It has no fields and only the default constructor, which lets the builder create one when none
 * is given.
 */
public final class WelritecToolsFactory {

    /**
     * Native tools need every other tools layer, so all five tools and the native dependencies
     * must already exist. The result comes from WelritecNativeToolsFactory.usingOwnActivity.
     */
    public final WelritecNativeTools createNativeTools(WelritecNativePayMethodsDependencies nativeDependencies,
                                             WelritecDomainTools domainTools,
                                             WelritecLoggingTools loggingTools,
                                             WelritecNetworkTools networkTools,
                                             WelritecPaymentTools paymentTools,
                                             WelritecPlatformTools platformTools) {
        // Checks run in parameter order, so when several arguments are null the exception comes
        // from the first one, and none of the exceptions carries a message.
        if (nativeDependencies == null) throw new NullPointerException();
        if (domainTools == null) throw new NullPointerException();
        if (loggingTools == null) throw new NullPointerException();
        if (networkTools == null) throw new NullPointerException();
        if (paymentTools == null) throw new NullPointerException();
        if (platformTools == null) throw new NullPointerException();

        return WelritecNativeToolsFactory.usingOwnActivity(nativeDependencies, domainTools, loggingTools, networkTools, paymentTools, platformTools);
    }

    /**
     * Logging tools need only their own dependencies, as do platform tools, so no other tools must
     * exist before this is called.
     */
    public final WelritecLoggingTools createLoggingTools(WelritecLoggingDependencies loggingDependencies) {
        if (loggingDependencies == null) throw new NullPointerException();

        return WelritecLoggingToolsFactory.create(loggingDependencies);
    }

    /**
     * Domain tools are built on the logging, payment and platform tools, so the payment tools, and
     * through them the network tools, must be created first.
     */
    public final WelritecDomainTools createDomainTools(WelritecDomainDependencies domainDependencies,
                                             WelritecLoggingTools loggingTools,
                                             WelritecPaymentTools paymentTools,
                                             WelritecPlatformTools platformTools) {
        if (domainDependencies == null) throw new NullPointerException();
        if (loggingTools == null) throw new NullPointerException();
        if (paymentTools == null) throw new NullPointerException();
        if (platformTools == null) throw new NullPointerException();

        return WelritecDomainToolsFactory.create(domainDependencies, loggingTools, paymentTools, platformTools);
    }

    /**
     * utilsComponent is the only optional input and, unlike the other two, is not null-checked.
     * When it is non-null, the network tools come from it; when it is null, the default
     * WelritecNetworkToolsFactory is used.
     */
    public final WelritecNetworkTools createNetworkTools(UtilsComponent utilsComponent,
                                               WelritecLoggingTools loggingTools,
                                               WelritecPlatformTools platformTools) {
        // The null checks come before the branch, so the UtilsComponent path also requires both
        // tools.
        if (loggingTools == null) throw new NullPointerException();
        if (platformTools == null) throw new NullPointerException();

        return utilsComponent != null
                ? utilsComponent.provideNetworkTools(loggingTools, platformTools)
                : WelritecNetworkToolsFactory.create(loggingTools, platformTools);
    }

    /**
     * Payment tools take the network tools as input, so the network tools must exist first, and
     * all four arguments are null-checked.
     */
    public final WelritecPaymentTools createPaymentTools(WelritecPaymentDependencies welritecPaymentDependencies,
                                               WelritecNetworkTools welritecNetwork,
                                               WelritecLoggingTools welritecLogging,
                                               WelritecPlatformTools welritecPlatform) {
        if (welritecPaymentDependencies == null) throw new NullPointerException();
        if (welritecNetwork == null) throw new NullPointerException();
        if (welritecLogging == null) throw new NullPointerException();
        if (welritecPlatform == null) throw new NullPointerException();

        return WelritecPaymentToolsFactory.create(welritecPaymentDependencies, welritecNetwork, welritecLogging, welritecPlatform);
    }

    /**
     * Platform tools, like logging tools, depend only on their own dependencies and sit at the
     * base of the graph.
     */
    public final WelritecPlatformTools createPlatformTools(WelritecPlatformDependencies platformDependencies) {
        if (platformDependencies == null) throw new NullPointerException();

        return WelritecPlatformToolsFactory.create(platformDependencies);
    }

}
