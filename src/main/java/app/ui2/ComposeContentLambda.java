/*
 * Implements ten different composable call sites with one Function2 class. Each instance captures
 * up to three objects, a boolean and an int. When Compose invokes it with a Composer and an
 * Integer of changed flags, the switch on kind casts the captured objects back to their real types
 * and calls the matching composable. Kinds 0 and 9 (the default branch) derive their own changed
 * flags and return Unit. Kinds 1 to 8 pass the incoming changed value through and return the
 * target's result. The constructors differ only in argument order, so callers must put each object
 * in the slot its kind reads.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.obnevo.cyviza.DirectGameViewActivity;

import java.util.List;

import ru.evtatia.sdk.auth.confirmationHelp.presentation.ConfirmationHelpControllerKt;
import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions;
import ru.evtatia.sdk.auth.select.presentation.SelectAccountScreenKt;
import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialogKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemsContentElementsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemsRightElementsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType;
import ru.evtatia.sdk.march.RuntimeViewModel;
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmScreenKt;
import app.compose.ComponentsKt;
import core.Unit;
import functions.ComposeFunction1;
import functions.Function0;
import functions.Function2;

public final class ComposeContentLambda implements Function2 {

    /**
     * Picks the branch in invoke: 0 to 8 select a named case, and any other value, including the 9
     * set by the String constructor, reaches the toggle-button default.
     */
    public final int kind;
    /**
     * The runtime type of primary, secondary and tertiary depends on kind. For example, kind 0
     * holds an activity and two lists, and kind 3 holds two Strings and a Function0.
     */
    public final Object primary;
    public final Object secondary, tertiary;
    /**
     * Passed unchanged as the boolean argument of every target call.
     */
    public final boolean flag;
    /**
     * Passed as the int argument of kinds 1 to 8. Kind 0 and the default branch instead derive the
     * changed flags from it.
     */
    public final int flags;

    /**
     * General constructor that takes the boolean in the third position and tertiary after it.
     */
    public ComposeContentLambda(Object primary, Object secondary, boolean flag, Object tertiary, int flags, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
        this.tertiary = tertiary;
        this.flags = flags;
    }

    /**
     * Fixes kind to 9 so that invoke takes the default branch, which reads the text, the Modifier
     * and the change callback from these three slots.
     */
    public ComposeContentLambda(String primary, boolean flag, Modifier secondary, ComposeFunction1 tertiary, int flags) {
        this.kind = 9;
        this.primary = primary;
        this.flag = flag;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object compAny, Object changedAny) {
        switch (kind) {
        case 0: {
            DirectGameViewActivity activity = (DirectGameViewActivity) primary;
            List firstList = (List) secondary;
            List secondList = (List) tertiary;
            Composer composer = (Composer) compAny;
            ((Integer) changedAny).getClass();
            int mode = DirectGameViewActivity.defaultMode;
            // Sets the low bit before updateChangedFlags, as Compose restart lambdas do. For
            // example, flags 6 becomes 7 before the update.
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            activity.ChipsViewRow(firstList, secondList, flag, composer, changedFlags);
            return Unit.INSTANCE;
        }
        case 1: {
            RuntimeViewModel vm = (RuntimeViewModel) primary;
            AuthRoute.ConfirmationHelp key = (AuthRoute.ConfirmationHelp) secondary;
            DefaultNavigationActions actions = (DefaultNavigationActions) tertiary;
            Composer comp = (Composer) compAny;
            int changed = ((Integer) changedAny).intValue();
            // The controller function receives both the captured flags and the incoming changed
            // value, and its return value is passed back as is.
            Object result = ConfirmationHelpControllerKt.b(vm, key, flag, actions, flags, comp, changed);
            return result;
        }
        case 2: {
            // Case 2 reads the list from secondary and the back callback from primary, matching
            // the layout set by the List-first constructor.
            List accounts = (List) secondary;
            Function0 onBack = (Function0) primary;
            ComposeFunction1 onSelect = (ComposeFunction1) tertiary;
            Composer composer = (Composer) compAny;
            int changed = ((Integer) changedAny).intValue();
            Object result2 = SelectAccountScreenKt.a(accounts, flag, onBack, onSelect, flags, composer, changed);
            return result2;
        }
        case 3: {
            String title = (String) primary;
            String message = (String) secondary;
            Function0 onDismiss = (Function0) tertiary;
            Composer composer = (Composer) compAny;
            int changed = ((Integer) changedAny).intValue();
            // Hands the title, message, flag and dismiss callback to the alert dialog function
            // along with both flag ints.
            Object result3 = YmAlertDialogKt.d(title, message, flag, onDismiss, flags, composer, changed);
            return result3;
        }
        case 4: {
            String text = (String) primary;
            Modifier modifier = (Modifier) secondary;
            TextType textType = (TextType) tertiary;
            Composer composer = (Composer) compAny;
            int changed = ((Integer) changedAny).intValue();
            // Kinds 4 to 7 all start with a String and a Modifier, but each places the boolean at
            // a different position in the target's argument list.
            Object resultF = ListItemsContentElementsKt.b(text, modifier, textType, flag, flags, composer, changed);
            return resultF;
        }
        case 5: {
            String text = (String) primary;
            Modifier modifier = (Modifier) secondary;
            TagButtonType buttonType = (TagButtonType) tertiary;
            Composer composer = (Composer) compAny;
            int changed = ((Integer) changedAny).intValue();
            Object resultG = ListItemsRightElementsKt.b(text, modifier, flag, buttonType, flags, composer, changed);
            return resultG;
        }
        case 6: {
            String text = (String) primary;
            Color color = (Color) secondary;
            Modifier modifier = (Modifier) tertiary;
            Composer composer = (Composer) compAny;
            int changed = ((Integer) changedAny).intValue();
            Object resultH = ListItemsRightElementsKt.e(text, color, modifier, flag, flags, composer, changed);
            return resultH;
        }
        case 7: {
            String text = (String) primary;
            String subtext = (String) secondary;
            Modifier modifier = (Modifier) tertiary;
            Composer composer = (Composer) compAny;
            int changed = ((Integer) changedAny).intValue();
            Object resultI = ListItemsRightElementsKt.g(text, subtext, modifier, flag, flags, composer, changed);
            return resultI;
        }
        case 8: {
            String email = (String) primary;
            String code = (String) secondary;
            ComposeFunction1 onAction = (ComposeFunction1) tertiary;
            Composer composer = (Composer) compAny;
            int changed = ((Integer) changedAny).intValue();
            // The email screen gets two Strings, the flag and an action callback taken from
            // tertiary.
            Object resultJ = EmailConfirmScreenKt.b(email, code, flag, onAction, flags, composer, changed);
            return resultJ;
        }
        // Reached by kind 9 and by any kind outside 0 to 8.
        default: {
            String text = (String) primary;
            Modifier modifier = (Modifier) secondary;
            ComposeFunction1 onChange = (ComposeFunction1) tertiary;
            Composer composer = (Composer) compAny;
            ((Integer) changedAny).getClass();
            int rawChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            // Unlike kinds 1 to 8, the toggle's result is discarded and Unit is returned.
            ComponentsKt.cyvizaToggleButton(text, flag, modifier, onChange, composer, rawChanged);
            return Unit.INSTANCE;
        }
        }
    }

    /**
     * Same fields as the first general constructor, except that the boolean comes after tertiary.
     */
    public ComposeContentLambda(Object primary, Object secondary, Object tertiary, boolean flag, int flags, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.flag = flag;
        this.flags = flags;
    }

    /**
     * Fixes kind 2 and stores the list in secondary and the back callback in primary, which is the
     * layout case 2 expects.
     */
    public ComposeContentLambda(List secondary, boolean flag, Function0 primary, ComposeFunction1 tertiary, int flags) {
        this.kind = 2;
        this.secondary = secondary;
        this.flag = flag;
        this.primary = primary;
        this.tertiary = tertiary;
        this.flags = flags;
    }
}
