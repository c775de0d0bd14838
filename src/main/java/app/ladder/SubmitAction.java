/*
 * Handles a submit action by opening an input dialog prefilled with the current query text and
 * given the stored login. The dialog's answer goes to a QueryChangeCallback, which starts the
 * update coroutine. Kind 0 makes a callback of kind 1, which in turn launches
 * SocialUpdateContinuation with kind 0. Any other kind ends in SocialUpdateContinuation kind 1.
 */
package app.ladder;

import androidx.compose.runtime.MutableState;

import ai.solver.DialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class SubmitAction implements Function0 {
    public final int kind;
    public final MutableState queryState;
    public final String login;
    public final CoroutineScope scope;
    public final MutableState resultState;
    public final MutableState loadingState;

    public SubmitAction(MutableState mutableState, String login, CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState3, int kind) {
        this.kind = kind;
        this.queryState = mutableState;
        this.login = login;
        this.scope = coroutineScope;
        this.resultState = mutableState2;
        this.loadingState = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState mutableState = this.queryState;
                // queryState must hold a String. It is read once per invocation, so later edits do
                // not change the dialog's starting text.
                String valueToVerify = (String) mutableState.getValue();
                // The constructor order puts this class's resultState into the callback's query
                // slot and queryState into its resultState slot.
                QueryChangeCallback listener = new QueryChangeCallback(this.scope, this.resultState, mutableState, this.loadingState, 1);
                DialogHelper.showInputDialogWithTitle(valueToVerify, this.login, listener);
                break;
            }
            default: {
                MutableState mutableState2 = this.queryState;
                String valueToVerify2 = (String) mutableState2.getValue();
                QueryChangeCallback listener2 = new QueryChangeCallback(this.scope, this.resultState, mutableState2, this.loadingState, 0);
                DialogHelper.showInputDialogWithTitle(valueToVerify2, this.login, listener2);
                break;
            }
        }
        // Returns Unit immediately; the dialog's answer arrives later through the listener.
        return Unit.INSTANCE;
    }
}
