/*
 * Stores the arguments of a tab bar call and replays them when invoked. invoke() casts its first
 * argument to a Composer and unboxes the second to an int. It then passes both after the tabs,
 * labels, enabled flag, flags and index to a TabBarKt renderer. Kind 0 picks the primary bar, and
 * every other value picks the secondary one.
 */
package ru.evtatia.sdk.guiCompose.views.tabs;

import androidx.compose.runtime.Composer;

import java.util.List;

import functions.Function2;

public final class TabBarContentLambda implements Function2 {
    // Selects which tab bar composable invoke() calls.
    public final int kind;
    public final boolean enabled;
    public final int flags;
    public final int index;
    public final List labels;
    public final List tabs;

    /**
     * Parameter order does not follow field order: tabs is fourth, kind fifth and labels last, so
     * callers must match this signature.
     */
    public TabBarContentLambda(boolean enabled, int flags, int index, List tabs, int kind, List labels) {
        this.kind = kind;
        this.tabs = tabs;
        this.labels = labels;
        this.enabled = enabled;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        switch (kind) {
            case 0:
                return TabBarKt.renderPrimaryTabBar(this.tabs, this.labels, this.enabled, this.flags, this.index, composer, intValue);
            default:
                return TabBarKt.renderSecondaryTabBar(this.tabs, this.labels, this.enabled, this.flags, this.index, composer, intValue);
        }
    }
}
