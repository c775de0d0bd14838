/*
 * Turns a Number navigation argument into an int through intValue(), so 3.9 becomes 3; a null
 * input, scope or rawArg throws NullPointerException.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;

public final class IntArgumentReader {

    public static int toIntArgument(Number input, AnimatedContentScope scope, String roRoot,
                                      NavBackStackEntry rawArg, String destDetSt) {
        Integer out = input.intValue();
        scope.getClass();
        rawArg.getClass();
        return out.intValue();
    }
}
