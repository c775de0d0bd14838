/*
 * Runs one of three short state updates as a coroutine body, with the kind fixed at construction.
 * Kind 0 derives two flags from a league's current stage. Kinds 1 and 2 set a user's status
 * through UserProfileKt.postUserStatus with argument 0 or 1, publish the stored status and clear a
 * boolean state. The three MutableState fields hold different types per kind, so callers must pass
 * them in the order the chosen kind expects.
 */
package app.ladder;

import androidx.compose.runtime.MutableState;

import com.obnevo.cyviza.screens.model.LeagueModel;
import com.obnevo.cyviza.screens.model.UserModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LeagueStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;

    /**
     * super(2, ...) declares the two-argument arity matching Function2.
     */
    public LeagueStateUpdater(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState mutableState = this.stateA;
        MutableState mutableState2 = this.stateB;
        MutableState mutableState3 = this.stateC;
        // Any kind other than 0 or 1 is rebuilt as kind 2, which runs the same branch as before.
        switch (this.kind) {
            case 0: {
                return new LeagueStateUpdater(mutableState, mutableState2, mutableState3, continuation, 0);
            }
            case 1: {
                return new LeagueStateUpdater(mutableState, mutableState2, mutableState3, continuation, 1);
            }
            default: {
                return new LeagueStateUpdater(mutableState, mutableState2, mutableState3, continuation, 2);
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (this.kind) {
            case 0: {
                // Each call builds a fresh instance through create and runs its body at once with
                // Unit. The body never suspends, so returning Unit here matches its result.
                LeagueStateUpdater leagueStateUpdater = (LeagueStateUpdater) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                leagueStateUpdater.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                LeagueStateUpdater leagueStateUpdater2 = (LeagueStateUpdater) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                leagueStateUpdater2.invokeSuspend(unit);
                return unit;
            }
            default: {
                LeagueStateUpdater leagueStateUpdater3 = (LeagueStateUpdater) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                leagueStateUpdater3.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        boolean defaultValue = true;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.stateC;
        MutableState mutableState2 = this.stateB;
        MutableState mutableState3 = this.stateA;
        switch (this.kind) {
            case 0: {
                ResultKt.throwOnFailure(value);
                // stateB must hold a LeagueModel. stateA becomes true once the stage is past 1,
                // and stateC gets the opposite. For example, stage 2 gives true and false, while
                // stage 1 gives false and true.
                mutableState3.setValue(((LeagueModel) mutableState2.getValue()).getCurrentStage() > 1);
                mutableState.setValue(((LeagueModel) mutableState2.getValue()).getCurrentStage() > 1 ? false : defaultValue);
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(value);
                ((UserModel) mutableState3.getValue()).setStatus(UserProfileKt.postUserStatus(0));
                int status = ((UserModel) mutableState3.getValue()).getStatus();
                mutableState2.setValue(new Integer(status));
                // The boolean held in stateC is cleared only after the status is published.
                UserProfileKt.setBooleanState(mutableState, false);
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(value);
                ((UserModel) mutableState3.getValue()).setStatus(UserProfileKt.postUserStatus(1));
                int status2 = ((UserModel) mutableState3.getValue()).getStatus();
                mutableState2.setValue(new Integer(status2));
                UserProfileKt.setBooleanState(mutableState, false);
                return unit;
            }
        }
    }
}
