/*
 * Finishes nine separate asynchronous flows from one OnSuccessListener. Kinds 0 to 3 pass the
 * three stored objects and the task result to static helpers of Firebase in-app messaging, remote
 * config and storage. Kind 4 picks how to continue a sign-in from a provider list, kinds 5 to 7
 * handle avatar images through Glide, and kind 8 and the default branch act on a finished Firebase
 * AuthResult. Any kind outside 0 to 8 lands in the default branch. The constructor fills all four
 * fields once, and onSuccess only reads them.
 */
package com.google.firebase.inappmessaging.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;


import com.firebase.ui.auth.IdpResponse;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.google.firebase.storage.StorageReference;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import com.obnevo.cyviza.achievement.ProfileEditActivity;
import com.obnevo.cyviza.achievement.ProfileRatingActivity;
import com.obnevo.cyviza.login.LinkEmailActivity;
import com.obnevo.cyviza.login.SignUpActivity;

import authflow.SignInHandler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.device.SetStateWrapperContinuation;
import app.ui2.Dictionary;
import app.ui2.ProfileUpdateListener;
import auth.response.ErrorCodeException;
import app.dictionary.ui.AvatarLoadListener;
import app.dictionary.ui.UiUtils;
import app.tasks2.StartupTask;
import outcome.LoadResult;
import ai.solver.DialogHelper;
import app.cyviza.ui.AvatarUploadTarget;
import ui.Disposables;
import app.log.DebugLog;

import java.io.File;
import java.util.List;

/**
 * One listener serves nine unrelated success callbacks. kind picks the branch, and first, second,
 * third and the result are cast to that branch's types, so a wrongly built instance fails with
 * ClassCastException only when the task succeeds.
 */
public final class u_2 implements OnSuccessListener {
    // Selects which of the wrapped success handlers runs.
    public final int kind;
    /**
     * The meaning of first, second and third depends on kind; for example, kind 4 expects a
     * SignInHandler, an IdpResponse and an AuthCredential in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind is the last argument, after the three objects, so a call such as new u_2(handler,
     * response, credential, 4) builds the sign-in branch.
     */
    public u_2(final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onSuccess(final Object result){
        switch(kind){
            case 0:
                MetricsLoggerClient.b((MetricsLoggerClient) first, (InAppMessage) second, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) third, (String) result);
                break;
            case 1:
                MetricsLoggerClient.a((MetricsLoggerClient) first, (InAppMessage) second, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) third, (String) result);
                break;
            case 2:
                RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) first, (Task) second, (RolloutsStateSubscriber) third, (ConfigContainer) result);
                break;
            case 3:
                com.google.firebase.storage.StorageTask.c((SuccessContinuation) first, (TaskCompletionSource) second, (CancellationTokenSource) third, (com.google.firebase.storage.StorageTask.ProvideError) result);
                break;
            case 4:
                SignInHandler handler = (SignInHandler) first;
                IdpResponse response = (IdpResponse) second;
                AuthCredential credential = (AuthCredential) third;
                List<String> providers = (List<String>) result;
                // Example with providers [password, google.com]: a response whose e() is
                // google.com links the stored credential, and one whose e() is phone starts
                // sign-in with password, the first entry. An empty list fails with error code 3.
                String providerId = response.e();
                if (providers.contains(providerId)) {
                    handler.linkCredential(credential);
                } else if (providers.isEmpty()) {
                    handler.setResult(LoadResult.failed(new ErrorCodeException(3, "No supported providers.")));
                } else {
                    String firstProvider = providers.get(0);
                    handler.startProviderSignIn(firstProvider, response);
                }
                break;
            case 5:
                ProfileEditActivity activity = ((AvatarUploadTarget) first).activity;
                Bitmap bitmap = (Bitmap) second;
                StorageReference iRef = (StorageReference) third;
                // The freshly uploaded bitmap is shown at once, circle-cropped and kept out of
                // Glide's disk cache, with the default rating avatar on error.
                Glide.with(activity).load(bitmap).diskCacheStrategy(DiskCacheStrategy.NONE).circleCrop().error(R.drawable.rating_avatar_default).into(activity.avatarView);
                Game.logEvent(1, "profile_edit", "upload_avatar", "");
                // A local JPEG copy is written to <data dir>/avatars/<user>.jpg, so a user id u1
                // gives <data dir>/avatars/u1.jpg and an empty id gives avatars/.jpg.
                UiUtils.saveBitmap(bitmap, new File(Dictionary.getDataDir(activity) + "/avatars/" + ProfileEditActivity.getUser("") + ".jpg"), false);
                new Thread(new StartupTask(14)).start();
                DebugLog.logInfoTagged("CYVIZA", "updateFirebaseAvatar");
                // The storage reference's download URL is requested only after the local copy is
                // saved, and its outcome goes to ProfileUpdateListener mode 2.
                iRef.getDownloadUrl().addOnCompleteListener(new ProfileUpdateListener(2));
                ProfileRatingActivity.finishCurrent();
                DebugLog.logInfoTagged("CYVIZA", "Upload avatar is ok");
                break;
            case 6:
                Context context = (Context) first;
                n target = (n) second;
                File file = (File) third;
                Uri uri = (Uri) result;
                // Built from the application context rather than the passed context.
                // AvatarLoadListener mode 1 receives the target, uri and file.
                // Loaded off the screen into a future, with AvatarLoadListener mode 1 told of the outcome.
                Glide.with(context.getApplicationContext()).asBitmap().diskCacheStrategy(DiskCacheStrategy.DATA)
                        .listener(new AvatarLoadListener(target, uri, file, 1)).load(uri).submit();
                break;
            case 7:
                Context context2 = (Context) first;
                ImageView imageView = (ImageView) second;
                File file2 = (File) third;
                Uri uri2 = (Uri) result;
                // Unlike kind 6, the image goes straight into the ImageView with every Glide disk
                // cache strategy, circle-cropped. The listener gets the view, the context and the
                // file with mode 0.
                Glide.with(context2.getApplicationContext()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).load(uri2).circleCrop()
                        .error(R.drawable.rating_avatar_default).listener(new AvatarLoadListener(imageView, context2, file2, 0)).into(imageView);
                break;
            case 8:
                LinkEmailActivity el = (LinkEmailActivity) first;
                String email = (String) second;
                String skey = (String) third;
                AuthResult result1 = (AuthResult) result;
                int defaultValue = LinkEmailActivity.defaultValue;
                FirebaseUser user = result1.getUser();
                // The dialog queue is shown before linking starts, so it is up while the email
                // credential built from second and third is linked to the signed-in user.
                DialogHelper.showDialogQueue(el);
                // Registering with the activity scopes the listener to el, so the Tasks API drops
                // it when the activity stops.
                user.linkWithCredential(EmailAuthProvider.getCredential(email, skey))
                        .addOnCompleteListener(el, new SetStateWrapperContinuation(el, 6));
                break;
            default:
                SignUpActivity app = (SignUpActivity) first;
                String email2 = (String) second;
                String skey2 = (String) third;
                AuthResult result2 = (AuthResult) result;
                Disposables disposables = SignUpActivity.defaultInstance;
                // getUser() is read without a null check. The uid fills the first two SignUpTask
                // arguments, followed by the email, the key, the activity, true and mode 3, and
                // the task runs on its own thread.
                String uid = result2.getUser().getUid();
                new Thread(new androidx.media3.exoplayer.source.SignUpTask(uid, uid, email2, skey2, app, true, 3)).start();
                break;
        }
    }
}
