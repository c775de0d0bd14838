/*
 * Renders a block inside a ColumnScope: invoke unpacks a Composer and an int and passes them,
 * after the captured scope, string and int, to either PassportProfileScreenKt's AvatarBlock body
 * or a PasswordCreateScreenKt content body.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateScreenKt;

import functions.Function2;

public final class ColumnContentRenderer implements Function2 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int variant;
    public final ColumnScope scope;
    public final String text;
    public final int changed;

    /**
     * The variant is the last argument, not the third; e.g. (scope, "x", 3, 1) stores changed = 3
     * and routes to the PasswordCreateScreenKt branch.
     */
    public ColumnContentRenderer(ColumnScope columnScope, String str, int i, int i2) {
        this.variant = i2;
        this.scope = columnScope;
        this.text = str;
        this.changed = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer p0 = (Composer) obj;
        // A null or non-Integer second argument fails here, before any branch runs.
        int p1 = ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                return PassportProfileScreenKt.AvatarBlock$lambda$9(this.scope, this.text, this.changed, p0, p1);
            default:
                return PasswordCreateScreenKt.PasswordCreateScreenContent$lambda$16$lambda$15$lambda$14$lambda$13$lambda$12(this.scope, this.text, this.changed, p0, p1);
        }
    }
}
