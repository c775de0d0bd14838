/*
 * Holds one static waitConfirmState, created once in the static initializer through
 * ArrayUtilsKt.lazyValue.
 */
package app.cyviza.data;

import util.ArrayUtilsKt;
import values.ComputedValue;

public abstract class WaitConfirmHolder {

    public static final ComputedValue waitConfirmState;

    static {
        waitConfirmState = ArrayUtilsKt.lazyValue(new ru.evtatia.sdk.auth.waitConfirm.impl.a_2(27));
    }

}
