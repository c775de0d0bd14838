// Stand-in for the Kotlin synchronized lazy value the bundled SDKs were built with (kotlin.SynchronizedLazyImpl, no public API),
// written from its callers (app.ads2 ServiceLocator, AppServices, CacheGroup): the initializer runs once, on the first getValue.
package lazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class CodecLazy implements Lazy<Object> {
    private Function0<?> initializer;
    private Object value;

    public CodecLazy(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initializer == null;
    }
}
