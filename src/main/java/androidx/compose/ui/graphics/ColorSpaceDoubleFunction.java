/*
 * Wraps a platform ColorSpace as a DoubleFunction, sending each value to one of two
 * ColorSpaceVerificationHelper calls chosen by a mode fixed at construction.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class ColorSpaceDoubleFunction implements DoubleFunction {
    public final ColorSpace colorSpace;

    public final int mode;


    public ColorSpaceDoubleFunction(int mode, ColorSpace colorSpace) {
        this.mode = mode;
        this.colorSpace = colorSpace;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {

        // Only mode 0 takes the first call; any other value, such as 1 or a negative, takes the
        // default.
        switch (mode) {
            case 0:
                return ColorSpaceVerificationHelper.d(colorSpace, d);
            default:
                return ColorSpaceVerificationHelper.a(colorSpace, d);
        }
    }
}
