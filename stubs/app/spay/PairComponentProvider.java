// Stand-in for the SPay SDK (not served by any registry): a factory of its component graph over two dependencies; the product
// classes are not bundled, so get() reports that.
package app.spay;

import inject.Provider2;

public final class PairComponentProvider implements app.di.Provider2 {
    public final Provider2 first;
    public final Provider2 second;
    public final int kind;

    public PairComponentProvider(Provider2 first, Provider2 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("SPay SDK component " + kind + " is not bundled");
    }
}
