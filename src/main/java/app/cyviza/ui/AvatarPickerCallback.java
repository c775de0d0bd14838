/*
 * Handles the result of an image pick for the profile editor. A non-null URI is logged and a
 * loading drawable is put in the activity's avatar view. Then Glide starts loading that URI as a
 * bitmap and hands the result to an AvatarUploadTarget for the same activity. A null URI, meaning
 * nothing was picked, is only logged.
 */
package app.cyviza.ui;

import com.obnevo.cyviza.R;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.res.ResourcesCompat;

import app.log.DebugLog;

import com.obnevo.cyviza.achievement.ProfileEditActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.graphics.Bitmap;

public final class AvatarPickerCallback implements ActivityResultCallback<Uri> {
    /**
     * Held so the callback can reach the avatar view, resources and application context of the
     * editor that registered it.
     */
    public final ProfileEditActivity activity;

    public AvatarPickerCallback(ProfileEditActivity profileEditActivity) {
        this.activity = profileEditActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Uri uri) {
        if (uri != null) {
            DebugLog.logDebug("CYVIZA", "PhotoPicker selected URI: " + uri);
            DebugLog.logInfoTagged("CYVIZA", "Choose avatar URI: " + uri);
            ProfileEditActivity profileEditActivity = this.activity;
            profileEditActivity.avatarView.setImageDrawable(ResourcesCompat.getDrawable(profileEditActivity.getResources(), R.drawable.avatar_loading_k6, null));
            // Using the application context means this Glide request is not bound to the
            // activity's lifecycle.
            RequestBuilder<Bitmap> request = Glide.with(profileEditActivity.getApplicationContext()).asBitmap().load(uri).placeholder(R.drawable.rating_avatar_default);
            // AvatarUploadTarget receives the loaded image for this activity (on the main thread).
            request.into(new AvatarUploadTarget(profileEditActivity));
            // Returning here skips the "no media selected" log below.
            return;
        }
        DebugLog.logDebug("CYVIZA", "PhotoPicker: no media selected");
    }
}
