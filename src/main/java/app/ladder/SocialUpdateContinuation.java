/*
 * Runs one social-note update on the user held in a shared state as a coroutine body. Kind 0 posts
 * a +1 note under socialKey through UserProfileKt.postUserNote, and any other kind posts a -1
 * note. invoke builds a fresh copy through create and runs invokeSuspend on it straight away. That
 * body has no suspension points, so the whole update finishes inside the call. After the user's
 * social value is replaced, socialKey is written to lastSocialState and the current epoch
 * milliseconds to updateTimeState.
 */
package app.ladder;

import androidx.compose.runtime.MutableState;

import com.obnevo.cyviza.screens.model.UserModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SocialUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in create, invoke and invokeSuspend: 0 means +1, and every other value
     * means -1.
     */
    public final int kind;
    public final MutableState userState;
    public final String socialKey;
    public final MutableState lastSocialState;
    public final MutableState updateTimeState;

    public SocialUpdateContinuation(MutableState userState, String socialKey, MutableState lastSocialState, MutableState updateTimeState, Continuation continuation, int kind) {
        // Arity 2 matches Function2: the coroutine scope and the completion continuation.
        super(2, continuation);
        this.kind = kind;
        this.userState = userState;
        this.socialKey = socialKey;
        this.lastSocialState = lastSocialState;
        this.updateTimeState = updateTimeState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any non-zero kind is normalised to 1 in the copy. For example, kind 5 yields a copy with
        // kind 1, which still takes the -1 branches.
        switch (this.kind) {
            case 0:
                return new SocialUpdateContinuation(this.userState, this.socialKey, this.lastSocialState, this.updateTimeState, continuation, 0);
            default:
                return new SocialUpdateContinuation(this.userState, this.socialKey, this.lastSocialState, this.updateTimeState, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The scope is cast but only handed to create, which ignores it, so only the continuation
        // affects the new instance.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) completion;
        switch (this.kind) {
            case 0: {
                SocialUpdateContinuation continuationInstance = (SocialUpdateContinuation) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                // The invokeSuspend result is discarded and Unit returned directly; this is safe
                // only because invokeSuspend returns Unit on every path.
                continuationInstance.invokeSuspend(unit);
                return unit;
            }
            default: {
                SocialUpdateContinuation continuationInstance = (SocialUpdateContinuation) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                continuationInstance.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                // Rethrows if the resumed result carries a failure, so no state is touched after a
                // failed start.
                ResultKt.throwOnFailure(result);
                MutableState state = this.userState;
                ((UserModel) state.getValue()).setSocial(UserProfileKt.postUserNote((UserModel) state.getValue(), this.socialKey, 1));
                // The user object in userState is changed in place, so userState keeps the same
                // reference. lastSocialState and updateTimeState are the states that get new
                // values.
                this.lastSocialState.setValue(this.socialKey);
                // A fresh timestamp on every update means two updates with the same key still give
                // readers a changed value here.
                this.updateTimeState.setValue(new Long(System.currentTimeMillis()));
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                MutableState state = this.userState;
                ((UserModel) state.getValue()).setSocial(UserProfileKt.postUserNote((UserModel) state.getValue(), this.socialKey, -1));
                this.lastSocialState.setValue(this.socialKey);
                this.updateTimeState.setValue(new Long(System.currentTimeMillis()));
                return Unit.INSTANCE;
            }
        }
    }
}
