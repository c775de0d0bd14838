/*
 * Static helpers that add a fixed run of line commands to a Compose PathBuilder in one call. Start
 * helpers create a builder and moveTo a point. Extend helpers append segments to a builder the
 * caller owns. Helpers that close the contour return the builder's node list. Calls ending in
 * Relative move by an offset from the current point, while the others set absolute coordinates, so
 * each argument's meaning depends on its position. Two members stand apart: one maps token ids to
 * names, and one appends a resource string.
 */
package app.ui2;

import android.content.res.Resources;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public abstract class VectorPaths {

    /**
     * All four steps are relative. From (0,0), the arguments (5, 3, -5, -3) pass (0,5), (3,5) and
     * (3,0) and return to (0,0) before close, tracing a 3 by 5 rectangle.
     */
    public static void closedRelativeSteps(PathBuilder pathBuilder, float v1, float h1, float v2, float h2) {
        pathBuilder.verticalLineToRelative(v1);
        pathBuilder.horizontalLineToRelative(h1);
        pathBuilder.verticalLineToRelative(v2);
        pathBuilder.horizontalLineToRelative(h2);
        pathBuilder.close();
    }

    /**
     * Horizontal steps are relative and vertical ones absolute: from (1,1), the arguments (2, 4,
     * 3, 0) reach (3,1), (3,4), (6,4) and (6,0).
     */
    public static void stepRelAbsSteps(PathBuilder pathBuilder, float h1, float v1, float h2, float v2) {
        pathBuilder.horizontalLineToRelative(h1);
        pathBuilder.verticalLineTo(v1);
        pathBuilder.horizontalLineToRelative(h2);
        pathBuilder.verticalLineTo(v2);
    }

    /**
     * From (1,2), the arguments (5, 3, -2, 1) reach (5,2), then (5,5), then (3,6) by the diagonal.
     */
    public static void horizVertDiagonal(PathBuilder pathBuilder, float h, float v, float dx, float dy) {
        pathBuilder.horizontalLineTo(h);
        pathBuilder.verticalLineToRelative(v);
        pathBuilder.lineToRelative(dx, dy);
    }

    /**
     * Ids outside 1 to 7, including 0, return the four-letter text "null", not a null reference.
     */
    public static String tokenTypeName(int id) {
        switch (id) {
            case 1:
                return "Doctype";
            case 2:
                return "StartTag";
            case 3:
                return "EndTag";
            case 4:
                return "Comment";
            case 5:
                return "Character";
            case 6:
                return "XmlDecl";
            case 7:
                return "EOF";
            default:
                return "null";
        }
    }

    /**
     * Starts a new builder at (moveX, moveY). v1 is then used as an absolute y, h as a relative
     * x and v2 as a relative y. Example: (2, 3, 10, 4, -5) ends at (6, 5).
     */
    public static PathBuilder startPath(float moveX, float moveY, float v1, float h, float v2) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.verticalLineTo(v1);
        pathBuilder.horizontalLineToRelative(h);
        pathBuilder.verticalLineToRelative(v2);
        return pathBuilder;
    }

    /**
     * Appends to the caller's builder, so sb keeps the added text, and returns the whole contents
     * rather than only the resource string.
     */
    public static String appendResourceString(Resources res, int resId, StringBuilder sb) {
        sb.append(res.getString(resId));
        return sb.toString();
    }

    /**
     * The returned list holds every node added to the builder so far. From (0,0), the arguments
     * (4, 4, 0) go to (4,4) and then (0,4), and close returns to the subpath's start.
     */
    public static List triangleNodes(PathBuilder pb, float dx, float dy, float h) {
        pb.lineToRelative(dx, dy);
        pb.horizontalLineTo(h);
        pb.close();
        return pb.getNodes();
    }

    public static List quadNodes(PathBuilder pathBuilder, float v, float h, float x, float y) {
        pathBuilder.verticalLineToRelative(v);
        pathBuilder.horizontalLineToRelative(h);
        pathBuilder.lineTo(x, y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void stepHorizVert(PathBuilder pathBuilder, float h1, float v, float h2) {
        pathBuilder.horizontalLineToRelative(h1);
        pathBuilder.verticalLineTo(v);
        pathBuilder.horizontalLineToRelative(h2);
    }

    public static void stepsHorizVertMix(PathBuilder pathBuilder, float h1, float v1, float h2, float v2) {
        pathBuilder.horizontalLineTo(h1);
        pathBuilder.verticalLineToRelative(v1);
        pathBuilder.horizontalLineToRelative(h2);
        pathBuilder.verticalLineTo(v2);
    }

    /**
     * Both vTo and the line end are absolute: from (2,2), a vTo of 6 and a line end of (8,6) go to
     * (2,6) and then (8,6).
     */
    public static PathBuilder startLinePath(float moveX, float moveY, float vTo, float lX, float lY) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.verticalLineTo(vTo);
        pathBuilder.lineTo(lX, lY);
        return pathBuilder;
    }

    public static List closedSegmentNodes(PathBuilder builder, float lrX, float lrY, float hrX) {
        builder.lineToRelative(lrX, lrY);
        builder.horizontalLineToRelative(hrX);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Every argument is an offset, taken in the order h, v, h, v. From (0,0), the arguments (4, 2,
     * -4, -2) trace a 4 by 2 rectangle.
     */
    public static List closedRelativeRectNodes(PathBuilder builder, float dx, float dy, float width, float height) {
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(width);
        builder.verticalLineToRelative(height);
        builder.close();
        return builder.getNodes();
    }

    public static void stepRelRelAbs(PathBuilder builder, float v1, float v2, float v3) {
        builder.horizontalLineToRelative(v1);
        builder.verticalLineToRelative(v2);
        builder.horizontalLineTo(v3);
    }

    public static void rectStepsRelative(PathBuilder builder, float h1, float v1, float h2, float v2) {
        builder.horizontalLineToRelative(h1);
        builder.verticalLineToRelative(v1);
        builder.horizontalLineToRelative(h2);
        builder.verticalLineTo(v2);
    }

    /**
     * v2 and v3 are the x and y offsets of the diagonal, not vertical values; only v1 is absolute.
     */
    public static void verticalDiagonalSteps(PathBuilder builder, float v1, float v2, float v3, float v4) {
        builder.verticalLineTo(v1);
        builder.lineToRelative(v2, v3);
        builder.verticalLineToRelative(v4);
    }

    /**
     * The absolute and relative roles are the reverse of verticalDiagonalSteps: v1 is relative and
     * v4 is absolute.
     */
    public static void verticalDiagonalStepsB(PathBuilder builder, float v1, float v2, float v3, float v4) {
        builder.verticalLineToRelative(v1);
        builder.lineToRelative(v2, v3);
        builder.verticalLineTo(v4);
    }

    public static void diagonalHorizVertSteps(PathBuilder builder, float d0, float d1, float h, float v) {
        builder.lineToRelative(d0, d1);
        builder.horizontalLineToRelative(h);
        builder.verticalLineToRelative(v);
    }

    public static void horizDiagonalSteps(PathBuilder builder, float v1, float dx, float dy, float v2) {
        builder.horizontalLineToRelative(v1);
        builder.lineToRelative(dx, dy);
        builder.horizontalLineTo(v2);
    }

    public static void vertHorizDiagonal(PathBuilder builder, float v1, float h, float dx, float dy) {
        builder.verticalLineToRelative(v1);
        builder.horizontalLineTo(h);
        builder.lineToRelative(dx, dy);
    }

    /**
     * From (1,1), the arguments (3, 5, -2) reach (1,4), then (5,4), then (5,2).
     */
    public static PathBuilder startStepPath(float moveX, float moveY, float v1, float h2, float v2) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.verticalLineToRelative(v1);
        pathBuilder.horizontalLineTo(h2);
        pathBuilder.verticalLineToRelative(v2);
        return pathBuilder;
    }

    public static List closedStepDiagonalNodes(PathBuilder builder, float h1, float d1, float d2, float h2) {
        builder.horizontalLineToRelative(h1);
        builder.lineToRelative(d1, d2);
        builder.horizontalLineTo(h2);
        builder.close();
        return builder.getNodes();
    }

    public static void stepVertHorizRel(PathBuilder builder, float v, float h, float vRel) {
        builder.verticalLineTo(v);
        builder.horizontalLineTo(h);
        builder.verticalLineToRelative(vRel);
    }

    /**
     * Finishes the current contour at x = h and closes it before moveTo starts a new subpath, so a
     * later close returns to (moveX, moveY).
     */
    public static void closeAndMoveVertical(PathBuilder pathBuilder, float h, float moveX, float moveY, float v) {
        pathBuilder.horizontalLineTo(h);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.verticalLineTo(v);
    }

    /**
     * Makes the same steps as stepRelAbsSteps, adds a close, and returns the nodes for the whole
     * path so far.
     */
    public static List closedStepsNodes(PathBuilder builder, float h1, float v1, float h2, float v2) {
        builder.horizontalLineToRelative(h1);
        builder.verticalLineTo(v1);
        builder.horizontalLineToRelative(h2);
        builder.verticalLineTo(v2);
        builder.close();
        return builder.getNodes();
    }

    public static void stepHorizVertHorizAbs(PathBuilder builder, float h1, float v1, float h2) {
        builder.horizontalLineTo(h1);
        builder.verticalLineToRelative(v1);
        builder.horizontalLineTo(h2);
    }

    /**
     * Every step is absolute, so the current point before the call only sets where the first
     * horizontal segment starts.
     */
    public static void absoluteStepsPath(PathBuilder builder, float h1, float v1, float h2, float v2) {
        builder.horizontalLineTo(h1);
        builder.verticalLineTo(v1);
        builder.horizontalLineTo(h2);
        builder.verticalLineTo(v2);
    }

    public static void mixedStepsPath(PathBuilder builder, float h1, float v1, float h2, float v2) {
        builder.horizontalLineToRelative(h1);
        builder.verticalLineToRelative(v1);
        builder.horizontalLineTo(h2);
        builder.verticalLineToRelative(v2);
    }

    /**
     * Closes first, so the new subpath begins at (moveX, moveY) instead of extending the old
     * contour.
     */
    public static void closeMoveSteps(PathBuilder builder, float moveX, float moveY, float v, float h) {
        builder.close();
        builder.moveTo(moveX, moveY);
        builder.verticalLineToRelative(v);
        builder.horizontalLineTo(h);
    }

    /**
     * Vertical steps are relative, the first horizontal step is absolute and the last is relative.
     * From (0,0), the arguments (2, 5, 1, -3) reach (0,2), (5,2), (5,3) and (2,3).
     */
    public static void stepsMixedVertPath(PathBuilder builder, float v1, float h1, float v2, float h2) {
        builder.verticalLineToRelative(v1);
        builder.horizontalLineTo(h1);
        builder.verticalLineToRelative(v2);
        builder.horizontalLineToRelative(h2);
    }

}
