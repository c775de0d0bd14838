/*
 * Adapts one of two NavControllerImpl destination checks to the one-argument invoke() of xj.l. It
 * captures the controller and a selector, casts the argument to NavDestination, and boxes the
 * boolean result so the check can be passed around as a function object.
 */
package androidx.navigation.internal;

import androidx.navigation.NavDestination;

import xj.l;

public final class a_2 implements l {
    // Selects which destination check invoke() runs.
    public final int b;
    public final NavControllerImpl c;

    public a_2(NavControllerImpl navControllerImpl, int i) {
        this.b = i;
        this.c = navControllerImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result;
        // Selector 0 runs NavControllerImpl.d, and every other value runs NavControllerImpl.l. An
        // argument that is not a NavDestination fails the cast with ClassCastException before
        // either check runs.
        switch (this.b) {
            case 0:
                result = NavControllerImpl.d(this.c, (NavDestination) obj);
                break;
            default:
                result = NavControllerImpl.l(this.c, (NavDestination) obj);
                break;
        }
        return Boolean.valueOf(result);
    }
}
