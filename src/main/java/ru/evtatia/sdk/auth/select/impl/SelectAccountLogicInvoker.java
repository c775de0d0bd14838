/*
 * Function1 adapter that takes an Out.Builder and passes it, with the captured logic, to one of
 * two static SelectAccountBusinessLogic output builders chosen by kind.
 */
package ru.evtatia.sdk.auth.select.impl;

import functions.Function1;

import ru.evtatia.sdk.march.Out;

public final class SelectAccountLogicInvoker implements Function1 {

    public final int kind;
    public final SelectAccountBusinessLogic logic;

    public SelectAccountLogicInvoker(SelectAccountBusinessLogic logic, int i) {
        this.kind = i;
        this.logic = logic;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 selects buildOutput, and every other kind value, negatives included, falls
        // through to buildDefaultOutput.
        switch (this.kind) {
            case 0:
                Out.Builder output = (Out.Builder) obj;
                return SelectAccountBusinessLogic.buildOutput(this.logic, output);
            default:
                Out.Builder output2 = (Out.Builder) obj;
                return SelectAccountBusinessLogic.buildDefaultOutput(this.logic, output2);
        }
    }
}
