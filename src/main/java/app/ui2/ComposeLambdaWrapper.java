/*
 * Packs seven different composable or library calls behind one two-argument function, with kind
 * choosing the call in invoke. Each instance holds two object slots and two ints whose meaning
 * depends on kind: the slots are cast to the callee's parameter types, number is usually a plain
 * argument and changed a flags mask. Kinds 0, 1 and the default call a composable and return Unit.
 * Kinds 2 to 5 also read the second invoke argument as an int and return the callee's own result.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import java.util.List;

import jj.Unit;
import ai.solver.NamedValue;
import app.ladder.PlayoffStageComposables;
import ru.evtatia.sdk.guiCompose.theme.RippleThemeKt;
import ru.evtatia.sdk.guiCompose.theme.RippleType;
import ru.evtatia.sdk.guiCompose.views.avatars.AvatarsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemContent;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemsConstructorKt;
import app.compose.ComponentsKt;
import xj.ComposeFunction1;
import xj.ComposeFunction3;
import xj.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    // Selects which composable call invoke() performs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final int number;
    public final int changed;

    /**
     * Always builds kind 1, so first must be the MutableState and second the List that the playoff
     * screen call expects.
     */
    public ComposeLambdaWrapper(int number, MutableState state, List list, int changed) {
        this.kind = 1;
        this.number = number;
        this.first = state;
        this.second = list;
        this.changed = changed;
    }

    /**
     * Takes number before second, while the other five-argument constructor takes second before
     * number, so mixing them up silently swaps which value lands in which field.
     */
    public ComposeLambdaWrapper(Object obj, int i, Object obj2, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.number = i;
        this.second = obj2;
        this.changed = i2;
    }

    @Override // xj.Function2
    public final Object invoke(Object obj, Object obj2) {
        RippleType rippleType;
        Function2 function2;
        int i;
        switch (this.kind) {
            case 0:
                VocabularyDialogComposables vocabularyDialogComposables = (VocabularyDialogComposables) this.first;
                int i2 = this.number;
                NamedValue namedValue = (NamedValue) this.second;
                // ORing in bit 0 before updateChangedFlags means every re-invocation passes the
                // stored mask with that bit set, not the raw value.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                vocabularyDialogComposables.WordCard(i2, namedValue, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = (MutableState) this.first;
                int i3 = this.number;
                List list = (List) this.second;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PlayoffStageComposables.PlayoffStageScreen(i3, mutableState, list, (Composer) obj, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                rippleType = (RippleType) this.first;
                function2 = (Function2) this.second;
                i = this.changed;
                // In kinds 2 to 5 the second invoke argument must be a Number; a null or any other
                // type fails with an exception before the callee runs.
                int intValue3 = ((Number) obj2).intValue();
                return RippleThemeKt.a(rippleType, function2, this.number, i, (Composer) obj, intValue3);
            case 3:
                Painter painter = (Painter) this.first;
                Modifier modifier = (Modifier) this.second;
                int i4 = this.changed;
                return AvatarsKt.i(painter, modifier, this.number, i4, (Composer) obj, ((Number) obj2).intValue());
            case 4:
                ListItemContent listItemContent = (ListItemContent) this.first;
                Modifier modifier2 = (Modifier) this.second;
                int i8 = this.changed;
                return ListItemsConstructorKt.b(listItemContent, modifier2, this.number, i8, (Composer) obj, ((Number) obj2).intValue());
            case 5:
                ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.r_2 bankListModel = (ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.r_2) this.first;
                int i5 = this.number;
                ComposeFunction1 composeFunction1 = (ComposeFunction1) this.second;
                int i6 = this.changed;
                return ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.j.a(bankListModel, i5, composeFunction1, i6, (Composer) obj, ((Number) obj2).intValue());
            default:
                // Here the int roles swap: number is the mask that gets bit 0 and
                // updateChangedFlags, while changed is passed raw as the last argument. Any kind
                // outside 0 to 5 lands here.
                ComponentsKt.textileBox((Modifier) this.first, (ComposeFunction3) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.changed);
                return Unit.INSTANCE;
        }
    }

    /**
     * Same fields as the constructor above but with second before number, e.g. (modifier, content,
     * 5, 0, 6) stores number 5 and changed 0 and selects the default branch.
     */
    public ComposeLambdaWrapper(Object obj, Object obj2, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.number = i;
        this.changed = i2;
    }
}
