/*
 * Function0 callback bound to one EsiaActivity that returns the result of one of two static
 * EsiaActivity accessors, chosen by kind.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia;

import functions.Function0;

public final class EsiaActivityCallback implements Function0 {
    public final int kind;
    public final EsiaActivity activity;

    public EsiaActivityCallback(EsiaActivity esiaActivity, int i) {
        this.kind = i;
        this.activity = esiaActivity;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects provideValue, and every other kind uses provideDefaultValue.
        switch (this.kind) {
            case 0:
                return EsiaActivity.provideValue(this.activity);
            default:
                return EsiaActivity.provideDefaultValue(this.activity);
        }
    }
}
