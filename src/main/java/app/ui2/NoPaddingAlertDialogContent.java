/*
 * Composable content for an alert dialog that wraps the title, text and two button slots in a
 * ScreenContentLambda. It places that lambda inside a Material Surface with the given modifier,
 * shape and colours, with no border and zero elevation.
 */
package app.ui2;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class NoPaddingAlertDialogContent implements xj.p_2 {

    public final long color;
    public final long contentColor;
    public final xj.p_2 confirmButton;
    public final xj.p_2 dismissButton;
    public final Modifier modifier;
    public final Shape shape;
    public final xj.p_2 text;
    public final xj.p_2 title;

    public NoPaddingAlertDialogContent(Modifier modifier, Shape shape, long color, long contentColor, xj.p_2 title, xj.p_2 text, xj.p_2 confirmButton, xj.p_2 dismissButton) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.title = title;
        this.text = text;
        this.confirmButton = confirmButton;
        this.dismissButton = dismissButton;
    }

    @Override // xj.p_2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // shouldExecute decides whether to skip: the body runs when the low two bits of changed
        // are not 2, and changed & 1 is passed along with that.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1251243146, changed, -1, "com.obnevo.cyviza.VocabularyDialog.NoPaddingAlertDialog.<anonymous> (VocabularyDialog.kt:256)");
            }
            // rememberComposableLambda keeps one content lambda across recompositions under its
            // fixed key and updates it with the current slots, so the Surface content is not
            // rebuilt each time.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-810070066, true, new ScreenContentLambda(this.title, this.text, this.confirmButton, this.dismissButton, 0), composer, 54);
            // The arguments after contentColor are the border (none) and the elevation (0),
            // followed by the content lambda and the composer.
            SurfaceKt.Surface_F_jzlyU(this.modifier, this.shape, this.color, this.contentColor, null, 0.0f, content, composer, 1572864, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return jj.b0_2.a;
    }
}
