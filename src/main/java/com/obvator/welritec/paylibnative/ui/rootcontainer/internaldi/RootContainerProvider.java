/*
 * Provider for RootContainerState that hands out one shared provider object via create. Every get
 * asks RootContainerModule for a new state and checks that the result is not null.
 */
package com.obvator.welritec.paylibnative.ui.rootcontainer.internaldi;

import com.obvator.welritec.paylibnative.ui.rootcontainer.RootContainerState;
import app.di.ProviderFactory;

public final class RootContainerProvider implements ProviderFactory {

    /**
     * The holder creates the single instance when first accessed, through the JVM's lazy class
     * initialization.
     */
    public abstract static class RootContainerProviderHolder {
        public static final RootContainerProvider value = new RootContainerProvider();

        public static RootContainerProvider getInstance() {
            return value;
        }
    }

    public static RootContainerState createRootContainer() {
        RootContainerState rootContainer = RootContainerModule.instance.provideRootContainer();
        // Throws NullPointerException if the module returns null, so get never yields null.
        dagger.internal.Preconditions.checkNotNullFromProvides(rootContainer);
        return rootContainer;
    }

    public static RootContainerProvider create() {
        return RootContainerProviderHolder.getInstance();
    }

    @Override // app.di.ProviderFactory
    public RootContainerState get() {
        return createRootContainer();
    }
}
