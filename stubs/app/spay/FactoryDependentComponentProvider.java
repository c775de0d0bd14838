// Stand-in for the SPay SDK (not served by any registry): a factory of its component graph over the app's instance factory and one
// dependency; the product classes are not bundled, so get() reports that.
package app.spay;

import app.di.InstanceFactory;
import inject.Provider2;

public final class FactoryDependentComponentProvider implements app.di.Provider2 {
    public final InstanceFactory factory;
    public final Provider2 dependency;
    public final int kind;

    public FactoryDependentComponentProvider(InstanceFactory factory, Provider2 dependency, int kind) {
        this.factory = factory;
        this.dependency = dependency;
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("SPay SDK component " + kind + " is not bundled");
    }
}
