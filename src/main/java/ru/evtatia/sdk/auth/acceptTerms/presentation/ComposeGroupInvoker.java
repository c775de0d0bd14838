/*
 * Forwards its two ints, composer and lambda unchanged, in the same order, to a shared helper.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import androidx.compose.runtime.Composer;

import functions.Function2;

public final class ComposeGroupInvoker {
    public static void invokeComposableGroup(int i, Composer composer, int i2, Function2 function2) {
        android.support.v4.media.SharedSteps.z(i, composer, i2, function2);
    }
}
