package com.ironsource;

import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.obnevo.cyviza.achievement.ProfileEditActivity;

import app.cyviza.ui.PasswordChangeListener;

/**
 * A background job the game starts under this name; kind 25 (the profile's change-password
 * dialog): the signed-in user proves the current password, and PasswordChangeListener then sets
 * the new one.
 */
public final class PasswordChangeTask implements Runnable {
    public final ProfileEditActivity activity;
    public final String currentPassword;
    public final String newPassword;
    public final int kind;

    public PasswordChangeTask(ProfileEditActivity activity, String currentPassword, String newPassword, int kind) {
        this.activity = activity;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.kind = kind;
    }

    @Override
    public void run() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null || user.getEmail() == null) {
            return;
        }
        user.reauthenticate(EmailAuthProvider.getCredential(user.getEmail(), currentPassword))
                .addOnCompleteListener(new PasswordChangeListener(activity, user, newPassword, 0));
    }
}
