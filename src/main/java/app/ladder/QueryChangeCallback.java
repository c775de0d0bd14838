/*
 * Turns a text response into a background update. Each response starts one
 * SocialUpdateContinuation coroutine that carries the word along with the three stored states.
 */
package app.ladder;

import androidx.compose.runtime.MutableState;

import app.ui2.ResponseListener;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches SocialUpdateContinuation in the stored scope with the word received.
 */
public final class QueryChangeCallback implements ResponseListener {
    /**
     * Only 0 and any other value are told apart.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState query;
    public final MutableState resultState;
    public final MutableState loadingState;

    public QueryChangeCallback(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.query = mutableState;
        this.resultState = mutableState2;
        this.loadingState = mutableState3;
    }

    @Override
    public final void onResponse(String word) {
        // The mapping is inverted: kind 0 launches SocialUpdateContinuation with kind 1, and every other value
        // launches it with kind 0.
        switch (this.kind) {
            case 0: {
                // The continuation argument is null because launch supplies its own.
                // EmptyCoroutineContext adds nothing to the scope's context, and
                // CoroutineStart.DEFAULT schedules the body right away. onResponse therefore
                // returns without waiting for it.
                SocialUpdateContinuation sender = new SocialUpdateContinuation(this.query, word, this.resultState, this.loadingState, null, 1);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, sender);
                return;
            }
            default: {
                SocialUpdateContinuation sender2 = new SocialUpdateContinuation(this.query, word, this.resultState, this.loadingState, null, 0);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, sender2);
                return;
            }
        }
    }
}
