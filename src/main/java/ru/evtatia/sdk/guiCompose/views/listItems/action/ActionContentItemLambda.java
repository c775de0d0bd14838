/*
 * Replays a list-item composable when Compose restarts its scope, holding every argument the item
 * was first called with. A selector of 0 routes to the action item view and any other value routes
 * to the bonus item view, with the same argument list. The runtime passes the composer as the
 * first invoke argument. The second argument is never read, so the change flags come only from the
 * captured fields.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.listItems.bonus.BonusItemsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

public final class ActionContentItemLambda implements Function2 {
    // Chooses which composable this shared lambda recomposes.
    public final int selector;
    public final String title;
    public final Modifier modifier;
    public final TextType textType;
    public final Function2 content;
    public final Painter painter;
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final boolean visible;
    public final Function0 onClick;
    /**
     * Width and height are the restarted item's changed flags and default mask: width goes on with
     * bit 0 set through updateChangedFlags, height as given.
     */
    public final int width;
    public final int height;

    /**
     * The selector comes last here but is stored first. All fields are final, so every replay uses
     * the values captured at construction.
     */
    public ActionContentItemLambda(String title, Modifier modifier, TextType textType, Function2 content, Painter painter, boolean enabled, boolean selected, boolean loading, boolean visible, Function0 onClick, int width, int height, int selector) {
        this.selector = selector;
        this.title = title;
        this.modifier = modifier;
        this.textType = textType;
        this.content = content;
        this.painter = painter;
        this.enabled = enabled;
        this.selected = selected;
        this.loading = loading;
        this.visible = visible;
        this.onClick = onClick;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        switch (this.selector) {
            case 0: {
                ActionItemsKt.ItemCustomActionView(this.title, this.modifier, this.textType, this.content, this.painter, this.enabled, this.selected, this.loading, this.visible, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.width | 1), this.height);
                // Unit.INSTANCE is returned because Function2 must yield an Object, and the call
                // has no value of its own.
                return Unit.INSTANCE;
            }
            // Any selector other than 0, such as 1 or -1, lands here.
            default: {
                BonusItemsKt.ItemCustomBonusView(this.title, this.modifier, this.textType, this.content, this.painter, this.enabled, this.selected, this.loading, this.visible, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.width | 1), this.height);
                return Unit.INSTANCE;
            }
        }
    }
}
