/*
 * Routes a successful Play services task result to the consumer chosen at construction, in the
 * same way as the failure dispatcher: the payload is cast by type and given the result, itself
 * cast to what that branch expects, such as AuthResult, BeginSignInResult, PendingIntent,
 * AppSetIdInfo or Void. Authentication branches build an IdpResponse from the signed-in user and
 * push it through setResult or handleSuccess, while others update login screens, start background
 * sign-up work, or forward to callbacks. Several branches report a success as Outcome.failure
 * carrying the intent or PendingIntent to launch next, so observers must treat those exceptions as
 * requests rather than errors.
 */
package app.auth.flow;

import com.obnevo.cyviza.R;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.data.model.FlowParameters;
import com.firebase.ui.auth.data.model.User;
import com.firebase.ui.auth.ui.HelperActivityBase;
import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity;
import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.login.LinkEmailActivity;
import com.obnevo.cyviza.login.LostPassActivity;
import com.obnevo.cyviza.login.SignInActivity;
import com.obnevo.cyviza.login.SignUpActivity;

import ai.solver.DialogHelper;

import app.dictionary.ui.UiUtils;

import auth.response.IdpResponseBuilder;

import app.cyviza.login.LinkEmailDialogListener;

import emailcheck.EmailCheckHandler;

import phonecheck.PhoneCheckHandler;

import reactive.ResultEmitter;

import resource.IntentRequestException;
import resource.Outcome;
import resource.PendingIntentRequestException;

import ru.fp.sdk.corext.pb_2;

import ru.evtatia.sdk.two_fa.phoneCall.impl.c_2;

import signin.AnonymousSignInHandler;
import signin.Session2;

import ui.Disposables;

import viewmodel.OperationViewModel;
import viewmodel.SignInBaseViewModel;

/**
 * One success listener shared by several tasks; {@code type} selects the handler.
 */
public final class SuccessDispatcher implements OnSuccessListener {
    /**
     * Target of the result; branches cast it without checking, so it must match the class that
     * type selects.
     */
    public final Object payload;
    public final int type;

    public SuccessDispatcher(Object obj, int i) {
        this.type = i;
        this.payload = obj;
    }



    /**
     * Shortcut for the sign-up branch: fixes type at 4 and stores playerId as the payload that
     * branch reads back.
     */
    public SuccessDispatcher(final Game ideDeviceId, String playerId) {
        this.type = 4;
        this.payload = playerId;

    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        Object object = this.payload;
        switch (this.type) {
            case 0:
                SignInBaseViewModel viewModel = (EmailLinkViewModel) object;
                AuthResult authResult = (AuthResult) result;
                FirebaseUser firebaseUser = authResult.getUser();
                String email = firebaseUser.getEmail();
                String displayName = firebaseUser.getDisplayName();
                Uri photoUrl = firebaseUser.getPhotoUrl();
                // Builds the response with provider id emailLink from the user's email, display
                // name and photo, leaving the phone number null.
                User emailLinkUser = new User("emailLink", email, null, displayName, photoUrl);
                viewModel.handleSuccess(new IdpResponseBuilder(emailLinkUser).build(), authResult);
                return;
            case 1:
                InAppMessageStreamManager.m((ResultEmitter) object, result);
                return;
            case 2:
                ((TaskCompletionSource) object).setResult(result);
                return;
            case 3:
                com.vungle.ads.internal.platform.a_2.a((com.vungle.ads.internal.platform.a_2) object, (AppSetIdInfo) result);
                return;
            case 4:
                String playerId = (String) object;
                AuthResult signUpResult = (AuthResult) result;
                Disposables bean = Game.disposables;
                // The uid fills both of SignUpTask's first two arguments; the task runs on a new
                // plain thread, so Game.onSignIn runs straight away without waiting for it.
                String user = signUpResult.getUser().getUid();
                Game game = Game.instance;
                Disposables signUpBean = SignUpActivity.defaultInstance;
                androidx.media3.exoplayer.source.SignUpTask dispatcher = new androidx.media3.exoplayer.source.SignUpTask(user, user, playerId,
                        null, game, false, 3);
                new Thread(dispatcher).start();
                Game.onSignIn(game);
                return;
            case 5:
                Bundle bundle = (Bundle) object;
                Void unused = (Void) result;
                // With a non-null bundle the branch returns at once; only a null bundle goes on to
                // inspect the flow parameters.
                if (bundle != null) {
                    Session2 kickstarter = KickoffActivity.o;
                    return;
                }
                Session2 starter = KickoffActivity.o;
                // A non-empty FlowParameters.i sends the flow to EmailLinkCatcherActivity by
                // reporting an IntentRequestException with request code 106 that carries the
                // intent; otherwise the session starts normally.
                if (!TextUtils.isEmpty(((FlowParameters) starter.arguments).i)) {
                    Intent catcherIntent = HelperActivityBase.m(starter.context, EmailLinkCatcherActivity.class, (FlowParameters) starter.arguments);
                    starter.setResult(Outcome.failure(new IntentRequestException(106, catcherIntent)));
                    return;
                } else {
                    starter.start();
                    return;
                }
            case 6:
                final LinkEmailActivity roomInstance = (LinkEmailActivity) object;
                int linkEmailValue = LinkEmailActivity.defaultValue;
                String uid = Game.linkAccount(roomInstance);

                // A returned "0", compared case-insensitively, leads to the done dialog; any other
                // value is shown to the user after the failure text, for example "auth_failed:
                // <value>".
                if ("0".equalsIgnoreCase(uid)) {
                    DialogHelper.showOkDialog(roomInstance, roomInstance.getResources().getString(R.string.settings_info),
                            roomInstance.getResources().getString(R.string.sign_in_done),
                            new LinkEmailDialogListener(roomInstance, 0));
                } else {
                    UiUtils.postMessage(roomInstance, roomInstance.getResources().getString(R.string.auth_failed) + ": " + uid);
                }
                return;
            case 7:
                LostPassActivity lostPassActivity = (LostPassActivity) object;
                int lostPassValue = LostPassActivity.defaultValue;
                // Confirms that the reset mail was sent and opens SignInActivity; this activity is
                // not finished here, so it stays on the back stack.
                Game.showMessage(lostPassActivity.getResources().getString(R.string.lostpass_sent_j6));
                lostPassActivity.startActivity(new Intent(lostPassActivity, SignInActivity.class));
                return;
            case 8:
                OperationViewModel anonymousHandler = (AnonymousSignInHandler) object;
                // The new-user flag from the additional user info is copied into the response
                // built below.
                boolean isNewUser = ((AuthResult) result).getAdditionalUserInfo().isNewUser();

                // Anonymous users carry only the provider id, with no email, phone, name or photo.
                User user1 = new User("anonymous", null, null, null, null);
                IdpResponseBuilder builder = new IdpResponseBuilder(user1);
                builder.newUser = isNewUser;
                anonymousHandler.setResult(Outcome.success(builder.build()));
                return;
            case 9:
                OperationViewModel emailCheckHandler = (EmailCheckHandler) object;
                BeginSignInResult beginSignInResult = (BeginSignInResult) result;
                emailCheckHandler.getClass();
                PendingIntent pendingIntent = beginSignInResult.getPendingIntent();

                // A begin-sign-in result is not yet a final answer: its PendingIntent is wrapped
                // in a PendingIntentRequestException and sent as a failure, so the observer can
                // launch the sign-in UI.
                emailCheckHandler.setResult(Outcome.failure(new PendingIntentRequestException(pendingIntent)));
                return;
            case 10:
                ((pb_2) object).invoke(result);
                return;
            // Types 11 and 12 behave identically, passing the raw result straight to the
            // callback's invoke.
            case 11: {
                int pickerValue = AuthMethodPickerActivity.r;
                ((c_2) object).invoke(result);
                return;
            }
            case 12: {
                int pickerValue = AuthMethodPickerActivity.r;
                ((c_2) object).invoke(result);
                return;
            }
            default:
                // Reached by every type above 12, so the payload and result must then be a
                // phone-check handler and a PendingIntent.
                OperationViewModel phoneCheckHandler = (PhoneCheckHandler) object;
                PendingIntent hintIntent = (PendingIntent) result;
                phoneCheckHandler.getClass();
                // getIntentSender is called inside the try first, so if it throws, the error is
                // logged and reported as a plain failure instead of a launch request.
                try {
                    hintIntent.getIntentSender();
                    phoneCheckHandler.setResult(Outcome.failure(new PendingIntentRequestException(hintIntent)));
                } catch (Exception e) {
                    Log.e("CheckPhoneHandler", "Launching the IntentSender failed", e);
                    phoneCheckHandler.setResult(Outcome.failure(e));
                }
                return;
        }
    }
}
