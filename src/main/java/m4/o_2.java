/*
 * Replays a NavHost call that takes a ready NavGraph. It holds the controller, graph, modifier,
 * alignment, four transition functions, a size transform and two int flags. invoke(Composer,
 * Integer) unpacks every captured field, casts its two arguments, and forwards the same argument
 * list to NavHostKt.i, NavHostKt.f or NavHostKt.e, chosen by the selector passed as the
 * constructor's last parameter.
 */
package m4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;

public final class o_2 implements xj.p_2 {
    // Selects which NavHostKt overload invoke() calls.
    public final int b;
    public final NavHostController c;
    public final NavGraph d;
    public final Modifier e;
    public final Alignment f;
    public final xj.l g;
    public final xj.l h;
    public final xj.l i;
    public final xj.l j;
    public final xj.l k;
    public final int l;
    public final int m;

    /**
     * Unlike m4.l, the selector comes from the caller as the last argument rather than being fixed
     * by which overload is used.
     */
    public o_2(NavHostController navHostController, NavGraph navGraph, Modifier modifier, Alignment alignment, xj.l enterTransition, xj.l exitTransition, xj.l popEnterTransition, xj.l popExitTransition, xj.l sizeTransform, int changed, int defaults, int variant) {
        this.b = variant;
        this.c = navHostController;
        this.d = navGraph;
        this.e = modifier;
        this.f = alignment;
        this.g = enterTransition;
        this.h = exitTransition;
        this.i = popEnterTransition;
        this.j = popExitTransition;
        this.k = sizeTransform;
        this.l = changed;
        this.m = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.b;
        NavHostController navHostController = this.c;
        NavGraph navGraph = this.d;
        Modifier modifier = this.e;
        Alignment alignment = this.f;
        xj.l enterTransition = this.g;
        xj.l exitTransition = this.h;
        xj.l popEnterTransition = this.i;
        xj.l popExitTransition = this.j;
        xj.l sizeTransform = this.k;
        int changed = this.l;
        int defaults = this.m;
        // Casting before the switch means a wrong argument type fails the same way for every
        // selector, and a null obj2 fails on intValue().
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // 0 picks NavHostKt.i, 1 picks NavHostKt.f, and every other value, negatives included,
        // picks NavHostKt.e; all three receive arguments in identical order.
        switch (variant) {
            case 0:
                return NavHostKt.i(navHostController, navGraph, modifier, alignment, enterTransition, exitTransition, popEnterTransition, popExitTransition, sizeTransform, changed, defaults, composer, intValue);
            case 1:
                return NavHostKt.f(navHostController, navGraph, modifier, alignment, enterTransition, exitTransition, popEnterTransition, popExitTransition, sizeTransform, changed, defaults, composer, intValue);
            default:
                return NavHostKt.e(navHostController, navGraph, modifier, alignment, enterTransition, exitTransition, popEnterTransition, popExitTransition, sizeTransform, changed, defaults, composer, intValue);
        }
    }
}
