/*
 * Wraps a coroutine start as a no-argument callback that launches a LeagueEntryCheck in the stored
 * scope, sharing the table, user, state and unread Compose states with it, and returns Unit.
 */
package app.ladder;

import androidx.compose.runtime.MutableState;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import functions.Function0;
import kotlin.Unit;

public final class LaunchStateAction implements Function0 {
    public final int caseIndex;
    public final CoroutineScope $scope;
    public final MutableState $tableState;
    public final MutableState $user;
    public final MutableState $state;
    public final MutableState $unread;

    /**
     * Parameter order differs from LaunchFromStateAction: caseIndex comes first and the scope
     * last.
     */
    public LaunchStateAction(int caseIndex, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, CoroutineScope coroutineScope) {
        this.caseIndex = caseIndex;
        this.$scope = coroutineScope;
        this.$tableState = mutableState;
        this.$user = mutableState2;
        this.$state = mutableState3;
        this.$unread = mutableState4;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Index 0 passes 0 to LeagueEntryCheck and any other index passes 1, with a fresh
                // instance and a null continuation on each invoke.
                CoroutineLauncher.launch(this.$scope, null, null, new LeagueEntryCheck(this.$tableState, this.$user, this.$state, this.$unread, null, 0), 3);
                break;
            default:
                CoroutineLauncher.launch(this.$scope, null, null, new LeagueEntryCheck(this.$tableState, this.$user, this.$state, this.$unread, null, 1), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
