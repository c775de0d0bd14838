/*
 * Declares the dependency component of the root payment container. Its getters expose the config,
 * router, host router, logger factory, fragment factory, launcher, root container state and theme
 * validator. The nested factory assembles the component by passing the native UI component and the
 * payment, domain, logging and platform tool sets to the RootContainerDi builder and returning
 * what build produces. Callers reach it through the static factory field, which aliases the nested
 * singleton.
 */
package com.obvator.welritec.paylibnative.ui.rootcontainer.internaldi;

import androidx.fragment.app.FragmentFactory;

import com.obvator.welritec.paylibdomain.api.di.WelritecDomainTools;
import com.obvator.welritec.payliblogging.api.di.WelritecLoggingTools;
import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory;
import com.obvator.welritec.paylibnative.api.presentation.WelritecHostRouter;
import com.obvator.welritec.paylibnative.ui.common.LayoutInflaterThemeValidator;
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig;
import com.obvator.welritec.paylibnative.ui.di.NativeUiComponent;
import com.obvator.welritec.paylibnative.ui.launcher.domain.LauncherInteractor2;
import com.obvator.welritec.paylibnative.ui.rootcontainer.RootContainerState;
import com.obvator.welritec.paylibnative.ui.routing.InternalWelritecRouter;
import com.obvator.welritec.paylibpayment.api.di.WelritecPaymentTools;
import com.obvator.welritec.paylibplatform.api.di.WelritecPlatformTools;

public interface RootContainerComponent {
    public static final RootContainerComponentFactory factory = RootContainerComponentFactory.instance;

    LayoutInflaterThemeValidator getCommon();

    WelritecConfig getConfig();

    FragmentFactory getFragmentFactory();

    LauncherInteractor2 getLauncher();

    WelritecHostRouter getHostRouter();

    WelritecLoggerFactory getLoggerFactory();

    RootContainerState getRootContainer();

    InternalWelritecRouter getRouter();

    public static final class RootContainerComponentFactory {
        /**
         * Created eagerly; RootContainerComponent.factory points at this same object.
         */
        public static final RootContainerComponentFactory instance = new RootContainerComponentFactory();

        public final RootContainerComponent build(NativeUiComponent nativeUiComponent, WelritecPaymentTools welritecPaymentTools, WelritecDomainTools welritecDomainTools, WelritecLoggingTools welritecLoggingTools, WelritecPlatformTools welritecPlatformTools) {
            // Each dependency goes to its own builder method before build() is called.
            RootContainerComponent build = RootContainerDi.create().nativeUiComponent(nativeUiComponent).welritecPaymentTools(welritecPaymentTools).welritecDomainTools(welritecDomainTools).welritecLoggingTools(welritecLoggingTools).welritecPlatformTools(welritecPlatformTools).build();
            return build;
        }
    }
}
