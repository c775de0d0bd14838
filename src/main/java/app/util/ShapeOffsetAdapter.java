/*
 * Adjusts corner sizes for a drawable's inset. Relative sizes pass through unchanged; all others
 * are wrapped in AdjustedCornerSize with the negated inset.
 */
package app.util;

public final class ShapeOffsetAdapter {
    public final ShapeDrawable shapeModel;

    public ShapeOffsetAdapter(ShapeDrawable drawable) {
        this.shapeModel = drawable;
    }

    public CornerSize applyTo(CornerSize cornerSize) {
        return cornerSize instanceof RelativeCornerSize ? cornerSize : new AdjustedCornerSize(-this.shapeModel.getInset(), cornerSize);
    }
}
