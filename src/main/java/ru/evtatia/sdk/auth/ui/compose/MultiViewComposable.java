/*
 * Stores the arguments of one of three composables, a password input view, YmAlertDialog and
 * marketingDoubleImageView, in a shared set of loosely typed fields, and replays them when invoked
 * with a Composer and an Integer. Each constructor fixes its own selector and decides which
 * parameter goes into which generic slot; invoke casts the slots back to the types its target
 * expects. Constructor and invoke branch must therefore agree on the slot layout, or a cast fails
 * at run time.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialogKt;
import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.tips.TipsKt;

import kotlin.Function;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiViewComposable implements Function2 {

    public final String label;
    /**
     * The four Object slots hold Strings, Painters, IconShapeTypes or Function0 callbacks
     * depending on selector; their meaning is fixed only by the constructor that was used.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Function action;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean enabled;
    public final boolean checked;
    // picks which composable invoke recomposes
    public final int selector;

    /**
     * Selector 1, the alert dialog: first to third hold subTitle, submit and confirm, while fourth
     * and action carry the submit and cancel callbacks that invoke casts back to Function0.
     */
    public MultiViewComposable(Modifier modifier, String title, String subTitle, String submit, String confirm, boolean showCaption, boolean isDisabled, Function0 onDismissRequest, Function0 onSubmitClicked, Function0 onCancelClicked, int changedFlags, int defaultFlags) {
        selector = 1;
        this.modifier = modifier;
        this.label = title;
        this.first = subTitle;
        this.second = submit;
        this.third = confirm;
        this.enabled = showCaption;
        this.checked = isDisabled;
        this.onClick = onDismissRequest;
        this.fourth = onSubmitClicked;
        this.action = onCancelClicked;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Selector 2, the double-image view: the two painters go to first and second, the two shapes
     * to third and fourth, onClick to action, and onAnimationFinished to the onClick field.
     */
    public MultiViewComposable(String title, Modifier modifier, Painter iconFront, Painter iconBack, boolean isIconVisible, boolean isAnimationStart, Function0 onAnimationFinished, IconShapeType frontShape, IconShapeType backShape, Function0 onClick, int changedFlags, int defaultFlags) {
        selector = 2;
        this.label = title;
        this.modifier = modifier;
        this.first = iconFront;
        this.second = iconBack;
        this.enabled = isIconVisible;
        this.checked = isAnimationStart;
        this.onClick = onAnimationFinished;
        this.third = frontShape;
        this.fourth = backShape;
        this.action = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Selector 0, the password input: four strings fill first to fourth, and action holds a
     * Function1, the only slot invoke casts to Function1.
     */
    public MultiViewComposable(String title, Modifier modifier, String subTitle, String message, String positiveAction, String negativeAction, boolean isContentDisabled, boolean isProgressBarVisible, Function1 onPositiveCallBack, Function0 onNegativeCallBack, int changedFlags, int defaultFlags) {
        selector = 0;
        this.label = title;
        this.modifier = modifier;
        this.first = subTitle;
        this.second = message;
        this.third = positiveAction;
        this.fourth = negativeAction;
        this.enabled = isContentDisabled;
        this.checked = isProgressBarVisible;
        this.action = onPositiveCallBack;
        this.onClick = onNegativeCallBack;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        // Constructors set only 0, 1 or 2, so the default branch is reached just with the slot
        // layout of the double-image constructor.
        switch (selector) {
            case 0:
                return PasswordInputViewKt.invokePasswordInputView(label, modifier, (String) first, (String) second, (String) third, (String) fourth, enabled, checked, (Function1) action, onClick, changedFlags, defaultFlags, (Composer) p, (Integer) p2);
            case 1:
                return YmAlertDialogKt.updateYmAlertDialog(modifier, label, (String) first, (String) second, (String) third, enabled, checked, onClick, (Function0) fourth, (Function0) action, changedFlags, defaultFlags, (Composer) p, (Integer) p2);
            default:
                return TipsKt.marketingDoubleImageView(label, modifier, (Painter) first, (Painter) second, enabled, checked, onClick, (IconShapeType) third, (IconShapeType) fourth, (Function0) action, changedFlags, defaultFlags, (Composer) p, (Integer) p2);
        }
    }

}
