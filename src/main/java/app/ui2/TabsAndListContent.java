/*
 * Acts as a composable body, called with a Composer and change flags, that draws one of two UIs
 * chosen by kind and always returns Unit. Kind 0 emits one ChampionsTab per NavItem. A tab is
 * selected when its index equals the repository's current page, and each tab gets a remembered
 * LaunchTaskAction click handler. Other kinds emit a LazyColumn whose content lambda comes from
 * ladderGameItems and is kept across recompositions until the paging items or the click state
 * change. Both branches skip their whole body when the flags and composer show nothing changed.
 */
package app.ui2;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;

import app.ladder.LadderGamesPartsKt;
import app.ladder.NavItem;
import app.log.DebugLog;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

public final class TabsAndListContent implements Function2 {

    public final int kind;
    public final Object selectedTab;
    public final Object stateHolder;
    public final Object items;

    public TabsAndListContent(Object selectedTab, Object items, Object stateHolder, int kind) {
        this.kind = kind;
        this.selectedTab = selectedTab;
        this.items = items;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                List tabs = (List) selectedTab;
                m4.ItemRepository league = (m4.ItemRepository) items;
                CoroutineScope scope = (CoroutineScope) stateHolder;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Low bits equal to 2 together with a skipping composer mean no input changed, so
                // the body is skipped with skipToGroupEnd instead of being redrawn.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // Tracing runs only while a trace is active, and each start is matched by the
                    // traceEventEnd call below.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-734890421, changed, -1, "com.obnevo.cyviza.ChampionsTabs.<anonymous> (ChampionsLeagueActivity.kt:302)");
                    }
                    int index = 0;
                    Iterator iterator = tabs.iterator();
                    while (iterator.hasNext()) {
                        Object tab = iterator.next();
                        int position = index + 1;
                        // index turns negative only after wrapping past Integer.MAX_VALUE items;
                        // throwIndexOverflow throws, so the throw null after it is never reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        NavItem tabInfo = (NavItem) tab;
                        // Logged on every recomposition of this lambda, not only the first time a
                        // tab appears.
                        DebugLog.logInfoTagged("CYVIZA", "Create tab " + index + " " + tabInfo.title);
                        boolean isSelected = league.getCurrentPage().getValue() == index;
                        // All four change checks run before the condition on purpose. Each call
                        // consumes a composer slot, so short-circuiting them would shift the slots
                        // read on later recompositions.
                        boolean c1 = composer.changedInstance(scope);
                        boolean c2 = composer.changed(index);
                        boolean c3 = composer.changedInstance(tabs);
                        boolean c4 = composer.changed(league);
                        Object localVar = composer.rememberedValue();
                        // The handler is rebuilt when scope, index, the tab list or the repository
                        // changed, or when no value is stored yet. Otherwise the cached one is
                        // reused.
                        if (c1 || c2 || c3 || c4 || localVar == Composer.Companion.getEmpty()) {
                            localVar = new LaunchTaskAction(scope, index, tabs, league);
                            composer.updateRememberedValue(localVar);
                        }
                        // The tab's text and icon lambdas and LeadingIconTab's defaults are in
                        // the Kotlin helper (the real name carries a value-class hyphen).
                        LadderGamesPartsKt.ChampionsTab(isSelected, (Function0) localVar, league, index, tabInfo, composer, 0);
                        // position was computed as index + 1 before the overflow check, so the
                        // next tab gets the following index.
                        index = position;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyPagingItems gameItems = (LazyPagingItems) selectedTab;
                MutableState onClick = (MutableState) items;
                MutableState goBack = (MutableState) stateHolder;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(433698151, changed, -1, "com.obnevo.cyviza.screens.LadderGamesScreen.<anonymous>.<anonymous>.<anonymous> (LadderGamesScreen.kt:110)");
                    }

                    // Only the paging items and onClick are keys; a change to goBack alone does
                    // not rebuild the content lambda.
                    boolean changed2 = composer.changedInstance(gameItems);
                    boolean miss = composer.changed(onClick);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed2 || miss || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = LadderGamesPartsKt.ladderGameItems(gameItems, onClick, goBack);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // 255 is eight set bits, one per leading argument left at its default.
                    LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false,
                            (Function1) rememberedValue, composer, 0, 255);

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
