/*
 * Returns one default value, or fails, each time the no-argument invoke() is called, chosen by
 * kind. Kinds 0 to 12 and 14 to 16 return whatever a static factory elsewhere returns. Kinds 13
 * and 17 construct a paging source. Kinds 18 to 20, and every value outside 0 to 20, throw
 * IllegalStateException, so a supplier built with such a kind never returns a value.
 */
package ru.evtatia.sdk.guiCompose.views.tips;

import com.obnevo.cyviza.screens.model.UserModel;

import app.cyviza.data.RatingPagingSource;
import app.cyviza.data.UserPagingSource;

import ru.evtatia.sdk.guiCompose.views.tooltip.TooltipsKt;
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarKt;
import ru.evtatia.sdk.kassa.payments.unbind.ui.UnbindScreenKt;
import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpControllerKt;

import functions.Function0;

public final class ThemeDefaultsSupplier implements Function0 {
    // Selects which default value invoke() supplies.
    public final int kind;

    public ThemeDefaultsSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TipsKt.valuePrimaryViewCallback();
            case 1:
                return TipsKt.valueViewCallback();
            case 2:
                return TipsKt.vectorPrimaryViewCallback();
            case 3:
                return TipsKt.vectorFadeViewCallback();
            case 4:
                return TipsKt.marketingViewCallback();
            case 5:
                return TooltipsKt.emptyClickAction();
            case 6:
                return TopBarKt.noOpInverse();
            case 7:
                return TopBarKt.noOp();
            case 8:
                return TopBarKt.noOpInverseAction();
            case 9:
                return TopBarKt.noOpDefault();
            case 10:
                return UnbindScreenKt.defaultUnbindAction();
            case 11:
                // Named with its full package, so this Dispatchers is the one in the payments
                // utils package.
                return ru.evtatia.sdk.kassa.payments.utils.Dispatchers.create();
            case 12:
                return ConfirmationHelpControllerKt.defaultHelpAction();
            case 13:
                // A new instance is built on every call, so two invocations return distinct
                // objects; case 17 does the same.
                return new UserPagingSource();
            case 14:
                return UserModel.badgesAmountSerializer();
            case 15:
                return UserModel.badgesSerializer();
            case 16:
                return UserModel.isOnlineSerializer();
            case 17:
                return new RatingPagingSource();
            case 18:
                // These throwing cases fail at invoke() time, not when the supplier is
                // constructed.
                throw new IllegalStateException("No colors provided");
            case 19:
                throw new IllegalStateException("No font provided");
            case 20:
                throw new IllegalStateException("No shapes provided");
            // Reached by 21 and by any value below 0 or above 21, so an out-of-range kind shows up
            // as this images error.
            default:
                throw new IllegalStateException("No images provided");
        }
    }
}
