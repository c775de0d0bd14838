/*
 * Captures every argument of a NavHost composable call so that the two-argument invoke(Composer,
 * Integer) can replay it through NavHostKt.g or NavHostKt.h. The constructor overload fixes the
 * selector: the one taking any Object as start destination sets 0 and leads to NavHostKt.g, while
 * the one taking an ek.d start destination sets 1 and leads to NavHostKt.h. Both constructors fill
 * the same fields but swap which of d and q holds the start destination and which holds the route.
 * invoke() swaps them back before forwarding, so the pairing must stay consistent on both sides.
 */
package m4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import java.util.Map;

public final class l implements xj.p_2 {
    // Selects which NavHostKt overload invoke() calls.
    public final int b;
    public final NavHostController c;
    /**
     * Holds the route under selector 0 and the start destination under selector 1.
     */
    public final ek.d d;
    public final Modifier e;
    public final Alignment f;
    /**
     * Holds the start destination (any Object) under selector 0 and the route under selector 1.
     */
    public final Object q;
    public final Map g;
    public final xj.l h;
    public final xj.l i;
    public final xj.l j;
    public final xj.l k;
    public final xj.l l;
    public final xj.l m;
    /**
     * n, o and p keep the changed, changed1 and defaults integers, forwarded in that order just
     * before the Composer and its int.
     */
    public final int n;
    public final int o;
    public final int p;

    /**
     * Java overload resolution sends calls whose start destination has static type ek.d to the
     * second constructor, so this one serves every other start destination type and records
     * selector 0.
     */
    public l(NavHostController navHostController, Object startDestination, Modifier modifier, Alignment alignment, ek.d route, Map typeMap, xj.l enterTransition, xj.l exitTransition, xj.l popEnterTransition, xj.l popExitTransition, xj.l sizeTransform, xj.l builder, int changed, int changed1, int defaults) {
        this.b = 0;
        this.c = navHostController;
        this.q = startDestination;
        this.e = modifier;
        this.f = alignment;
        this.d = route;
        this.g = typeMap;
        this.h = enterTransition;
        this.i = exitTransition;
        this.j = popEnterTransition;
        this.k = popExitTransition;
        this.l = sizeTransform;
        this.m = builder;
        this.n = changed;
        this.o = changed1;
        this.p = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass the cast Composer and the unboxed Integer as the last two arguments.
        // A null obj2 throws NullPointerException on intValue().
        switch (this.b) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                NavHostController navHostController = this.c;
                Object startDestination = this.q;
                Modifier modifier = this.e;
                Alignment alignment = this.f;
                ek.d route = this.d;
                Map typeMap = this.g;
                xj.l enterTransition = this.h;
                xj.l exitTransition = this.i;
                xj.l popEnterTransition = this.j;
                xj.l popExitTransition = this.k;
                xj.l sizeTransform = this.l;
                xj.l builder = this.m;
                int changed = this.n;
                int defaults = this.p;
                return NavHostKt.g(navHostController, startDestination, modifier, alignment, route, typeMap, enterTransition, exitTransition, popEnterTransition, popExitTransition, sizeTransform, builder, changed, this.o, defaults, composer, intValue);
            }
            default: {
                // The cast holds because only the second constructor sets selector 1, and it
                // stores an ek.d route in q.
                ek.d route = (ek.d) this.q;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                NavHostController navHostController = this.c;
                ek.d startDestination = this.d;
                Modifier modifier = this.e;
                Alignment alignment = this.f;
                Map typeMap = this.g;
                xj.l enterTransition = this.h;
                xj.l exitTransition = this.i;
                xj.l popEnterTransition = this.j;
                xj.l popExitTransition = this.k;
                xj.l sizeTransform = this.l;
                xj.l builder = this.m;
                int changed = this.n;
                int defaults = this.p;
                return NavHostKt.h(navHostController, startDestination, modifier, alignment, route, typeMap, enterTransition, exitTransition, popEnterTransition, popExitTransition, sizeTransform, builder, changed, this.o, defaults, composer, intValue);
            }
        }
    }

    /**
     * Selector 1: stores the ek.d start destination in d and the route in q, the reverse of the
     * first constructor.
     */
    public l(NavHostController navHostController, ek.d startDestination, Modifier modifier, Alignment alignment, ek.d route, Map typeMap, xj.l enterTransition, xj.l exitTransition, xj.l popEnterTransition, xj.l popExitTransition, xj.l sizeTransform, xj.l builder, int changed, int changed1, int defaults) {
        this.b = 1;
        this.c = navHostController;
        this.d = startDestination;
        this.e = modifier;
        this.f = alignment;
        this.q = route;
        this.g = typeMap;
        this.h = enterTransition;
        this.i = exitTransition;
        this.j = popEnterTransition;
        this.k = popExitTransition;
        this.l = sizeTransform;
        this.m = builder;
        this.n = changed;
        this.o = changed1;
        this.p = defaults;
    }
}
