/*
 * Handles failures from two kinds of Firebase tasks, chosen by mode, and never rethrows. With a
 * nonzero mode it converts a sign-in failure into an AuthResponse and completes the stored
 * ResultCallback, so the caller always gets a result. With mode 0 it handles an avatar download
 * that failed: if the storage error code is -13011, it writes the bundled default avatar into the
 * target file. The constructor's owner and extra must match the mode, because each branch casts
 * them without checking.
 */
package app.dictionary.ui;

import com.obnevo.cyviza.R;
import android.content.Context;
import android.graphics.BitmapFactory;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.OAuthProvider;
import com.google.firebase.storage.StorageException;
import com.obnevo.cyviza.Game;

import auth.AuthError;
import auth.AuthResponse;
import errors.ErrorMapper;
import auth.response.RecoverableAuthException;
import app.log.DebugLog;
import providers.CallbackImpl;
import results.ResultCallback;
import ui.Disposables;

import java.io.File;

public final class AuthFailureListener implements OnFailureListener {

    /**
     * 0 selects the avatar-download branch; any other value selects the sign-in branch.
     */
    public final int mode;
    /**
     * A CallbackImpl in the sign-in branch, a Context in the avatar branch.
     */
    public final Object owner;
    /**
     * An OAuthProvider in the sign-in branch, the destination File in the avatar branch.
     */
    public final Object extra;

    public AuthFailureListener(int mode, Object owner, Object extra) {
        this.mode = mode;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onFailure(Exception e) {
        if (mode != 0) {
            // This cast fails if the listener was built with a nonzero mode but without a
            // CallbackImpl.
            ResultCallback owner = (CallbackImpl) this.owner;
            OAuthProvider provider = (OAuthProvider) extra;
            if (e instanceof FirebaseAuthException) {
                int code;
                // An error code that ErrorMapper rejects with IllegalArgumentException falls back
                // to 37, so an unknown Firebase code still produces a code.
                try {
                    code = ErrorMapper.mapCode(((FirebaseAuthException) e).getErrorCode());
                } catch (IllegalArgumentException ignored) {
                    code = 37;
                }
                // The collision check comes before the code checks, so a collision never takes the
                // code 36 branch. The caller gets the provider id, email and updated credential,
                // which is enough to recover.
                if (e instanceof FirebaseAuthUserCollisionException) {
                    FirebaseAuthUserCollisionException exception = (FirebaseAuthUserCollisionException) e;
                    owner.complete(AuthResponse.wrap(new RecoverableAuthException(provider.getProviderId(),
                            exception.getEmail(), exception.getUpdatedCredential())));
                } else if (code == 36) {
                    // Code 36 is reported as AuthError(0) rather than as the raw exception.
                    owner.complete(AuthResponse.wrap(new AuthError(0)));
                } else {
                    owner.complete(AuthResponse.wrap(e));
                }
            } else {
                // Failures that are not FirebaseAuthException are passed on unchanged.
                owner.complete(AuthResponse.wrap(e));
            }
        } else {
            Context context = (Context) this.owner;
            File file = (File) extra;
            // no avatar stored remotely: save the anonymous placeholder instead
            if (e instanceof StorageException && ((StorageException) e).getErrorCode() == -13011) {
                // The default avatar is decoded from resources on each call; the final false is
                // passed through to UiUtils.saveBitmap unchanged.
                UiUtils.saveBitmap(
                        BitmapFactory.decodeResource(context.getResources(), R.drawable.rating_avatar_default),
                        file, false);
                Disposables disposables = Game.disposables;
                DebugLog.logInfoTagged("CYVIZA", "StorageException, avatar not found, save anonymous");
            }
        }
    }
}
