/*
 * Turns one of two NavDestinationImpl deep-link checks into a one-argument function. invoke()
 * casts its argument to String, runs the check against the captured NavDeepLink and boxes the
 * boolean answer.
 */
package androidx.navigation.internal;

import androidx.navigation.NavDeepLink;

import xj.l;

public final class f implements l {
    // Selects which deep link check invoke() runs.
    public final int b;
    public final NavDeepLink c;

    public f(NavDeepLink navDeepLink, int i) {
        this.b = i;
        this.c = navDeepLink;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result;
        // Selector 0 runs NavDestinationImpl.d, and every other value runs NavDestinationImpl.c.
        switch (this.b) {
            case 0:
                result = NavDestinationImpl.d(this.c, (String) obj);
                break;
            default:
                result = NavDestinationImpl.c(this.c, (String) obj);
                break;
        }
        return Boolean.valueOf(result);
    }
}
