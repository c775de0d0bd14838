/*
 * Handles the positive button of a status dialog. Variant 0 sets the user's status from
 * UserProfileKt.postUserStatus(3), and any other variant from postUserStatus(2). In both cases the
 * new status is copied into statusState, the dialog flag is cleared through setBooleanState, and
 * profileState gets a fresh UserLoader.loadUser result for the login it already holds.
 */
package app.ladder;

import android.content.DialogInterface;

import androidx.compose.runtime.MutableState;

import app.cyviza.data.UserLoader;

import com.obnevo.cyviza.screens.model.UserModel;

public final class StatusDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final MutableState userState;
    public final MutableState statusState;
    public final MutableState profileState;
    public final MutableState dialogState;

    public StatusDialogClickListener(MutableState userState, MutableState statusState, MutableState profileState, MutableState dialogState, int variant) {
        this.variant = variant;
        this.userState = userState;
        this.statusState = statusState;
        this.profileState = profileState;
        this.dialogState = dialogState;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // On a positive click, userState and profileState must hold non-null UserModel values,
        // because both are cast and dereferenced.
        MutableState mutableState = this.userState;
        switch (this.variant) {
            case 0:
                // Any other button leaves all state unchanged.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ((UserModel) mutableState.getValue()).setStatus(UserProfileKt.postUserStatus(3));
                    // The status is read back from the user after setStatus, so statusState
                    // mirrors whatever the setter stored.
                    this.statusState.setValue(((UserModel) mutableState.getValue()).getStatus());
                    UserProfileKt.setBooleanState(this.dialogState, false);
                    // The login comes from the profile currently held, so this reloads that same
                    // profile, which need not be the user in userState.
                    this.profileState.setValue(UserLoader.loadUser(((UserModel) this.profileState.getValue()).getLogin()));
                    return;
                }
                return;
            default:
                // -1 is the value of DialogInterface.BUTTON_POSITIVE, so this branch has the same
                // trigger as variant 0.
                if (which == -1) {
                    ((UserModel) mutableState.getValue()).setStatus(UserProfileKt.postUserStatus(2));
                    this.statusState.setValue(((UserModel) mutableState.getValue()).getStatus());
                    // Here the profile reload runs before the dialog flag is cleared, the reverse
                    // of variant 0's order. Both happen within the same click call.
                    this.profileState.setValue(UserLoader.loadUser(((UserModel) this.profileState.getValue()).getLogin()));
                    UserProfileKt.setBooleanState(this.dialogState, false);
                    return;
                }
                return;
        }
    }
}
