/*
 * Bundles a ComposeNavigator, two transition functions and a MutableState into a one-argument
 * function over AnimatedContentTransitionScope. Selector 0 forwards the four captured values plus
 * the scope to NavHostKt.C, and any other selector forwards them to NavHostKt.b, returning the
 * helper's result unchanged.
 */
package m4;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.MutableState;

public final class p_2 implements xj.l {
    // Selects which lambda body invoke() runs.
    public final int b;
    public final ComposeNavigator c;
    public final xj.l d;
    public final xj.l e;
    /**
     * Passed to the chosen helper along with the navigator; this class itself never reads or
     * writes it.
     */
    public final MutableState f;

    public p_2(ComposeNavigator composeNavigator, xj.l firstTransition, xj.l secondTransition, MutableState state, int i) {
        this.b = i;
        this.c = composeNavigator;
        this.d = firstTransition;
        this.e = secondTransition;
        this.f = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                return NavHostKt.C(this.c, this.d, this.e, this.f, (AnimatedContentTransitionScope) obj);
            default:
                return NavHostKt.b(this.c, this.d, this.e, this.f, (AnimatedContentTransitionScope) obj);
        }
    }
}
