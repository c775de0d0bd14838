/*
 * Holds the shareable state behind ShapeDrawable: shape appearance, colours, tint mode, alpha,
 * scale, elevation, shadow settings and padding. The copy constructor gives padding its own Rect
 * but shares the appearance, colour lists, edge treatment and shadow support by reference.
 * newDrawable builds a fresh ShapeDrawable from this state with both of its paths marked dirty.
 */
package app.util;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import shadow.ShadowSupport;

public class ShapeDrawableState extends Drawable.ConstantState {
    public ShadowSupport shadowSupport;
    public ShapeAppearanceModel shapeAppearance;
    public float shadowRadius = 0.0f;
    public Rect padding = null;
    public int shadowAlpha = 0;
    public int shadowColor = 0;
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;
    public EdgeTreatment edgeTreatment;
    public float cornerSize;
    public ColorStateList fillColor = null;
    public ColorStateList strokeColor = null;
    public ColorStateList strokeTint = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    public int alpha = 255;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float elevation = 0.0f;

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // Returning 0 declares that no configuration change affects this state.
        return 0;
    }

    public ShapeDrawableState(ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        // The rest starts from the field defaults: alpha 255, unit scale, no elevation or shadow,
        // FILL_AND_STROKE painting and SRC_IN tinting.
        this.shadowSupport = null;
    }

    public ShapeDrawableState(ShapeDrawableState shapeDrawableState) {
        this.shapeAppearance = shapeDrawableState.shapeAppearance;
        this.edgeTreatment = shapeDrawableState.edgeTreatment;
        this.shadowSupport = shapeDrawableState.shadowSupport;
        this.cornerSize = shapeDrawableState.cornerSize;
        this.fillColor = shapeDrawableState.fillColor;
        this.strokeColor = shapeDrawableState.strokeColor;
        this.tintMode = shapeDrawableState.tintMode;
        this.strokeTint = shapeDrawableState.strokeTint;
        this.alpha = shapeDrawableState.alpha;
        this.scaleX = shapeDrawableState.scaleX;
        this.shadowColor = shapeDrawableState.shadowColor;
        this.scaleY = shapeDrawableState.scaleY;
        this.elevation = shapeDrawableState.elevation;
        this.shadowRadius = shapeDrawableState.shadowRadius;
        this.shadowAlpha = shapeDrawableState.shadowAlpha;
        this.paintStyle = shapeDrawableState.paintStyle;
        // Padding is the only value copied into a new object, so changing the copy's padding
        // leaves the source untouched; a null source padding stays null.
        if (shapeDrawableState.padding != null) {
            this.padding = new Rect(shapeDrawableState.padding);
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable() {
        ShapeDrawable drawable = new ShapeDrawable(this);
        // Both the fill and stroke paths are flagged for rebuilding, so the new drawable computes
        // them from this state instead of reusing any existing geometry.
        drawable.pathDirty = true;
        drawable.strokePathDirty = true;
        return drawable;
    }
}
