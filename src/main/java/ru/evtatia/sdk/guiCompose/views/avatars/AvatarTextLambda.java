/*
 * Replays one of two text-only composables: a letters avatar in AvatarsKt for type 0, and a form
 * paragraph for any other type. Only text, modifier and the two ints are captured; the Composer
 * and int come from the caller of invoke.
 */
package ru.evtatia.sdk.guiCompose.views.avatars;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.form.FormParagraphKt;

public final class AvatarTextLambda implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int type;
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * Parameters arrive as changed, defaults, type, modifier, text, an order unlike the field
     * order, so callers must follow this signature rather than the fields.
     */
    public AvatarTextLambda(int changed, int defaults, int type, Modifier modifier, String text) {
        this.type = type;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (type) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return AvatarsKt.invokeLettersAvatar(text, modifier, changed, defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // This branch leaves the avatar package, so any type value other than 0,
                    // including a newly added one, renders a paragraph unless it gets its own
                    // case.
                    return FormParagraphKt.invokeFormParagraph(text, modifier, changed, defaults, composer, intValue);
                }
        }
    }
}
