/*
 * Serves as one of three Compose composable bodies, picked by mode, each using the two values
 * captured at construction. Mode 0 is the profile screen's navigation destination and calls
 * MainScreen with a remembered navigation callback. Mode 1 draws one ladder game row, or
 * placeholder text when the model is null. Other modes build a lazy list item from a paged list by
 * index and forward it to a wrapped lambda. Every mode returns UnitValue.INSTANCE.
 */
package app.ui2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.paging.compose.LazyPagingItems;

import com.obnevo.cyviza.UserProfileActivity;
import com.obnevo.cyviza.screens.model.LeagueGameModel;

import app.ladder.LadderGamesScreenKt;
import core.UnitValue;
import functions.Lambda2;
import functions.Lambda4;
import app.core.Dispatcher;

public final class ScreenLambda implements Lambda4 {
    public final int mode;
    public final Object first;
    public final Object second;

    public ScreenLambda(int i, Object obj, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.mode) {
            case 0:
                UserProfileActivity userProfileActivity = (UserProfileActivity) this.first;
                NavHostController navHostController = (NavHostController) this.second;
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                // The last argument is the Compose changed-flags word, boxed as an Integer.
                int i = (Integer) obj4;
                // Trace start and end run only while tracing is in progress, and each start here
                // is paired with an end below.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-836623310, i, -1, "com.obnevo.cyviza.UserProfileActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UserProfileActivity.kt:64)");
                }
                // The navigation callback is remembered across recompositions and rebuilt only
                // when the controller instance changes or nothing has been remembered yet.
                boolean changedInstance = composer.changedInstance(navHostController);
                Object rememberedValue = composer.rememberedValue();
                if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new androidx.lifecycle.viewmodel.compose.a_2(navHostController, 2);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The "user" extra from the launching intent is passed to MainScreen;
                // getStringExtra gives null when the intent has no such extra.
                userProfileActivity.MainScreen(new Dispatcher((Lambda2) rememberedValue, 8), userProfileActivity.getIntent().getStringExtra("user"), composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                break;
            case 1:
                MutableState mutableState = (MutableState) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                LeagueGameModel leagueGameModel = (LeagueGameModel) obj2;
                Composer composer2 = (Composer) obj3;
                int i2 = (Integer) obj4;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(517958912, i2, -1, "com.obnevo.cyviza.screens.LadderGamesScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LadderGamesScreen.kt:112)");
                }
                // A null model shows the fixed text "Invalid Game" instead of a row. Each branch
                // opens a replace group with its own key, so Compose keeps the two layouts apart.
                if (leagueGameModel == null) {
                    composer2.startReplaceGroup(-1303487583);
                    TextKt.Text__4IGK_g("Invalid Game", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-1308033950);
                    composer2.endReplaceGroup();
                    // The same state is passed as both of the first two arguments. The flags shift
                    // the incoming bits left by 3, keep 0x380 and set 0xc00; for example i2 = 0x30
                    // gives 0x180 | 0xc00 = 0xd80.
                    LadderGamesScreenKt.GameRow(mutableState, mutableState, leagueGameModel, mutableState2, composer2, (i2 << 3) & 0x380 | 0xc00);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    break;
                }
                break;
            default:
                Lambda4 function4 = (Lambda4) this.first;
                LazyPagingItems lazyPagingItems = (LazyPagingItems) this.second;
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int i3 = (Integer) obj2;
                Composer composer3 = (Composer) obj3;
                int i4 = (Integer) obj4;
                // When the caller has not yet decided whether the scope changed (both bits of 6
                // clear), it is checked now, adding 4 if changed and 2 if not. The index gets the
                // same treatment with 48, adding 32 or 16.
                if ((i4 & 6) == 0) {
                    i4 |= composer3.changed(lazyItemScope2) ? 4 : 2;
                }
                if ((i4 & 48) == 0) {
                    i4 |= composer3.changed(i3) ? 32 : 16;
                }
                // The body runs unless i4 & 147 is exactly 146. For example, an unchanged scope
                // (2) and index (16) with the 128 bit set and the 1 bit clear give 146, and the
                // group is skipped.
                if (composer3.shouldExecute((i4 & 147) != 146, i4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2120421230, i4, -1, "com.obnevo.cyviza.screens.items.<anonymous> (LadderListScreen.kt:68)");
                    }
                    // The item at index i3 is read from the paged list and passed on, with only
                    // the scope bits of the flags (i4 & 14).
                    function4.invoke(lazyItemScope2, lazyPagingItems.get(i3), composer3, i4 & 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    // A skipped group keeps its previous output.
                    composer3.skipToGroupEnd();
                    break;
                }
                break;
        }
        return unit;
    }
}
