/*
 * Supplies root container state. Each provideRootContainer call returns a fresh
 * RootContainerState, and the static instance is the shared module object used to call it.
 */
package com.obvator.welritec.paylibnative.ui.rootcontainer.internaldi;

import com.obvator.welritec.paylibnative.ui.rootcontainer.RootContainerState;

public final class RootContainerModule {
    public static final RootContainerModule instance = new RootContainerModule();

    public final RootContainerState provideRootContainer() {
        return new RootContainerState();
    }
}
