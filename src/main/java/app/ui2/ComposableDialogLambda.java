/*
 * Packages one call to the owner's NoPaddingAlertDialog as a two-argument function. The
 * constructor captures every dialog argument plus two bit masks, and invoke replays the call with
 * whatever Composer the caller supplies. All captured fields are final, so each invocation draws
 * the dialog with the same arguments and only the Composer changes between calls.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableDialogLambda implements Function2 {
    public final VocabularyDialogComposables owner;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final Function2 titleSlot;
    public final Function2 textSlot;
    public final Function2 buttonSlot;
    public final Function2 iconSlot;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final DialogProperties dialogProperties;
    /**
     * Bit mask handed back to the dialog as its changed-parameters argument, after the low bit is
     * set and updateChangedFlags adjusts it.
     */
    public final int changedFlags;
    /**
     * Bit mask passed to the dialog unaltered as its last argument.
     */
    public final int defaultFlags;

    public ComposableDialogLambda(
                          VocabularyDialogComposables owner,
                          Function0 onDismiss,
                          Modifier modifier,
                          Function2 titleSlot,
                          Function2 textSlot,
                          Function2 buttonSlot,
                          Function2 iconSlot,
                          Shape shape,
                          long containerColor,
                          long contentColor,
                          DialogProperties dialogProperties,
                          int changedFlags,
                          int defaultFlags) {
        this.owner = owner;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.titleSlot = titleSlot;
        this.textSlot = textSlot;
        this.buttonSlot = buttonSlot;
        this.iconSlot = iconSlot;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.dialogProperties = dialogProperties;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer, or this cast throws ClassCastException. The
        // second argument is unboxed and then ignored, so the mask stored at construction is
        // always the one used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is set on the stored changed mask before updateChangedFlags; the default
        // mask (one bit per parameter, not changed flags) is passed on unchanged.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x00000001);
        int updatedDefaultFlags = this.defaultFlags;

        // The argument order differs from the constructor: titleSlot comes before modifier, and a
        // literal 0 sits between the updated changed mask and the default mask.
        owner.NoPaddingAlertDialog(
                onDismiss, titleSlot, modifier, textSlot, buttonSlot, iconSlot, shape, containerColor, contentColor, dialogProperties, composer, updatedChangedFlags, 0, updatedDefaultFlags);

        return Unit.INSTANCE;
    }

}
