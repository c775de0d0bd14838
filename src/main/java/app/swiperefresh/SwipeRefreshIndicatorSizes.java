/*
 * Immutable value holding the five sizes of a refresh indicator, each a Dp kept as a raw float.
 * equals compares every field through Dp's own equality, and hashCode draws on the same five
 * fields, so equal instances hash alike.
 */
package app.swiperefresh;

import androidx.compose.animation.DpHelpers;
import androidx.compose.ui.unit.Dp;

public final class SwipeRefreshIndicatorSizes {
    public final float size;
    public final float arcRadius;
    public final float strokeWidth;
    public final float arrowWidth;
    public final float arrowHeight;

    public SwipeRefreshIndicatorSizes(float size, float arcRadius, float strokeWidth, float arrowWidth, float arrowHeight) {
        this.size = size;
        this.arcRadius = arcRadius;
        this.strokeWidth = strokeWidth;
        this.arrowWidth = arrowWidth;
        this.arrowHeight = arrowHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SwipeRefreshIndicatorSizes)) return false;
        SwipeRefreshIndicatorSizes that = (SwipeRefreshIndicatorSizes) other;
        return Dp.equals_impl0(size, that.size) &&
                Dp.equals_impl0(arcRadius, that.arcRadius) &&
                Dp.equals_impl0(strokeWidth, that.strokeWidth) &&
                Dp.equals_impl0(arrowWidth, that.arrowWidth) &&
                Dp.equals_impl0(arrowHeight, that.arrowHeight);
    }

    @Override
    public final int hashCode() {
        // Starts from size times 31, mixes in arcRadius, strokeWidth and arrowWidth in turn with
        // factor 31, then adds arrowHeight last.
        return Dp.hashCode_impl(arrowHeight) +
                DpHelpers.mixHash(arrowWidth,
                        DpHelpers.mixHash(strokeWidth,
                                DpHelpers.mixHash(arcRadius,
                                        Dp.hashCode_impl(size) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SwipeRefreshIndicatorSizes(size=");
        // Each call passes a field together with the label of the field after it, so arrowHeight
        // is appended alone before the closing parenthesis.
        DpHelpers.appendDp(sb, ", arcRadius=", size);
        DpHelpers.appendDp(sb, ", strokeWidth=", arcRadius);
        DpHelpers.appendDp(sb, ", arrowWidth=", strokeWidth);
        DpHelpers.appendDp(sb, ", arrowHeight=", arrowWidth);
        sb.append(Dp.toString_impl(arrowHeight));
        sb.append(')');
        return sb.toString();
    }
}
