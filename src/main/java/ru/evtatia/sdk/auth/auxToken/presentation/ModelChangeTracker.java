package ru.evtatia.sdk.auth.auxToken.presentation;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.march.RuntimeViewModel;

public final class ModelChangeTracker {
    // Closes the current replace group, opens a new one under the given key
    // and reports whether the model instance has changed.
    public static boolean isModelChanged(Composer composer, int groupKey, RuntimeViewModel model) {
        // The caller must already have a replace group open; ending it before starting the next
        // keeps start and end calls paired.
        composer.endReplaceGroup();
        composer.startReplaceGroup(groupKey);
        return composer.changedInstance(model);
    }
}
