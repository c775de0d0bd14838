/*
 * Glide bitmap target that shows each loaded bitmap as a circular RoundedBitmapDrawable. It is
 * built with two image views. The superclass gets the first one, while setResource draws into the
 * second, so the rounded image lands in imageView1 whichever view Glide tracks.
 */
package app.dictionary.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.obnevo.cyviza.Game;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public final class RoundAvatarTarget extends BitmapImageViewTarget {

    public final Context context;
    public final ImageView imageView;

    public RoundAvatarTarget(ImageView imageView, Game context, ImageView imageView1) {
        super(imageView);
        this.context = context;
        this.imageView = imageView1;
    }

    @Override
    public final void setResource(Bitmap bitmap) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        drawable.setCircular(true);
        imageView.setImageDrawable(drawable);
    }

    /**
     * Lets a caller holding an untyped result reuse the same rounding; an argument that is not a
     * Bitmap fails the cast.
     */
    public final void showResource(Object resource) {
        setResource((Bitmap) resource);
    }
}
