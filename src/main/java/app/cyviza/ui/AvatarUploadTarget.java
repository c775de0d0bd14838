/*
 * Receives a bitmap from a Glide load, encodes it as JPEG and uploads the bytes to Firebase
 * Storage under a per-user avatars path. Upload failure goes to a CrashFailureListener. Success
 * goes to u_2, which receives this target, the bitmap and the storage reference.
 */
package app.cyviza.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.device.CrashFailureListener;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.obnevo.cyviza.achievement.ProfileEditActivity;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class AvatarUploadTarget extends CustomTarget<Bitmap> {

    public final ProfileEditActivity activity;

    public AvatarUploadTarget(ProfileEditActivity activity) {
        // Asks Glide to deliver the bitmap at a 512 by 512 target size.
        super(512, 512);
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        StorageReference ref = FirebaseStorage.getInstance()
                .getReference("avatars/" + ProfileEditActivity.getUser("") + ".jpg");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting, and the whole encoded image is held in memory
        // before the upload starts.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] data = baos.toByteArray();
        ref.putBytes(data)
                .addOnFailureListener(new CrashFailureListener(5))
                .addOnSuccessListener(new com.google.firebase.inappmessaging.internal.u_2(this, bitmap, ref, 5));
    }

    /**
     * Nothing to release here, because the bitmap is never kept in a field.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
