// Stand-in for the SPay SDK (not served by any registry): a factory of its component graph over one dependency; the product classes
// are not bundled, so get() reports that.
package app.spay;

import inject.Provider2;

public final class DependentComponentProvider implements app.di.Provider2 {
    public final Provider2 dependency;
    public final int kind;

    public DependentComponentProvider(Provider2 dependency, int kind) {
        this.dependency = dependency;
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("SPay SDK component " + kind + " is not bundled");
    }
}
