/*
 * Ends the open replace group, starts one keyed by i, then reads that group's remembered value.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import androidx.compose.runtime.Composer;

public final class RememberedValueHelper {
    public static Object rememberValue(Composer composer, int i) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(i);
        return composer.rememberedValue();
    }
}
