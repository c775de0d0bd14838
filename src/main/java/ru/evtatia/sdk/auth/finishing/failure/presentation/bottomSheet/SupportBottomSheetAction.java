/*
 * Bundles two a_2 actions into one a_2 whose invoke passes both, in constructor order, to a
 * SheetContent helper chosen by condition.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation.bottomSheet;

import xj.a_2;

public final class SupportBottomSheetAction implements a_2 {
    public final a_2 firstAction;
    public final a_2 secondAction;
    // Selects which sheet action is invoked
    public final int condition;

    public SupportBottomSheetAction(int index, a_2 firstAction, a_2 secondAction) {
        this.condition = index;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects invokeBothActions; every other index, including negative ones, selects
        // invokeBothActionsOnce.
        switch (condition) {
            case 0:
                return SupportBottomSheetKt.SheetContent.invokeBothActions(firstAction, secondAction);
            default:
                return SupportBottomSheetKt.SheetContent.invokeBothActionsOnce(firstAction, secondAction);
        }
    }
}
