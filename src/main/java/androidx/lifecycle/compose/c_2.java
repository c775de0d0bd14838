/*
 * Replays a deferred composable call from LifecycleEffectKt that takes no key, as a two-argument
 * function receiving a Composer and boxed changed flags. Kind 0 runs o and every other kind runs
 * n, passing the owner, block and both stored ints through.
 */
package androidx.lifecycle.compose;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import functions.ComposeFunction1;
import functions.Function2;

public final class c_2 implements Function2 {
    public final int b;
    public final LifecycleOwner c;
    public final ComposeFunction1 d;
    public final int e;
    public final int f;

    public c_2(LifecycleOwner lifecycleOwner, ComposeFunction1 composeFunction1, int changed, int defaults, int kind) {
        this.b = kind;
        this.c = lifecycleOwner;
        this.d = composeFunction1;
        this.e = changed;
        this.f = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.b) {
            case 0:
                // Unboxing means a null or non-Integer flags argument throws before the target is
                // called.
                int intValue = ((Integer) changedFlags).intValue();
                return LifecycleEffectKt.o(this.c, this.d, this.e, this.f, (Composer) composer, intValue);
            default:
                int intValue2 = ((Integer) changedFlags).intValue();
                return LifecycleEffectKt.n(this.c, this.d, this.e, this.f, (Composer) composer, intValue2);
        }
    }
}
