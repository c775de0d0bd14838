package ui.animation;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.checkbox.b_2;

/**
 * Keeps the checkbox tint on an animated drawable: when the animation starts the tint color for
 * the checkbox's current state is applied, and when it ends the checkbox's tint list is set back.
 */
public final class CheckboxAnimationCallback extends Animatable2Compat.AnimationCallback {

    @NonNull
    public final b_2 checkbox;

    public CheckboxAnimationCallback(@NonNull final b_2 checkbox) {
        this.checkbox = checkbox;
    }

    @Override
    public void onAnimationStart(Drawable drawable) {
        super.onAnimationStart(drawable);
        int[] stateSet = this.checkbox.p;
        ColorStateList tintList = this.checkbox.l;

        // Without a tint list, the drawable is left untouched at both start and end.
        if (tintList != null) {
            // Uses the list's default color when no entry matches the checkbox's current state
            // set.
            drawable.setTint(tintList.getColorForState(stateSet, tintList.getDefaultColor()));
        }
    }

    @Override
    public void onAnimationEnd(final Drawable drawable) {
        super.onAnimationEnd(drawable);
        final ColorStateList originalTintList = this.checkbox.l;
        if (originalTintList != null) {
            // Restores the whole state list so the drawable follows later state changes again,
            // replacing the single color applied at start.
            drawable.setTintList(originalTintList);
        }
    }
}
