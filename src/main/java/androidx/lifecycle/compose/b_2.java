/*
 * Wraps a deferred composable call from LifecycleEffectKt as a two-argument function that takes a
 * Composer and boxed changed flags. The stored kind picks the target: 0 calls a and any other
 * value calls d, with the key, lifecycle owner, block and both stored ints passed through
 * unchanged.
 */
package androidx.lifecycle.compose;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import functions.ComposeFunction1;
import functions.Function2;

public final class b_2 implements Function2 {
    public final int b;
    public final Object c;
    public final LifecycleOwner d;
    public final ComposeFunction1 e;
    public final int f;
    public final int g;

    public b_2(Object key, LifecycleOwner lifecycleOwner, ComposeFunction1 composeFunction1, int changed, int defaults, int kind) {
        this.b = kind;
        this.c = key;
        this.d = lifecycleOwner;
        this.e = composeFunction1;
        this.f = changed;
        this.g = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.b) {
            case 0:
                // The second argument is unboxed here, so null or a non-Integer throws before the
                // target runs.
                int intValue = ((Integer) changedFlags).intValue();
                return LifecycleEffectKt.a(this.c, this.d, this.e, this.f, this.g, (Composer) composer, intValue);
            default:
                int intValue2 = ((Integer) changedFlags).intValue();
                return LifecycleEffectKt.d(this.c, this.d, this.e, this.f, this.g, (Composer) composer, intValue2);
        }
    }
}
