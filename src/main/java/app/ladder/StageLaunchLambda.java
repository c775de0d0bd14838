/*
 * Acts as a coroutine body whose only job is to start a LeagueTossTimer coroutine in the scope
 * captured at construction. It passes on the stage and loading states along with its own kind. The
 * timer's lifetime follows that stored scope. This body returns right after launching, without
 * waiting for the timer.
 */
package app.ladder;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class StageLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState stageState;
    public final MutableState loadingState;

    public StageLaunchLambda(CoroutineScope scope, MutableState stageState, MutableState mutableState, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.scope = scope;
        this.stageState = stageState;
        this.loadingState = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Any kind other than 0 becomes 1, so only two timer variants can be started.
        switch (kind) {
            case 0: {
                MutableState mutableState = this.loadingState;
                return new StageLaunchLambda(this.scope, this.stageState, mutableState, continuation, 0);
            }
            default: {
                MutableState mutableState = this.loadingState;
                return new StageLaunchLambda(this.scope, this.stageState, mutableState, continuation, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (this.kind) {
            case 0: {
                // create ignores the scope argument. A new instance is built per call, and its
                // body runs synchronously with Unit as input.
                StageLaunchLambda stageLaunchLambda = (StageLaunchLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                stageLaunchLambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                StageLaunchLambda stageLaunchLambda2 = (StageLaunchLambda) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                stageLaunchLambda2.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (kind) {
            case 0: {
                // Rethrows if the resumed value is a failed Result, before anything is launched.
                ResultKt.throwOnFailure(value);
                MutableState mutableState = this.loadingState;
                // Kind 0 passes timer kind 0 here, while the other branch passes 1.
                LeagueTossTimer sender = new LeagueTossTimer(this.stageState, mutableState, 0);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sender);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(value);
                MutableState mutableState2 = this.loadingState;
                LeagueTossTimer sender2 = new LeagueTossTimer(this.stageState, mutableState2, 1);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sender2);
                return Unit.INSTANCE;
            }
        }
    }
}
