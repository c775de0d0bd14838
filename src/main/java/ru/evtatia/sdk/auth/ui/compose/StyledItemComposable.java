/*
 * Holds the arguments of eight view functions, among them three box icon views, a flat button and
 * two chips, and replays them when invoked with a Composer and an Integer. Six constructors fill
 * the same fields in different orders; first and second are untyped slots whose content depends on
 * the constructor, and invoke casts them back in the branch matching selector. Four constructors
 * fix their selector, while two take it as an argument and serve two branches each.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import java.util.List;

import ru.evtatia.sdk.guiCompose.theme.RippleType;
import ru.evtatia.sdk.guiCompose.views.box.BoxIconViewKt;
import ru.evtatia.sdk.guiCompose.views.box.BoxIconViewStyle;
import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonKt;
import ru.evtatia.sdk.guiCompose.views.chips.ChipIconLargeViewStyle;
import ru.evtatia.sdk.guiCompose.views.chips.ChipIconViewStyle;
import ru.evtatia.sdk.guiCompose.views.chips.ChipLargeViewsKt;
import ru.evtatia.sdk.guiCompose.views.chips.ChipsKt;
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemDetailSecondaryViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StyledItemComposable implements Function2 {

    public final String text;
    /**
     * first and second carry strings, styles, painters, lists, callbacks or enums depending on the
     * selector; keep each constructor's slot layout in step with the invoke branch that reads it.
     */
    public final Object first;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 content;
    public final int changedFlags;
    public final int defaultFlags;
    public final Object second;
    // picks which composable invoke recomposes
    public final int selector;

    /**
     * Selector 0: titleSub goes to first and servicesList to second, read back as String and List.
     */
    public StyledItemComposable(Modifier modifier, String title, String titleSub, List servicesList, Function0 content, boolean isDisabled, int changedFlags, int defaultFlags) {
        selector = 0;
        this.modifier = modifier;
        text = title;
        first = titleSub;
        second = servicesList;
        this.content = content;
        enabled = isDisabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Selector 1: the viewStyle sits in first and the Function3 icon in second, matching the casts
     * before BoxIconMainRestart.
     */
    public StyledItemComposable(String title, Modifier modifier, boolean isDisabled, BoxIconViewStyle viewStyle, Function0 content, Function3 icon, int changedFlags, int defaultFlags) {
        selector = 1;
        text = title;
        this.modifier = modifier;
        enabled = isDisabled;
        first = viewStyle;
        this.content = content;
        second = icon;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Used with selector 2 or 3: icon is typed Object because branch 2 casts it to Painter and
     * branch 3 to List, so the caller must pass the type its selector needs.
     */
    public StyledItemComposable(String title, Modifier modifier, BoxIconViewStyle viewStyle, Object icon, boolean isDisabled, Function0 content, int changedFlags, int defaultFlags, int i) {
        selector = i;
        text = title;
        this.modifier = modifier;
        first = viewStyle;
        second = icon;
        enabled = isDisabled;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Used with selector 5 or 6: maskStyle is stored as a plain Enum and cast to
     * ChipIconLargeViewStyle for 5 or ChipIconViewStyle for 6.
     */
    public StyledItemComposable(Painter icon, Modifier modifier, String text, boolean isDisabled, Enum maskStyle, Function0 content, int changedFlags, int defaultFlags, int i) {
        selector = i;
        first = icon;
        this.modifier = modifier;
        this.text = text;
        enabled = isDisabled;
        second = maskStyle;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Selector 7 is served by the default branch, where any other unmatched selector also ends,
     * reading first and second as Strings.
     */
    public StyledItemComposable(String text, String titleSub, String iban, Modifier modifier, boolean enabled, Function0 content, int changedFlags, int defaultFlags) {
        selector = 7;
        this.text = text;
        first = titleSub;
        second = iban;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Selector 4: colors and rippleType go to first and second for the flat button.
     */
    public StyledItemComposable(String title, Modifier modifier, ButtonColors colors, boolean isDisabled, RippleType rippleType, Function0 content, int changedFlags, int defaultFlags) {
        selector = 4;
        this.text = title;
        this.modifier = modifier;
        first = colors;
        this.enabled = isDisabled;
        second = rippleType;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        // Example: new StyledItemComposable(title, mod, style, painter, false, onClick, 0, 0, 2)
        // runs branch 2 and passes painter as the icon; the same call with 3 throws
        // ClassCastException when the painter is cast to List.
        switch (selector) {
            case 0:
                return ItemImageRoundIconServicesViewKt.viewUpdate(modifier, text, (String) first, (List) second, content, enabled, changedFlags, defaultFlags, (Composer) p, (Integer) p2);
            case 1:
                return BoxIconViewKt.BoxIconMainRestart(text, modifier, enabled, (BoxIconViewStyle) first, content, (Function3) second, changedFlags, defaultFlags, (Composer) p, (Integer) p2);
            case 2:
                return BoxIconViewKt.BoxIconViewRestart(text, modifier, (BoxIconViewStyle) first, (Painter) second, enabled, content, changedFlags, defaultFlags, (Composer) p, (Integer) p2);
            case 3:
                return BoxIconViewKt.BoxIconLargeViewRestart(text, modifier, (BoxIconViewStyle) first, (List) second, enabled, content, changedFlags, defaultFlags, (Composer) p, (Integer) p2);
            case 4:
                return FlatButtonKt.restartFlatButton(text, modifier, (ButtonColors) first, enabled, (RippleType) second, content, changedFlags, defaultFlags, (Composer) p, (Integer) p2);
            case 5:
                return ChipLargeViewsKt.chipIconLargeViewRecomposeScope((Painter) first, modifier, text, enabled, (ChipIconLargeViewStyle) second, content, changedFlags, defaultFlags, (Composer) p, (Integer) p2);
            case 6:
                return ChipsKt.recomposeChipIconView((Painter) first, modifier, text, enabled, (ChipIconViewStyle) second, content, changedFlags, defaultFlags, (Composer) p, (Integer) p2);
            default:
                return ItemDetailSecondaryViewKt.callItemDetailSecondaryView(text, (String) first, (String) second, modifier, enabled, content, changedFlags, defaultFlags, (Composer) p, (Integer) p2);
        }
    }

}
