/*
 * Adapts a ComposeFunction1 to DoubleUnaryOperator, passing each value and the function to one of
 * two ColorSpaceVerificationHelper calls chosen by a construction-time mode.
 */
package androidx.compose.ui.graphics;

import java.util.function.DoubleUnaryOperator;

import functions.ComposeFunction1;

public final class DoubleOperatorAdapter implements DoubleUnaryOperator {
    public final ComposeFunction1 function;

    public final int mode;

    public DoubleOperatorAdapter(ComposeFunction1 fn, int mode) {

        this.mode = mode;
        this.function = fn;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double d) {

        // Only mode 0 takes the first call; any other mode, such as 1, uses the default.
        switch (mode) {
            case 0:
                return ColorSpaceVerificationHelper.b(function, d);
            default:
                return ColorSpaceVerificationHelper.c(function, d);
        }
    }
}
