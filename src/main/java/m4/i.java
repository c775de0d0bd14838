/*
 * Acts as a one-argument function with two bodies. Selector 0 passes the captured Context and the
 * given Bundle to NavHostControllerKt__NavHostController_androidKt.b. Any other selector passes
 * the captured xj.l and an AnimatedContentTransitionScope to NavHostKt.z.
 */
package m4;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.animation.AnimatedContentTransitionScope;

public final class i implements xj.l {
    // Selects which lambda body invoke() runs.
    public final int b;
    public final Object c;

    public i(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                return NavHostControllerKt__NavHostController_androidKt.b((Context) this.c, (Bundle) obj);
            default:
                return NavHostKt.z((xj.l) this.c, (AnimatedContentTransitionScope) obj);
        }
    }
}
