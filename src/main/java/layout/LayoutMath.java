package layout;

import app.ui2.TouchWidget;

/**
 * Placing widgets on the screen: positions given in design units are multiplied by the screen's
 * scale, and a widget is centred on a point by taking part of its width off.
 */
public final class LayoutMath {
    private LayoutMath() {
    }

    /** The x that puts widget's width / divisor to the left of center (centred for 2). */
    public static float centered(TouchWidget widget, float divisor, float center) {
        return center - widget.getWidth() / divisor;
    }

    /** Moves widget to x and to designY design units down, shifted by offsetY pixels. */
    public static void placeAt(float scale, float designY, float offsetY, TouchWidget widget, float x) {
        widget.setPosition(x, scale * designY + offsetY);
    }
}
