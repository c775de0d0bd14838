// Stand-in for the evtatia auth SDK's email confirmation controller (its source is not in the tree;
// not served by any registry): only the two state actions app.ui2.ActionHandler (kinds 11, 12)
// hands its state to. The SDK's own handling is not rebuilt: the state is left as it is.
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.MutableState;

public final class EmailConfirmControllerKt {
    public static Object e(MutableState state) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(MutableState state) {
        return kotlin.Unit.INSTANCE;
    }
}
