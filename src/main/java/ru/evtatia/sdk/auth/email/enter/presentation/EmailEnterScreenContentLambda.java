/*
 * Packs up to two captured objects, a boolean and a change-flag integer into one two-argument
 * callable. The condition value picks which of six functions invoke forwards them to. Cases 0 and
 * default call their composable directly with the Composer and return Unit. Cases 1 to 4 pass the
 * stored changed value and the second invoke argument to a helper and return its result. The
 * constructors only fill fields, so the slot types must already fit the casts of the chosen case.
 */
package ru.evtatia.sdk.auth.email.enter.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateScreenKt;
import ru.evtatia.sdk.guiCompose.views.form.TextInputViewKt;
import ru.evtatia.sdk.guiCompose.views.icons.IconViewsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemsRightElementsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement;
import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpControllerKt;
import ru.evtatia.sdk.two_fa.domain.SessionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import xj.a_2;
import xj.p_2;

public final class EmailEnterScreenContentLambda implements p_2 {
    /**
     * The runtime type of first and second depends on condition: case 2 reads both as String, and
     * case 3 reads them as a Painter and a Modifier. A mismatch fails with ClassCastException
     * inside invoke.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;
    /**
     * Caller's change flags. Cases 1 to 4 forward them unchanged, while cases 0 and default set
     * bit 0 first, so 6 becomes 7.
     */
    public final int changed;
    // Selects which composable this lambda invokes
    public final int condition;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (condition) {
            case 0:
                // Cases 1 to 4 cast changedFlags to Integer; any other argument type throws there.
                EmailEnterScreenKt.TitleBlock((Config) first, (RemoteConfig) second, flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                return PasswordCreateScreenKt.generatePasswordRecompose((Config.ProductType) first, flag, (a_2) second, changed, (Composer) composer, (Integer) changedFlags);
            case 2:
                return TextInputViewKt.renderTextInput((String) first, (String) second, flag, changed, (Composer) composer, (Integer) changedFlags);
            case 3:
                return IconViewsKt.invokeCardElement((Painter) first, (Modifier) second, flag, changed, (Composer) composer, (Integer) changedFlags);
            case 4:
                return ListItemsRightElementsKt.renderRightElement((RightElement) first, (Modifier) second, flag, changed, (Composer) composer, (Integer) changedFlags);
            default:
                // Reached for 5 and for any other value outside 0 to 4, including negative ones.
                ConfirmationHelpControllerKt.ConfirmationHelpController((SessionType) first, flag, (Function0) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }

    public EmailEnterScreenContentLambda(Object first, Object second, boolean flag, int changed, int index) {
        this.condition = index;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Its slot layout fits case 1, which casts first to Config.ProductType and the action in
     * second to a_2.
     */
    public EmailEnterScreenContentLambda(Enum first, boolean flag, a_2 action, int changed, int index) {
        this.condition = index;
        this.first = first;
        this.flag = flag;
        this.second = action;
        this.changed = changed;
    }
}
