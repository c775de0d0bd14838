package ru.evtatia.sdk.guiCompose.views.tooltip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import functions.Function2;

/**
 * Wraps a tooltip as a two-argument composable. Kind chooses the onboarding or default view.
 */
public final class TooltipContentLambda implements Function2 {
    // Selects which tooltip composable invoke() calls.
    public final int kind;
    public final String text;
    public final Function0 content;
    public final Rect bounds;
    public final TooltipDirection direction;
    public final Modifier modifier;
    public final int mask;
    public final int changed;

    /**
     * Kind is the last argument. Text, content, bounds, direction and modifier are forwarded in
     * this same order.
     */
    public TooltipContentLambda(String text, Function0 content, Rect bounds, TooltipDirection direction, Modifier modifier, int mask, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.content = content;
        this.bounds = bounds;
        this.direction = direction;
        this.modifier = modifier;
        this.mask = mask;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        // Only kind 0 gives the onboarding view. Every other value renders the default view.
        // As in the views' own restart lambdas, the first held int (mask) goes on as the changed
        // flags with bit 0 set, the second (changed) as the default mask.
        switch (kind) {
            case 0:
                TooltipsKt.TooltipOnboardingView(this.text, this.content, this.bounds, this.direction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1), this.changed);
                return Unit.INSTANCE;
            default:
                TooltipsKt.TooltipDefaultView(this.text, this.content, this.bounds, this.direction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1), this.changed);
                return Unit.INSTANCE;
        }
    }
}
