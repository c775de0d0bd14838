// Stand-in for the evtatia auth SDK's passport profile controller (its source is not in the tree;
// not served by any registry): only the state actions app.ui2.ActionHandler (kinds 22 and up)
// hands its state to. The SDK's own handling is not rebuilt: the state is left as it is.
package ru.evtatia.sdk.auth.passport.presentation;

import androidx.compose.runtime.MutableState;

public final class PassportProfileControllerKt {
    public static Object o(MutableState state) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object z(MutableState state) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object F(MutableState state) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object q(MutableState state) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object B(MutableState state) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object n(MutableState state) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object d(MutableState state) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object v(MutableState state) {
        return kotlin.Unit.INSTANCE;
    }
}
