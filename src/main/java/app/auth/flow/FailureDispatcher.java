/*
 * Routes a failed Play services task to the consumer picked when the listener was built: the
 * constructor keeps an untyped payload and an integer type, and onFailure casts the payload to the
 * class that type implies and hands it the exception. Most branches wrap the exception in
 * Outcome.failure and push it through setResult, while others post messages on a login activity,
 * log, complete a mirrored task, or sign out of the Identity sign-in client. Type and payload
 * class must agree, since a mismatch only shows up as a ClassCastException when a task actually
 * fails.
 */
package app.auth.flow;

import com.obnevo.cyviza.R;
import android.util.Log;

import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.login.LinkEmailActivity;
import com.obnevo.cyviza.login.LostPassActivity;
import com.obnevo.cyviza.login.SignInActivity;
import com.obnevo.cyviza.login.SignUpActivity;

import ai.solver.DialogHelper;

import app.dictionary.ui.UiUtils;

import app.init.AppCore;

import app.log.DebugLog;

import auth.response.AuthErrorMessages;
import auth.response.ErrorCodeException;

import emailcheck.EmailCheckHandler;

import handler.ResultHandler;

import phonecheck.PhoneCheckHandler;

import reactive.ResultEmitter;

import resource.Outcome;

import signin.AnonymousSignInHandler;
import signin.ProviderSignInHandler;
import signin.Session2;

import ui.Disposables;

/**
 * One failure listener shared by several tasks; {@code type} selects the handler.
 */
public final class FailureDispatcher implements OnFailureListener {
    /**
     * Target of the failure; its runtime class must match the branch chosen by type, because
     * onFailure casts it without any check.
     */
    public final Object payload;
    /**
     * Selects the branch in onFailure and is fixed at construction, so one listener instance
     * always routes the same way.
     */
    public final int type;

    /**
     * Argument order is payload first, then type, which is the reverse of how the fields are
     * assigned below.
     */
    public FailureDispatcher(Object obj, int i) {
        this.type = i;
        this.payload = obj;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        Object object = this.payload;
        switch (this.type) {
            // Branches that only wrap the exception in Outcome.failure leave display and logging
            // to whatever observes that view model or handler.
            case 0:
                ((EmailLinkViewModel) object).setResult(Outcome.failure(e));
                return;
            case 1:
                ((SignInViewModel) object).setResult(Outcome.failure(e));
                return;
            case 2:
                DefaultTokenRefresher.a((DefaultTokenRefresher) object, e);
                return;
            case 3:
                InAppMessageStreamManager.f((ResultEmitter) object, e);
                return;
            case 4:
                ((TaskCompletionSource) object).setException(e);
                return;
            case 5:
                ((ResultHandler) object).setResult(Outcome.failure(e));
                return;
            case 6:
                AppCore appCore = (AppCore) object;
                // A collision carries an updated credential for the existing account, which is
                // handed on for merging; only non-collision errors reach setResult as a plain
                // failure.
                if (e instanceof FirebaseAuthUserCollisionException) {
                    appCore.handleMergeFailure(((FirebaseAuthUserCollisionException) e).getUpdatedCredential());
                    return;
                } else {
                    appCore.setResult(Outcome.failure(e));
                    return;
                }
            case 7:
                KickoffActivity kickoffActivity = (KickoffActivity) object;
                Session2 kickstarter = KickoffActivity.o;
                // Ends the kickoff flow with result code 0 and an IdpResponse built from an
                // ErrorCodeException with code 2, keeping the original exception as the cause.
                kickoffActivity.n(0, IdpResponse.d(new ErrorCodeException(AuthErrorMessages.messageFor(2), e, 2)));
                return;
            case 8:
                LinkEmailActivity roomInstance = (LinkEmailActivity) object;
                int defaultValue = LinkEmailActivity.defaultValue;
                // Bad credentials get a user-facing try-later message; any other error is only
                // logged, so in that case the user sees nothing.
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    UiUtils.postMessage(roomInstance, roomInstance.getResources().getString(R.string.error_try_later));
                } else {
                    Disposables bean = Game.disposables;
                    DebugLog.logErrorWithException("CYVIZA", "LinkEmail hadEmailInBase: failed to login fb with email and pass", e);
                }
                return;
            case 9:
                LostPassActivity lostPassActivity = (LostPassActivity) object;
                // Shows the localized error text after the error title in a snackbar with duration
                // 0 (Snackbar.LENGTH_LONG), then logs the same text with the exception.
                Snackbar.make(lostPassActivity.contentView, lostPassActivity.getResources().getString(R.string.error_title) + ", " + e.getLocalizedMessage(), 0).show();
                Disposables bean2 = Game.disposables;
                DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
                return;
            case 10:
                final SignInActivity signInActivity = (SignInActivity) object;
                int signInValue = SignInActivity.defaultValue;
                // Checks run in order: typed Firebase exceptions first, then substring matches on
                // the localized message, then a generic fallback. Each message check tests for
                // null before calling contains, and only the message-based and fallback branches
                // log.
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    UiUtils.postMessage(signInActivity, signInActivity.getResources().getString(R.string.signin_wrong_password_j6));
                } else if (e instanceof FirebaseAuthInvalidUserException) {
                    UiUtils.postMessage(signInActivity, signInActivity.getResources().getString(R.string.mini_n_err_1));
                } else if (e.getLocalizedMessage() != null && e.getLocalizedMessage().contains("We have blocked all requests")) {
                    Disposables bean3 = Game.disposables;
                    DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
                    UiUtils.postMessage(signInActivity, signInActivity.getResources().getString(R.string.signin_blocked_j6));
                } else if (e.getLocalizedMessage() != null && e.getLocalizedMessage().contains("There is no user record corresponding to this identifier")) {
                    Disposables bean4 = Game.disposables;
                    DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
                    UiUtils.postMessage(signInActivity, signInActivity.getResources().getString(R.string.auth_cancelled));
                } else {
                    Disposables bean5 = Game.disposables;
                    DebugLog.logErrorWithException("CYVIZA", e.getLocalizedMessage(), e);
                    UiUtils.postMessage(signInActivity, signInActivity.getResources().getString(R.string.auth_failed) + ". " + e.getLocalizedMessage());
                }
                // Runs after whichever branch matched, so the wait dialog is closed for every kind
                // of sign-in error.
                DialogHelper.dismissWaitDialog();
                return;
            case 11:
                SignUpActivity signUpActivity = (SignUpActivity) object;
                // Sign-up failures are shown in a snackbar but, unlike sign-in failures, are not
                // logged.
                Snackbar.make(signUpActivity.contentView, signUpActivity.getResources().getString(R.string.auth_failed) + ", " + e.getLocalizedMessage(), 0).show();
                return;
            case 12:
                ((AnonymousSignInHandler) object).setResult(Outcome.failure(e));
                return;
            case 13:
                ((ProviderSignInHandler) object).setResult(Outcome.failure(e));
                return;
            case 14:
                EmailCheckHandler emailCheckHandler = (EmailCheckHandler) object;
                emailCheckHandler.getClass();
                // Logs first and then reports the failure, so the observer of the handler receives
                // the exception.
                Log.e("CheckEmailHandler", "beginSignIn failed", e);
                emailCheckHandler.setResult(Outcome.failure(e));
                return;
            case 15:
                AuthMethodPickerActivity authMethodPickerActivity = (AuthMethodPickerActivity) object;
                int pickerValue = AuthMethodPickerActivity.r;
                e.getClass();
                // Only invalid-user and invalid-credential errors sign out of the Identity sign-in
                // client; any other exception is dropped without action.
                if (e instanceof FirebaseAuthInvalidUserException) {
                    Identity.getSignInClient(authMethodPickerActivity.getApplication()).signOut();
                    return;
                } else if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    Identity.getSignInClient(authMethodPickerActivity.getApplication()).signOut();
                    return;
                } else {
                    return;
                }
            default:
                // Reached by every type value not matched above, including values outside 0 to 15,
                // so a wrong type on any other payload fails on this cast.
                PhoneCheckHandler phoneCheckHandler = (PhoneCheckHandler) object;
                phoneCheckHandler.getClass();
                Log.e("CheckPhoneHandler", "Phone Number Hint failed", e);
                phoneCheckHandler.setResult(Outcome.failure(e));
                return;
        }
    }
}
