/*
 * Captures one icon's painter, modifier, enabled flag, shape, size and padding, and replays them
 * when invoked with a Composer and a boxed change-flags integer. The selector set at construction
 * picks which of eight icon styles invoke recomposes. Each branch casts the two arguments the same
 * way and differs only in the target function. The returned object is whatever the chosen
 * recompose function returns.
 */
package ru.evtatia.sdk.guiCompose.views.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function2;

public final class IconPainterLambda implements Function2 {
    // Chooses which composable this shared lambda recomposes.
    public final int selector;
    /**
     * A Painter in every branch, so no selector-dependent cast is needed, unlike the Object-typed
     * content of the other icon lambdas.
     */
    public final Painter painter;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Forwarded unchanged; how each style uses the shape is decided by the recompose function, not
     * here.
     */
    public final IconShapeType shape;
    public final int size;
    public final int padding;

    public IconPainterLambda(Painter painter, Modifier modifier, boolean enabled, IconShapeType shape, int size, int padding, int selector) {
        this.selector = selector;
        this.painter = painter;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.size = size;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Mapping: 0 plain, 1 fade, 2 action, 3 tint, 4 ghost, 5 accent, 6 alert. Any other value
        // falls to inverse, so selector 7 and selector -1 both give the inverse view.
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // Unboxing throws NullPointerException if the second argument is null, and the
                // cast throws ClassCastException if it is not an Integer; the value is passed
                // through untouched as the change flags.
                int changed = ((Integer) changedObject).intValue();
                return IconViewsKt.recomposeIconView(this.painter, this.modifier, this.enabled, this.shape, this.size, this.padding, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return IconViewsKt.recomposeIconFadeView(this.painter, this.modifier, this.enabled, this.shape, this.size, this.padding, composer, changed);
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return IconViewsKt.recomposeIconActionView(this.painter, this.modifier, this.enabled, this.shape, this.size, this.padding, composer, changed);
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return IconViewsKt.recomposeIconTintView(this.painter, this.modifier, this.enabled, this.shape, this.size, this.padding, composer, changed);
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return IconViewsKt.recomposeIconGhostView(this.painter, this.modifier, this.enabled, this.shape, this.size, this.padding, composer, changed);
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return IconViewsKt.recomposeIconAccentView(this.painter, this.modifier, this.enabled, this.shape, this.size, this.padding, composer, changed);
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return IconViewsKt.recomposeIconAlertView(this.painter, this.modifier, this.enabled, this.shape, this.size, this.padding, composer, changed);
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return IconViewsKt.recomposeIconInverseView(this.painter, this.modifier, this.enabled, this.shape, this.size, this.padding, composer, changed);
            }
        }
    }
}
