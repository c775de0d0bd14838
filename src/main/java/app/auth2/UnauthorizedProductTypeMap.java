/*
 * Fills, once at class load, an int array indexed by UnauthorizedProductType ordinal: CONSUMABLE
 * maps to 1, SUBSCRIPTION to 2, NON_CONSUMABLE to 3, and any other constant stays 0.
 */
package app.auth2;

import ru.rustore.sdk.billingclient.impl.domain.model.UnauthorizedProductType;

// Ordinal lookup table used by switches over UnauthorizedProductType.
public abstract class UnauthorizedProductTypeMap {
    public static final int[] $SwitchMap$ru$rustore$sdk$billingclient$impl$domain$model$UnauthorizedProductType;

    static {
        int[] is = new int[UnauthorizedProductType.values().length];
        // A constant absent from the runtime enum raises NoSuchFieldError, and only its entry is
        // skipped, so the table still builds.
        try {
            is[UnauthorizedProductType.CONSUMABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnauthorizedProductType.SUBSCRIPTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[UnauthorizedProductType.NON_CONSUMABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$rustore$sdk$billingclient$impl$domain$model$UnauthorizedProductType = is;
    }
}
