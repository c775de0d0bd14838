package ru.evtatia.sdk.auth.acceptTerms.presentation;

import androidx.compose.runtime.Composer;

public final class RememberedValueHelper {
    /**
     * Reads only after switching to a replace group keyed by key, so the returned value belongs to
     * that new group.
     */
    public static Object rememberValue(Composer composer, int key) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
