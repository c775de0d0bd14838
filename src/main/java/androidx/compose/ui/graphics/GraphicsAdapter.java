/*
 * Gathers platform lookups and one mode-switched implementation of four interfaces. The mode is
 * fixed at construction and picks which ColorSpaces or TextInclusionStrategy helper invoke and
 * isIncluded delegate to, while filter and getInterpolation ignore it. The static members read a
 * Configuration field, return fixed ColorSpace.Named constants, or cast or test an Object against
 * a platform type.
 */
package androidx.compose.ui.graphics;

import android.content.res.Configuration;
import android.graphics.ColorSpace;
import android.view.DisplayCutout;
import android.view.ScrollCaptureSession;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

public final class GraphicsAdapter implements DoubleFunction, TextInclusionStrategy, VisualTransformation, Interpolator {

    /**
     * One instance serves one role, yet both switches read this same field, so a mode meant for
     * invoke still reaches the default branch if isIncluded is called.
     */
    public final int mode;

    public GraphicsAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * Reads the field directly, so it needs a platform release that defines fontWeightAdjustment.
     */
    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    public static ColorSpace.Named getNamedBt709() {
        return ColorSpace.Named.BT709;
    }

    /**
     * Unchecked cast: a non-null object of another type throws ClassCastException, and null comes
     * back as null; the other as-methods behave the same way.
     */
    public static AutofillId asAutofillId(Object obj) {
        return (AutofillId) obj;
    }

    public static ColorSpace asColorSpace(Object obj) {
        return (ColorSpace) obj;
    }

    public static ContentCaptureSession asContentCaptureSession(Object obj) {
        return (ContentCaptureSession) obj;
    }

    public static DisplayCutout asDisplayCutout(Object obj) {
        return (DisplayCutout) obj;
    }

    public static ScrollCaptureSession asScrollCaptureSession(Object obj) {
        return (ScrollCaptureSession) obj;
    }

    /**
     * Lets a caller test before asDisplayCutout so that cast cannot fail; null gives false.
     */
    public static boolean isDisplayCutout(Object obj) {
        return obj instanceof DisplayCutout;
    }

    @Override // androidx.compose.ui.text.input.VisualTransformation
    public TransformedText filter(AnnotatedString annotatedString) {
        // Ignores mode, so every instance transforms text the same way.
        return VisualTransformation.Companion.a(annotatedString);
    }

    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public boolean isIncluded(Rect rect, Rect textBoundsInWindow) {

        // Modes 25 and 26 pick their own companion checks; any other mode, such as 12, takes the
        // default.
        switch (mode) {
            case 25:
                return TextInclusionStrategy.Companion.c(rect, textBoundsInWindow);
            case 26:
                return TextInclusionStrategy.Companion.a(rect, textBoundsInWindow);
            default:
                return TextInclusionStrategy.Companion.b(rect, textBoundsInWindow);
        }
    }

    public static ColorSpace.Named getNamedCieLab() {
        return ColorSpace.Named.CIE_LAB;
    }

    public static ColorSpace.Named getNamedCieXyz() {
        return ColorSpace.Named.CIE_XYZ;
    }

    public static ColorSpace.Named getNamedDciP3() {
        return ColorSpace.Named.DCI_P3;
    }

    public static ColorSpace.Named getNamedDisplayP3() {
        return ColorSpace.Named.DISPLAY_P3;
    }

    public static ColorSpace.Named getNamedExtendedSrgb() {
        return ColorSpace.Named.EXTENDED_SRGB;
    }

    public static ColorSpace.Named getNamedLinearExtendedSrgb() {
        return ColorSpace.Named.LINEAR_EXTENDED_SRGB;
    }

    public static ColorSpace.Named getNamedBt2020Hlg() {
        return ColorSpace.Named.BT2020_HLG;
    }

    public static ColorSpace.Named getNamedBt2020Pq() {
        return ColorSpace.Named.BT2020_PQ;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {

        // Modes 12 through 17 each map to one ColorSpaces call; any other value, such as 25, falls
        // through to Rgb.e.
        switch (mode) {
            case 12:
                return ColorSpaces.b(d);
            case 13:
                return ColorSpaces.e(d);
            case 14:
                return ColorSpaces.c(d);
            case 15:
                return ColorSpaces.f(d);
            case 16:
                return ColorSpaces.d(d);
            case 17:
                return ColorSpaces.a(d);
            default:
                return Rgb.e(d);
        }
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f) {
        // Ignores mode and forwards the fraction unchanged to Transition.
        return Transition.a(f);
    }
}
