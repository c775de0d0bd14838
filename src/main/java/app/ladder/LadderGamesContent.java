/*
 * Draws the ladder games screen body as two nested composable lambdas that share this one class.
 * Mode 0 takes a BoxScope and places TransparentScaffold, passing a new mode 1 instance of this
 * class as the scaffold's content with the same paging items and three states. Mode 1 receives the
 * scaffold's PaddingValues. Once the paging list has items or its refresh is not idle, it wraps a
 * TabsAndListContent list in a SwipeRefreshBox whose pull refreshes the paging items.
 */
package app.ladder;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.paging.LoadState;
import androidx.paging.compose.LazyPagingItems;

import app.swiperefresh.SliderState;
import app.ui2.TabsAndListContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LadderGamesContent implements Function3 {
    public final int mode;
    public final LazyPagingItems items;
    public final MutableState expandedState;
    public final MutableState menuState;
    public final MutableState topState;

    public LadderGamesContent(LazyPagingItems lazyPagingItems, MutableState expandedState, MutableState menuState, MutableState topState, int mode) {
        this.mode = mode;
        this.items = lazyPagingItems;
        this.expandedState = expandedState;
        this.menuState = menuState;
        this.topState = topState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The mode decides what the three untyped arguments are; any mode other than 0 expects
        // PaddingValues first instead of a BoxScope.
        switch (this.mode) {
            case 0: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // getClass() throws at once if the scope is null; the scope is not otherwise read.
                boxScope.getClass();
                // The body is skipped only when the changed bits report no change and the composer
                // is skipping. For example, changed = 16 gives 16 & 0x11 = 16, so a skipping
                // composer jumps to the group end.
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1409617335, changed, -1, "com.obnevo.cyviza.screens.LadderGamesScreen.<anonymous> (LadderGamesScreen.kt:97)");
                    }
                    // Scaffold's JVM name carries a value-class hyphen, so a Kotlin wrapper passes the
                    // transparent background.
                    LadderGamesPartsKt.TransparentScaffold(ScreenComposableLambdas.firstComposable,
                            ComposableLambdaKt.rememberComposableLambda(659085173, true,
                            new LadderGamesContent(this.items, this.expandedState, this.menuState, this.topState, 1), composer, 54), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                PaddingValues pv = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                pv.getClass();
                // When the caller has not already said whether the padding changed, the composer
                // is asked, and 4 (changed) or 2 (same) is recorded.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(pv) ? 4 : 2;
                }
                // Example: changed = 16 with unchanged padding becomes 18, and 18 & 0x13 = 18,
                // which lets a skipping composer skip. Changed padding gives 20 & 0x13 = 16, so
                // the body runs.
                if ((changed & 0x13) != 18 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(659085173, changed, -1, "com.obnevo.cyviza.screens.LadderGamesScreen.<anonymous>.<anonymous> (LadderGamesScreen.kt:98)");
                    }
                    LazyPagingItems pagingItems = this.items;
                    // The list is shown once paging has delivered items, or while a refresh is loading or has failed
                    if (pagingItems.getItemCount() > 0 || !(pagingItems.getLoadState().getRefresh() instanceof LoadState.NotLoading)) {
                        composer.startReplaceGroup(-1783967257);
                        MutableState expanded = this.expandedState;
                        // The slider state follows the current Boolean in expandedState, which is
                        // read each time this branch runs.
                        SliderState refreshState = LadderGamesPartsKt.rememberSliderState((Boolean) expanded.getValue(), composer, 0);
                        Modifier modifierPadding = PaddingKt.padding(Modifier.Companion, pv);
                        boolean changedInstance = composer.changedInstance(pagingItems);
                        Object rememberedValue = composer.rememberedValue();
                        // The refresh callback is rebuilt only when a different LazyPagingItems
                        // instance arrives or nothing is remembered yet, so SwipeRefreshBox gets
                        // the same lambda across recompositions.
                        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = (Function0) () -> { pagingItems.refresh(); return Unit.INSTANCE; };
                            composer.updateRememberedValue(rememberedValue);
                        }
                        LadderGamesPartsKt.SwipeRefreshBox(refreshState, (Function0) rememberedValue, modifierPadding, ScreenComposableLambdas.refreshIndicatorComposable,
                                ComposableLambdaKt.rememberComposableLambda(433698151, true,
                                new TabsAndListContent(pagingItems, this.menuState, this.topState, 1), composer, 54), composer, 0);
                    } else {
                        // With no items and an idle refresh, nothing is drawn inside the padding. The empty group
                        // keeps the group structure the same in both cases.
                        composer.startReplaceGroup(-1787962227);
                    }
                    // Closes whichever replace group was opened above; each branch opens exactly
                    // one.
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
