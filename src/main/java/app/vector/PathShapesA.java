/*
 * Static helpers that append fixed runs of Compose vector path commands to a PathBuilder, so icon
 * code can chain them. The create methods make a new builder, move it to a start point and return
 * it for more calls. The void helpers extend a builder in place, and the finish methods close the
 * current subpath and return builder.getNodes() as path data. Call order matters: relative
 * commands measure from wherever the previous command left the pen, absolute ones ignore it, and
 * close returns the pen to the subpath's start.
 */
package app.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public abstract class PathShapesA {

    /**
     * Adds absolute lines to (_x1,_y1) and (_x2,_y2), then closes to the subpath start, which
     * outlines a triangle when the pen began there.
     */
    public static void closeTriangle(PathBuilder builder, float _x1, float _y1, float _x2, float _y2) {
        builder.lineTo(_x1, _y1);
        builder.lineTo(_x2, _y2);
        builder.close();
    }

    /**
     * Example: from (0,0) with a=10, b=5, c=-10, d=-5 the pen visits (0,10), (5,10), (5,0) and
     * (0,0), but no close node is added.
     */
    public static void drawRelativeRectangle(PathBuilder builder, float a, float b, float c, float d) {
        builder.verticalLineToRelative(a);
        builder.horizontalLineToRelative(b);
        builder.verticalLineToRelative(c);
        builder.horizontalLineToRelative(d);
    }

    /**
     * Example: lineTo(2,3), then dx=4 and dy=1, leaves the pen at (6,4) with the subpath still
     * open.
     */
    public static void drawStepShape(PathBuilder builder, float x, float y, float dx, float dy) {
        builder.lineTo(x, y);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
    }

    /**
     * After closing, (endX,endY) starts a new subpath and becomes the point the next close returns
     * to.
     */
    public static void moveAfterClosedRectangle(PathBuilder builder, float hdx, float vdy, float endX, float endY) {
        builder.horizontalLineToRelative(hdx);
        builder.verticalLineToRelative(vdy);
        builder.close();
        builder.moveTo(endX, endY);
    }

    /**
     * Example: start (1,1) with dx=3, dy=-1 ends the line at (4,0).
     */
    public static PathBuilder createDiagonalPath(float startX, float startY, float dx, float dy) {
        PathBuilder p = new PathBuilder();
        p.moveTo(startX, startY);
        p.lineToRelative(dx, dy);
        return p;
    }

    /**
     * vDy is passed as the x offset and hDx as the y offset; e.g. start (0,0), endX=5, vDy=2,
     * hDx=3 ends at (7,3).
     */
    public static PathBuilder createElbowPath(float startX, float startY, float endX, float vDy, float hDx) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.horizontalLineTo(endX);
        builder.lineToRelative(vDy, hDx);
        return builder;
    }

    /**
     * endX is absolute and y stays unchanged; the returned list holds every node the builder has
     * collected, not just these two.
     */
    public static List finishHorizontalLine(PathBuilder builder, float endX) {
        builder.horizontalLineTo(endX);
        builder.close();
        return builder.getNodes();
    }

    public static List finishRelativeCorner(PathBuilder builder, float horizontal, float vertical) {
        builder.horizontalLineToRelative(horizontal);
        builder.verticalLineToRelative(vertical);
        builder.close();
        return builder.getNodes();
    }

    /**
     * finalY is absolute, so the vertical leg lands on that y however far the relative line moved.
     */
    public static List finishLinePath(PathBuilder builder, float x, float y, float finalY) {
        builder.lineToRelative(x, y);
        builder.verticalLineTo(finalY);
        builder.close();
        return builder.getNodes();
    }

    /**
     * hDx and vDy are used together as an absolute point for lineTo, not as offsets.
     */
    public static List finishDiagonal(PathBuilder builder, float lineToDX, float lineToDY, float hDx, float vDy) {
        builder.lineToRelative(lineToDX, lineToDY);
        builder.lineTo(hDx, vDy);
        builder.close();
        return builder.getNodes();
    }

    /**
     * hDx is an absolute x target for horizontalLineTo.
     */
    public static void moveAfterHorizontal(PathBuilder builder, float hDx, float newX, float newY) {
        builder.horizontalLineTo(hDx);
        builder.close();
        builder.moveTo(newX, newY);
    }

    /**
     * The final horizontal leg measures from the new start; e.g. newX=2 and hDx=5 put the pen at
     * x=7.
     */
    public static void moveAfterVertical(PathBuilder builder, float vDy, float newX, float newY, float hDx) {
        builder.verticalLineTo(vDy);
        builder.close();
        builder.moveTo(newX, newY);
        builder.horizontalLineToRelative(hDx);
    }

    public static PathBuilder createVerticalStartPath(float startX, float startY, float vRelativeDy, float hRelativeDx) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.verticalLineToRelative(vRelativeDy);
        builder.horizontalLineToRelative(hRelativeDx);
        return builder;
    }

    /**
     * The first horizontal target is absolute and the later legs relative; e.g. start (0,0),
     * hDx=4, vDy=2, hDx2=-1 ends at (3,2).
     */
    public static PathBuilder createMixedPath(float startX, float startY, float hDx, float vDy, float hDx2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.horizontalLineTo(hDx);
        builder.verticalLineToRelative(vDy);
        builder.horizontalLineToRelative(hDx2);
        return builder;
    }

    public static List finishVertical(PathBuilder builder, float vRelativeDy) {
        builder.verticalLineToRelative(vRelativeDy);
        builder.close();
        return builder.getNodes();
    }

    public static List finishRelativeVertical(PathBuilder builder, float lineToDx, float lineToDy, float vDy) {
        builder.lineToRelative(lineToDx, lineToDy);
        builder.verticalLineToRelative(vDy);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Adds only straight segments: an absolute line, an absolute horizontal, a relative vertical,
     * then close.
     */
    public static List finishMixedCurve(PathBuilder builder, float x, float y, float hDx, float vDy) {
        builder.lineTo(x, y);
        builder.horizontalLineTo(hDx);
        builder.verticalLineToRelative(vDy);
        builder.close();
        return builder.getNodes();
    }

    public static void drawRelativeZigzag(PathBuilder builder, float a, float b, float c, float d) {
        builder.lineToRelative(a, b);
        builder.verticalLineToRelative(c);
        builder.horizontalLineToRelative(d);
    }

    /**
     * second and hStart become the absolute x and y of the new subpath start.
     */
    public static void moveAfterVerticalRelative(PathBuilder builder, float first, float second, float hStart) {
        builder.verticalLineToRelative(first);
        builder.close();
        builder.moveTo(second, hStart);
    }

    /**
     * Closing first ends the previous subpath before the move; dx and dy are absolute coordinates
     * for lineTo.
     */
    public static void moveThenLine(PathBuilder builder, float newX, float newY, float dx, float dy) {
        builder.close();
        builder.moveTo(newX, newY);
        builder.lineTo(dx, dy);
    }

    public static void moveAfterRelativeLine(PathBuilder builder, float a, float b, float newX, float newY) {
        builder.lineToRelative(a, b);
        builder.close();
        builder.moveTo(newX, newY);
    }

    /**
     * Example: from the subpath start (0,0), (4,0) then (-2,3) outlines the triangle (0,0), (4,0),
     * (2,3).
     */
    public static void closeRelativeTriangle(PathBuilder builder, float a, float b, float c, float d) {
        builder.lineToRelative(a, b);
        builder.lineToRelative(c, d);
        builder.close();
    }

    public static List finishVerticalDiagonal(PathBuilder builder, float verticalDy, float diagonalDx, float diagonalDy) {
        builder.verticalLineToRelative(verticalDy);
        builder.lineToRelative(diagonalDx, diagonalDy);
        builder.close();
        return builder.getNodes();
    }

    public static List finishDoubleDiagonal(PathBuilder builder, float first, float second, float third, float fourth) {
        builder.lineToRelative(first, second);
        builder.lineToRelative(third, fourth);
        builder.close();
        return builder.getNodes();
    }

    public static void closeZigzag(PathBuilder builder, float vDy1, float hDx, float vDy2) {
        builder.verticalLineToRelative(vDy1);
        builder.horizontalLineToRelative(hDx);
        builder.verticalLineToRelative(vDy2);
        builder.close();
    }

    public static void closeStepShape(PathBuilder builder, float x, float y, float hDx, float vDy) {
        builder.lineTo(x, y);
        builder.horizontalLineToRelative(hDx);
        builder.verticalLineToRelative(vDy);
        builder.close();
    }

    /**
     * The relative leg measures from (lineToX,lineToY); e.g. (2,2) plus (1,-3) reaches (3,-1)
     * before closing.
     */
    public static List finishLineAndClose(PathBuilder builder, float lineToX, float lineToY, float lineToDX, float lineToDY) {
        builder.lineTo(lineToX, lineToY);
        builder.lineToRelative(lineToDX, lineToDY);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Unlike drawStepShape, hDx is an absolute x; after lineTo(2,3), hDx=4 moves to x=4, not 6.
     */
    public static void drawLineStep(PathBuilder builder, float x, float y, float hDx, float vDy) {
        builder.lineTo(x, y);
        builder.horizontalLineTo(hDx);
        builder.verticalLineToRelative(vDy);
    }

    public static List finishStepShape(PathBuilder builder, float x, float y, float dx, float dy) {
        builder.lineTo(x, y);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.close();
        return builder.getNodes();
    }

    /**
     * The relative step measures from (newX,newY), so it does not depend on where the closed
     * subpath ended.
     */
    public static void moveThenRelativeStep(PathBuilder builder, float newX, float newY, float hDx, float vDy) {
        builder.close();
        builder.moveTo(newX, newY);
        builder.horizontalLineToRelative(hDx);
        builder.verticalLineToRelative(vDy);
    }
}
