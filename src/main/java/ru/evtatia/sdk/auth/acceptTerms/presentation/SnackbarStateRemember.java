/*
 * Each call creates a new SnackbarHostState, writes it into the composer's current remembered
 * slot, and returns that same instance.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;

public final class SnackbarStateRemember {
    public static SnackbarHostState rememberSnackbarHostState(Composer composer) {
        SnackbarHostState snackbarHostState = new SnackbarHostState();
        composer.updateRememberedValue(snackbarHostState);
        return snackbarHostState;
    }
}
