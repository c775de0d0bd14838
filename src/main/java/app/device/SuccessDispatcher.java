/*
 * Routes the success result of a Tasks API operation to one of several handlers, chosen by an
 * integer kind given at construction. Each kind fixes the runtime types of target and argument,
 * which are cast without checks, so a kind that does not match its objects throws
 * ClassCastException when the task succeeds. Most kinds pass an AuthResult to a sign-in or sign-up
 * handler. Kind 0 receives AppSetIdInfo instead and forwards the app set ID to a loader when the
 * returned scope matches the requested one.
 */
package app.device;

import com.obnevo.cyviza.R;
import android.app.Application;
import android.net.Uri;

import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.data.model.User;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.OAuthCredential;
import com.google.firebase.auth.OAuthProvider;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.login.SignInActivity;
import com.obnevo.cyviza.login.SignUpActivity;

import androidx.media3.exoplayer.source.SignUpTask;
import app.auth.flow.EmailLinkViewModel;
import app.auth.flow.SessionViewModel;
import app.auth.flow.SignInViewModel;
import app.init.AppCore;
import ai.solver.DialogHelper;
import app.log.DebugLog;
import oauth.OAuthHandler;
import phone.PhoneAuthViewModel;
import auth.response.IdpResponseBuilder;
import setup.AppInitializer;
import app.dictionary.ui.UiUtils;
import app.ui2.Dictionary;
import zone.bi.mobile.fingerprint.api.a_2;

public final class SuccessDispatcher implements OnSuccessListener {
    /**
     * Selects the branch in onSuccess; codes 0 to 9 have their own cases, and any other value
     * takes the OAuth provider path.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public SuccessDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onSuccess(Object value) {
        switch (this.kind) {
            default: {
                // Default branch: the argument is an OAuthProvider whose ID labels the sign-in,
                // and the result's credential is cast to OAuthCredential.
                AuthResult authResult = (AuthResult)value;
                ((OAuthHandler)this.target).handleProviderSignIn(((OAuthProvider)this.argument).getProviderId(), authResult.getUser(), (OAuthCredential)authResult.getCredential(), true);
                return;
            }
            case 9: {
                SignUpActivity activity = (SignUpActivity)this.target;
                String detail = (String)this.argument;
                AuthResult authResult = (AuthResult)value;
                String uid = authResult.getUser().getUid();
                // The user ID is passed twice along with the detail string, and the task runs on a
                // new thread so the callback returns at once.
                new Thread(new SignUpTask(uid, uid, detail, null, activity, true, 3)).start();
                return;
            }
            case 8: {
                SignInActivity activity = (SignInActivity)this.target;
                FirebaseAuth firebaseAuth = (FirebaseAuth)this.argument;
                AuthResult authResult = (AuthResult)value;
                String uid = authResult.getUser().getUid();
                // Only an accepted user closes the activity; otherwise a message is shown and the
                // new session is signed out, and the activity stays open.
                if (Game.isUserAccepted(authResult.getUser())) {
                    DebugLog.logInfoTagged("CYVIZA", "Succesfull sign in as " + uid);
                    Game.trackEvent(1, "Authorize", "Signin_guid", "");
                    Dictionary.saveWordStats("");
                    DialogHelper.dismissWaitDialog();
                    activity.finish();
                    return;
                }
                UiUtils.postMessage(activity, activity.getResources().getString(R.string.device_linked));
                DialogHelper.dismissWaitDialog();
                firebaseAuth.signOut();
                return;
            }
            case 7: {
                ((AppCore)this.target).handleSuccess((IdpResponse)this.argument, (AuthResult)value);
                return;
            }
            // Kinds 6 and 3 ignore the task result and pass the stored credential to the view
            // model's merge-failure handler.
            case 6: {
                PhoneAuthViewModel viewModel = (PhoneAuthViewModel)this.target;
                AuthCredential credential = (AuthCredential)this.argument;
                viewModel.handleMergeFailure(credential);
                return;
            }
            case 5: {
                ((PhoneAuthViewModel)this.target).handleSuccess((IdpResponse)this.argument, (AuthResult)value);
                return;
            }
            case 4: {
                ((SessionViewModel)this.target).handleSuccess((IdpResponse)this.argument, (AuthResult)value);
                return;
            }
            case 3: {
                SessionViewModel viewModel = (SessionViewModel)this.target;
                AuthCredential credential = (AuthCredential)this.argument;
                viewModel.handleMergeFailure(credential);
                return;
            }
            case 2: {
                ((SignInViewModel)this.target).handleSuccess((IdpResponse)this.argument, (AuthResult)value);
                return;
            }
            case 1: {
                EmailLinkViewModel viewModel = (EmailLinkViewModel)this.target;
                AuthResult authResult = (AuthResult)value;
                // App initialization runs before the response is built, and the profile uses the
                // signed-in user's email, display name and photo with the provider label
                // emailLink.
                Application application = viewModel.getApplication();
                AppInitializer.initialize(application);
                FirebaseUser user = authResult.getUser();
                String email = user.getEmail();
                String displayName = user.getDisplayName();
                Uri photoUrl = user.getPhotoUrl();
                User profile = new User("emailLink", email, null, displayName, photoUrl);
                viewModel.handleSuccess(new IdpResponseBuilder(profile).build(), authResult);
                return;
            }
            case 0: {
                CachedTask task = (CachedTask)this.target;
                a_2 scope = (a_2)this.argument;
                AppSetIdInfo info = (AppSetIdInfo)value;
                ApiValueLoader loader = (ApiValueLoader)task.loader;
                // The loader's counter holds the returned scope, where 1 is AppSetIdInfo.SCOPE_APP
                // and 2 is SCOPE_DEVELOPER.
                loader.counter = info.getScope();
                String id = info.getId();
                // The ID is forwarded only when the returned scope matches the requested one; for
                // example, a request for app scope that returns scope 2 stores the scope but loads
                // nothing.
                if (scope == a_2.AppSetIdScopeApp && loader.counter == 1) {
                    loader.getSource(id);
                    return;
                }
                if (scope != a_2.AppSetIdScopeDeveloper) return;
                if (loader.counter != 2) return;
                loader.getSource(id);
                return;
            }
        }
    }
}
