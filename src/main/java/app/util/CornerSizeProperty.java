/*
 * Exposes one entry of a ShapeDrawable's cornerSizes array as an animatable float property, chosen
 * by the index given at construction. setValue writes the entry, updates the linked MaterialButton
 * when its scaled size changes, and redraws the drawable.
 */
package app.util;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import app.callbacks.MultiTypeHandler;

import com.google.android.material.button.MaterialButton;

public final class CornerSizeProperty extends FloatPropertyCompat {
    public final int index;

    public CornerSizeProperty(int index) {
        // The property name combines the index with the "cornerSizeAtIndex" prefix, so each index
        // gets its own name.
        super(android.support.v4.media.SharedSteps.withPrefix(index, "cornerSizeAtIndex"));
        this.index = index;
    }

    @Override // androidx.dynamicanimation.animation.FloatPropertyCompat
    public final float getValue(Object obj) {
        ShapeDrawable drawable = (ShapeDrawable) obj;
        float[] cornerSizes = drawable.cornerSizes;
        // A drawable without a cornerSizes array reads as 0.
        return cornerSizes != null ? cornerSizes[this.index] : 0.0f;
    }

    @Override // androidx.dynamicanimation.animation.FloatPropertyCompat
    public final void setValue(Object obj, float value) {
        ShapeDrawable drawable = (ShapeDrawable) obj;
        float[] cornerSizes = drawable.cornerSizes;
        // Returning early on a missing array or an unchanged value skips the button update and the
        // redraw.
        if (cornerSizes == null || cornerSizes[this.index] == value) {
            return;
        }
        cornerSizes[this.index] = value;
        ShapeChangeListener shapeChangeListener = drawable.shapeChangeListener;
        if (shapeChangeListener != null) {
            float cornerSize = drawable.getCornerSize();
            MaterialButton materialButton = (MaterialButton) ((MultiTypeHandler) shapeChangeListener).payload;
            // The result is truncated, so a corner size of 100 gives 11, and the button is only
            // updated when this number changes.
            int scaledSize = (int) (cornerSize * 0.11f);
            if (materialButton.v != scaledSize) {
                materialButton.v = scaledSize;
                materialButton.j();
                materialButton.invalidate();
            }
        }
        drawable.invalidateSelf();
    }
}
