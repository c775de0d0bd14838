/*
 * Wraps an EsiaBusinessLogic in a one-argument function that casts its argument to Out.Builder and
 * passes both to one of four static output builders, chosen by the selector fixed at construction.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.impl;

import ru.evtatia.sdk.march.Out;

import kotlin.jvm.functions.Function1;

public final class EsiaBuilderFunction implements Function1 {

    public final EsiaBusinessLogic logic;
    // picks which output builder invoke delegates to
    public final int selector;

    public EsiaBuilderFunction(EsiaBusinessLogic logic, int i) {
        selector = i;
        this.logic = logic;
    }

    @Override
    public final Object invoke(Object p) {
        // Selectors 0, 1 and 2 map to start, loading and error output; every other value,
        // negatives included, builds the result output.
        switch (selector) {
            case 0:
                return EsiaBusinessLogic.buildStartOutput(logic, (Out.Builder) p);
            case 1:
                return EsiaBusinessLogic.buildLoadingOutput(logic, (Out.Builder) p);
            case 2:
                return EsiaBusinessLogic.buildErrorOutput(logic, (Out.Builder) p);
            default:
                return EsiaBusinessLogic.buildResultOutput(logic, (Out.Builder) p);
        }
    }

}
