/*
 * Reloads the current user when an operation completes, replacing the state's UserModel with a
 * fresh one loaded by the same login. Both kinds run identical code.
 */
package app.ladder;

import androidx.compose.runtime.MutableState;

import app.billing.CompletionCallback;
import app.cyviza.data.UserLoader;
import com.obnevo.cyviza.screens.model.UserModel;

public final class LoginRefreshAction implements CompletionCallback {
    public final int kind;
    public final MutableState userState;

    public LoginRefreshAction(int kind, MutableState mutableState) {
        this.kind = kind;
        this.userState = mutableState;
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0: {
                MutableState mutableState = this.userState;
                // The login is read from the old value before the new one is stored. The state
                // must therefore already hold a non-null UserModel when onComplete fires.
                mutableState.setValue(UserLoader.loadUser(((UserModel) mutableState.getValue()).getLogin()));
                return;
            }
            default: {
                MutableState mutableState2 = this.userState;
                mutableState2.setValue(UserLoader.loadUser(((UserModel) mutableState2.getValue()).getLogin()));
                return;
            }
        }
    }
}
