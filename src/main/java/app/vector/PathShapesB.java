/*
 * A second set of static PathBuilder helpers in the same style. The void helpers append commands
 * in place, the create methods return a builder already moved to a start point, and the finish
 * methods close the subpath and return getNodes(). Each helper mixes absolute commands, which
 * ignore the current point, with relative ones, which offset from it. The same numbers can
 * therefore land on very different points depending on which helper is called.
 */
package app.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public abstract class PathShapesB {

    /**
     * b and c form an absolute point between two relative horizontal legs; e.g. from x=0, a=3
     * reaches x=3 before the jump to (b,c).
     */
    public static void closeHorizontalStep(PathBuilder builder, float a, float b, float c, float d) {
        builder.horizontalLineToRelative(a);
        builder.lineTo(b, c);
        builder.horizontalLineToRelative(d);
        builder.close();
    }

    /**
     * Starts a new subpath without closing the old one; hDx is an absolute x.
     */
    public static void moveThenVerticalStep(PathBuilder builder, float newX, float newY, float vDy, float hDx) {
        builder.moveTo(newX, newY);
        builder.verticalLineToRelative(vDy);
        builder.horizontalLineTo(hDx);
    }

    /**
     * Example: from (0,0), vDy=2 and hDx=3 visit (0,2) and (3,2), then the line runs to the
     * absolute (midX,midY).
     */
    public static void drawCornerStep(PathBuilder builder, float vDy, float hDx, float midX, float midY) {
        builder.verticalLineToRelative(vDy);
        builder.horizontalLineToRelative(hDx);
        builder.lineTo(midX, midY);
    }

    /**
     * Both legs after the move are relative, so they measure from (newX,newY).
     */
    public static void moveAfterCloseStep(PathBuilder builder, float newX, float newY, float vDy, float hDx) {
        builder.close();
        builder.moveTo(newX, newY);
        builder.verticalLineToRelative(vDy);
        builder.horizontalLineToRelative(hDx);
    }

    /**
     * Returns a fresh builder whose only node is the move to (startX,startY).
     */
    public static PathBuilder createStartPath(float startX, float startY) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        return builder;
    }

    /**
     * This create method already closes, so later commands start from (startX,startY); e.g. start
     * (1,1) with 4, 2, -4 outlines (1,1), (5,1), (5,3), (1,3).
     */
    public static PathBuilder createClosedStepPath(float startX, float startY, float hDx1, float vDy1, float hDx2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.horizontalLineToRelative(hDx1);
        builder.verticalLineToRelative(vDy1);
        builder.horizontalLineToRelative(hDx2);
        builder.close();
        return builder;
    }

    /**
     * vDy is an absolute y target.
     */
    public static List finishVerticalLine(PathBuilder builder, float vDy) {
        builder.verticalLineTo(vDy);
        builder.close();
        return builder.getNodes();
    }

    /**
     * vRelativeDy is used as the x offset and vRelativeDx as the y offset.
     */
    public static List finishRelativeLine(PathBuilder builder, float vRelativeDy, float vRelativeDx) {
        builder.lineToRelative(vRelativeDy, vRelativeDx);
        builder.close();
        return builder.getNodes();
    }

    /**
     * lineToDx is the absolute x of the last leg; e.g. from (0,0), 2, 3, 1 and 0 visit (0,2),
     * (3,2), (3,3), (0,3).
     */
    public static List finishZigzagShape(PathBuilder builder, float vDy1, float hDx, float vDy2, float lineToDx) {
        builder.verticalLineToRelative(vDy1);
        builder.horizontalLineToRelative(hDx);
        builder.verticalLineToRelative(vDy2);
        builder.horizontalLineTo(lineToDx);
        builder.close();
        return builder.getNodes();
    }

    /**
     * hDx is used as an absolute y target for verticalLineTo.
     */
    public static void closeRelativeVertical(PathBuilder builder, float lineX, float lineY, float hDx) {
        builder.lineToRelative(lineX, lineY);
        builder.verticalLineTo(hDx);
        builder.close();
    }

    public static void drawLineVerticalStep(PathBuilder builder, float x, float y, float vDy, float hDx) {
        builder.lineTo(x, y);
        builder.verticalLineTo(vDy);
        builder.horizontalLineToRelative(hDx);
    }

    /**
     * vRelativeDy is used as a horizontal offset; e.g. start (0,0), 2, then (1,1) ends at (3,1).
     */
    public static PathBuilder createRelativeStartPath(float startX, float startY, float vRelativeDy, float lineToDx, float lineToDy) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.horizontalLineToRelative(vRelativeDy);
        builder.lineToRelative(lineToDx, lineToDy);
        return builder;
    }

    /**
     * Smooth relative cubic: its first control point mirrors the previous cubic's second control
     * point about the current point, or equals the current point after a non-cubic command.
     * (dx1,dy1) is the second control point and (dx2,dy2) the end.
     */
    public static List finishReflectiveCurve(PathBuilder builder, float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Both vertical targets are absolute while the horizontal leg is relative.
     */
    public static void drawVerticalZigzag(PathBuilder builder, float vDy1, float hDx, float vDy2) {
        builder.verticalLineTo(vDy1);
        builder.horizontalLineToRelative(hDx);
        builder.verticalLineTo(vDy2);
    }

    public static void drawRelativeVerticalStep(PathBuilder builder, float a, float b, float c, float d) {
        builder.lineToRelative(a, b);
        builder.verticalLineTo(c);
        builder.horizontalLineToRelative(d);
    }

    /**
     * The new subpath starts at (newX,newY) only after the absolute line has been closed.
     */
    public static void moveAfterLineClose(PathBuilder builder, float lineToX, float lineToY, float newX, float newY) {
        builder.lineTo(lineToX, lineToY);
        builder.close();
        builder.moveTo(newX, newY);
    }

    public static void drawHorizontalZigzag(PathBuilder builder, float hDx1, float lineToX, float lineToY, float hDx2) {
        builder.horizontalLineToRelative(hDx1);
        builder.lineTo(lineToX, lineToY);
        builder.horizontalLineToRelative(hDx2);
    }

    /**
     * Opens a new subpath without closing the previous one, and all three commands are absolute.
     */
    public static void drawAbsoluteCorner(PathBuilder builder, float startX, float startY, float hDx, float vDy) {
        builder.moveTo(startX, startY);
        builder.horizontalLineTo(hDx);
        builder.verticalLineTo(vDy);
    }

    public static void moveAfterCloseVertical(PathBuilder builder, float newX, float newY, float hDx, float vDy) {
        builder.close();
        builder.moveTo(newX, newY);
        builder.horizontalLineTo(hDx);
        builder.verticalLineToRelative(vDy);
    }

    public static void moveAfterHorizontalRelative(PathBuilder builder, float a, float b, float newX, float newY) {
        builder.horizontalLineToRelative(a);
        builder.verticalLineTo(b);
        builder.close();
        builder.moveTo(newX, newY);
    }

    /**
     * Example: from (0,0), hTarget=4, vDy1=2, hDx=-1, vTarget=5 visits (4,0), (4,2), (3,2), (3,5),
     * then closes.
     */
    public static void closeZigzagStep(PathBuilder builder, float hTarget, float vDy1, float hDx, float vTarget) {
        builder.horizontalLineTo(hTarget);
        builder.verticalLineToRelative(vDy1);
        builder.horizontalLineToRelative(hDx);
        builder.verticalLineTo(vTarget);
        builder.close();
    }

    public static void moveAfterCorner(PathBuilder builder, float hDx, float vDy, float startX, float startY) {
        builder.horizontalLineTo(hDx);
        builder.verticalLineTo(vDy);
        builder.close();
        builder.moveTo(startX, startY);
    }

    /**
     * hDx and vDy form the absolute point for lineTo, and vDy2 then offsets that y.
     */
    public static PathBuilder createVerticalLinePath(float startX, float startY, float hDx, float vDy, float vDy2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.lineTo(hDx, vDy);
        builder.verticalLineToRelative(vDy2);
        return builder;
    }

    /**
     * Example: from (0,0), b=2 then (c,d)=(3,-2) reaches (3,0) before closing.
     */
    public static void closeRelativeLine(PathBuilder builder, float b, float c, float d) {
        builder.verticalLineToRelative(b);
        builder.lineToRelative(c, d);
        builder.close();
    }

    public static void drawAbsoluteStep(PathBuilder builder, float x, float y, float hDx, float vDy) {
        builder.lineTo(x, y);
        builder.horizontalLineTo(hDx);
        builder.verticalLineTo(vDy);
    }

    /**
     * Example: from (0,0), dx=3 then (dx2,dy)=(-1,2) reaches (2,2) before closing.
     */
    public static void closeHorizontalLine(PathBuilder builder, float dx, float dx2, float dy) {
        builder.horizontalLineToRelative(dx);
        builder.lineToRelative(dx2, dy);
        builder.close();
    }

    /**
     * x is an absolute target and the other three legs are relative offsets.
     */
    public static void drawRelativeStep(PathBuilder builder, float x, float y, float dx, float dy) {
        builder.horizontalLineTo(x);
        builder.verticalLineToRelative(y);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
    }

    /**
     * x is an absolute y target, and (y,dx) is the absolute point for lineTo.
     */
    public static void closeVerticalLine(PathBuilder builder, float x, float y, float dx) {
        builder.verticalLineTo(x);
        builder.lineTo(y, dx);
        builder.close();
    }

    /**
     * Only the first vertical target is absolute; the three following legs are relative.
     */
    public static void drawVerticalRelativeStep(PathBuilder builder, float x, float y, float dx, float dy) {
        builder.verticalLineTo(x);
        builder.horizontalLineToRelative(y);
        builder.verticalLineToRelative(dx);
        builder.horizontalLineToRelative(dy);
    }

    /**
     * All three commands are absolute, so the end point is (d,c) wherever the pen began.
     */
    public static void drawAbsoluteLine(PathBuilder builder, float a, float b, float c, float d) {
        builder.lineTo(a, b);
        builder.verticalLineTo(c);
        builder.horizontalLineTo(d);
    }
}
