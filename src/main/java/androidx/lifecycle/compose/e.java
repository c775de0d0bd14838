/*
 * Wraps a deferred LifecycleEffectKt composable call keyed by an array of values, as a
 * two-argument function taking a Composer and boxed changed flags. Kind 0 runs r and any other
 * kind runs h. The key array, owner, block and both stored ints go through untouched, and the
 * array reference is kept as given rather than copied.
 */
package androidx.lifecycle.compose;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import functions.ComposeFunction1;
import functions.Function2;

public final class e implements Function2 {
    public final int b;
    public final Object[] c;
    public final LifecycleOwner d;
    public final ComposeFunction1 e;
    public final int f;
    public final int g;

    public e(Object[] keys, LifecycleOwner lifecycleOwner, ComposeFunction1 composeFunction1, int changed, int defaults, int kind) {
        this.b = kind;
        this.c = keys;
        this.d = lifecycleOwner;
        this.e = composeFunction1;
        this.f = changed;
        this.g = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.b) {
            case 0:
                // A null or non-Integer flags argument throws here on unboxing.
                int intValue = ((Integer) changedFlags).intValue();
                return LifecycleEffectKt.r(this.c, this.d, this.e, this.f, this.g, (Composer) composer, intValue);
            default:
                int intValue2 = ((Integer) changedFlags).intValue();
                return LifecycleEffectKt.h(this.c, this.d, this.e, this.f, this.g, (Composer) composer, intValue2);
        }
    }
}
