/*
 * A one-argument suspend lambda that sends ReloadAction.INSTANCE to its ScreenHost's state, cast
 * to SdkEventReducer, and finishes with Unit without suspending. invoke makes a fresh copy through
 * create, bound to the given continuation, and runs its body at once.
 */
package app.spay;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ShowScreenAction extends SuspendLambda implements Function1 {

    public final ScreenHost host;

    public ShowScreenAction(ScreenHost screenHost, Continuation continuation) {
        super(1, continuation);
        this.host = screenHost;
    }

    @Override
    @NotNull
    public final Continuation create(@NotNull Continuation continuation) {
        return new ShowScreenAction(host, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShowScreenAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // A failed result delivered here is rethrown before any action is sent.
        ResultKt.throwOnFailure(obj);
        ((SdkEventReducer) host.state).handleAction(ReloadAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
