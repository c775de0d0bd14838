/*
 * A Kotlin suspend lambda that performs one of three actions on a shared MutableState holding a
 * UserModel, chosen by state. Mode 0 loads the user for the stored login and writes it into the
 * state, which triggers recomposition. Mode 1, and any other value, reads the current user and
 * starts a ladder game with its login. invoke creates a fresh instance with the same mode and runs
 * invokeSuspend straight away, since no branch suspends.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.screens.model.UserModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.log.DebugLog;
import app.ladder.UserProfileKt;
import app.cyviza.data.UserLoader;

public final class UserStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the action; create copies it into each new instance.
     */
    public final int state;
    public final MutableState userState;

    public UserStateCoroutine(MutableState userState, Continuation completion, int state) {
        super(2, completion);
        this.state = state;
        this.userState = userState;
    }

    /**
     * Every branch keeps the same userState and only passes the new continuation on.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (state) {
            case 0:
                return new UserStateCoroutine(userState, continuation, 0);
            case 1:
                return new UserStateCoroutine(userState, continuation, 1);
            default:
                return new UserStateCoroutine(userState, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object finish, Object continuation) {
        int i = state;
        CoroutineScope coroutineScope = (CoroutineScope) finish;
        Continuation continuation2 = (Continuation) continuation;
        switch (i) {
            case 0:
                return ((UserStateCoroutine) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((UserStateCoroutine) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((UserStateCoroutine) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = state;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = userState;
        switch (i) {
            case 0:
                // Rethrows the failure if the lambda was resumed with one.
                ResultKt.throwOnFailure(obj);
                String login = Game.getLogin("");
                UserModel loadUser = UserLoader.loadUser(login);
                mutableState.setValue(loadUser);
                DebugLog.logInfoTagged("CYVIZA", "Recompose user");
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                // Needs a user to have been loaded already; a null state value throws
                // NullPointerException here.
                UserModel userModel = (UserModel) mutableState.getValue();
                UserProfileKt.createLadderGame(userModel.getLogin());
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                UserModel userModel2 = (UserModel) mutableState.getValue();
                UserProfileKt.createLadderGame(userModel2.getLogin());
                return unit;
        }
    }
}
