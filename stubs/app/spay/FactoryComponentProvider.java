// Stand-in for the SPay SDK (not served by any registry): a factory of its component graph over the app's instance factory; the
// product classes are not bundled, so get() reports that.
package app.spay;

import app.di.InstanceFactory;
import inject.Provider2;

public final class FactoryComponentProvider implements app.di.Provider2 {
    public final InstanceFactory factory;
    public final int kind;

    public FactoryComponentProvider(InstanceFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("SPay SDK component " + kind + " is not bundled");
    }
}
