/*
 * Wraps subtitleContent so that it renders with the subtitle1 style of the current Material
 * typography. Both branches behave the same way and differ only in the trace key and the location
 * text; each skips the group when the composer allows it.
 */
package app.ui2;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubtitleStyleLambda implements Function2 { public final int index; public final Function2 subtitleContent;
public SubtitleStyleLambda(Function2 subtitleContent, int index) { this.index = index; this.subtitleContent = subtitleContent; }
/**
 * p2 must be a non-null Integer, since it is unboxed to an int here.
 */
@Override public final Object invoke(Object p1, Object p2) { int index = this.index; Composer composer = (Composer) p1; int changed = (java.lang.Integer) p2; switch (index) {
// Skipping happens only when the low two bits equal 2 and the composer is skipping: flags of 2 can
// skip, while 0 or 1 always run.
case 0: if (((changed & 3) != 2 || !composer.getSkipping())) {
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(962549418, changed, -1,
"com.obnevo.cyviza.VocabularyDialog.NoPaddingAlertDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VocabularyDialog.kt:268)");
}
// ProvideTextStyle makes subtitle1 the text style seen by subtitleContent.
TextKt.ProvideTextStyle(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getSubtitle1(), subtitleContent, composer, 0);
if (ComposerKt.isTraceInProgress()) { ComposerKt.traceEventEnd(); }
} else { composer.skipToGroupEnd(); }
return Unit.INSTANCE;
// Index 0 uses the first trace key, and every other index uses this one.
default: if (((changed & 3) != 2 || !composer.getSkipping())) {
if (ComposerKt.isTraceInProgress()) {
ComposerKt.traceEventStart(-1652526431, changed, -1,
"com.obnevo.cyviza.VocabularyDialog.NoPaddingAlertDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VocabularyDialog.kt:274)");
}
TextKt.ProvideTextStyle(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getSubtitle1(), subtitleContent, composer, 0);
if (ComposerKt.isTraceInProgress()) { ComposerKt.traceEventEnd(); }
} else { composer.skipToGroupEnd(); }
return Unit.INSTANCE;
}}
}
