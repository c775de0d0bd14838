/*
 * Stores the arguments for either a card-details view or an informer, and replays the chosen
 * composable when invoked with a Composer and an int. The two constructors set classId to 0 or 1.
 * Most fields are typed directly and shared by both variants; only the trailing slot changes type.
 * invoke returns the target's result directly.
 */
package ru.evtatia.sdk.guiCompose.views.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.informers.InformersKt;

/**
 * Recomposition lambda shared by two composables; {@code classId} selects which one is invoked.
 */
public final class CardContentLambda implements Function2 {
    public final int classId;
    public final Painter painter;
    public final Modifier modifier;
    public final long color;
    public final String title;
    public final String subtitle;
    /**
     * Holds a Painter when classId is 0 and a Function0 when it is 1. The cast in invoke depends
     * on which constructor was used.
     */
    public final Object trailing;
    public final boolean enabled;
    /**
     * Passed to either target exactly as stored, before the Composer argument.
     */
    public final int changed;
    public final int defaults;

    /**
     * Used for the card-details variant. The second Painter goes into trailing rather than
     * painter.
     */
    public CardContentLambda(Painter painter, Modifier modifier, long j, String str, String str2, Painter painter2, boolean z, int i, int i2) {
        this.classId = 0;
        this.painter = painter;
        this.modifier = modifier;
        this.color = j;
        this.title = str;
        this.subtitle = str2;
        this.trailing = painter2;
        this.enabled = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return CardDetailsViewKt.invokeCardDetailsView(this.painter, this.modifier, this.color, this.title, this.subtitle, (Painter) this.trailing, this.enabled, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // The informer takes its arguments in a different order: title, modifier,
                // subtitle, painter, color, enabled, then the callback.
                return InformersKt.invokeInformer(this.title, this.modifier, this.subtitle, this.painter, this.color, this.enabled, (Function0) this.trailing, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Used for the informer variant. Here the single Painter fills painter and the callback fills
     * trailing.
     */
    public CardContentLambda(String str, Modifier modifier, String str2, Painter painter, long j, boolean z, Function0 function0, int i, int i2) {
        this.classId = 1;
        this.title = str;
        this.modifier = modifier;
        this.subtitle = str2;
        this.painter = painter;
        this.color = j;
        this.enabled = z;
        this.trailing = function0;
        this.changed = i;
        this.defaults = i2;
    }
}
