// Stand-in for the Kotlin synchronized lazy value the bundled SDKs were built with (kotlin.SynchronizedLazyImpl, no public API),
// written from its callers (app.ads2.ExecutorProvider): the initializer runs once, on the first getValue.
package lazy;

import kotlin.jvm.functions.Function0;

public final class LazyValue {
    private Function0 initializer;
    private Object value;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
