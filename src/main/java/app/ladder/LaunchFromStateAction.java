/*
 * Wraps a coroutine start as a no-argument callback: each invoke launches a new LeagueStateUpdater
 * in the stored scope, built from the same three Compose states.
 */
package app.ladder;

import androidx.compose.runtime.MutableState;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import functions.Function0;
import kotlin.Unit;

public final class LaunchFromStateAction implements Function0 {
    /**
     * Index 0 builds the updater with 1 as its last argument; any other index builds it with 2.
     */
    public final int caseIndex;
    public final CoroutineScope scope;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public LaunchFromStateAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = coroutineScope;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    @Override // functions.Function0
    public final Object invoke() {
        CoroutineScope coroutineScope;
        LeagueStateUpdater leagueStateUpdater;
        switch (this.caseIndex) {
            case 0:
                coroutineScope = this.scope;
                // A fresh updater with a null continuation is made on every call, so each invoke
                // hands launch its own updater object.
                leagueStateUpdater = new LeagueStateUpdater(this.firstState, this.secondState, this.thirdState, null, 1);
                break;
            default:
                coroutineScope = this.scope;
                leagueStateUpdater = new LeagueStateUpdater(this.firstState, this.secondState, this.thirdState, null, 2);
                break;
        }
        CoroutineLauncher.launch(coroutineScope, null, null, leagueStateUpdater, 3);
        // The callback's result is always Unit, whatever the updater later does.
        return Unit.INSTANCE;
    }
}
