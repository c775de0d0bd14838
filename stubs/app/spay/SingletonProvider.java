// Stand-in for the SPay SDK (not served by any registry): a singleton provider that hands out the instance it was given.
package app.spay;

import inject.Provider2;

public final class SingletonProvider implements app.di.Provider2 {
    public final Object instance;
    public final int kind;

    public SingletonProvider(Object instance, int kind) {
        this.instance = instance;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return instance;
    }
}
