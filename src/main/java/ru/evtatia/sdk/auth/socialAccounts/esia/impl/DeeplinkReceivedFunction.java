/*
 * Adapts an Esia deeplink-received action into a one-argument function: it casts its argument to
 * Out.Builder and passes it, with the stored logic and action, to one of two static
 * EsiaBusinessLogic builders chosen by selector.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.impl;

import ru.evtatia.sdk.auth.socialAccounts.esia.Esia;
import ru.evtatia.sdk.march.Out;

import kotlin.jvm.functions.Function1;

public final class DeeplinkReceivedFunction implements Function1 {

    public final Esia.Action.DeeplinkReceived action;
    public final EsiaBusinessLogic logic;
    // picks which output builder invoke delegates to
    public final int selector;

    public DeeplinkReceivedFunction(EsiaBusinessLogic logic, Esia.Action.DeeplinkReceived deeplinkReceived, int i) {
        selector = i;
        this.logic = logic;
        action = deeplinkReceived;
    }

    @Override
    public final Object invoke(Object p) {
        // Selector 0 builds the deeplink output, and any other value, not only 1, falls to the
        // error builder; an argument that is not an Out.Builder throws ClassCastException.
        switch (selector) {
            case 0:
                return EsiaBusinessLogic.buildDeeplinkOutput(logic, action, (Out.Builder) p);
            default:
                return EsiaBusinessLogic.buildDeeplinkErrorOutput(logic, action, (Out.Builder) p);
        }
    }

}
