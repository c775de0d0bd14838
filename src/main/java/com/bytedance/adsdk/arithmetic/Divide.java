/*
 * Divides two boxed numbers under Java's binary numeric promotion. The public divide(Number,
 * Number) dispatches on the left value's runtime class to a primitive overload, which dispatches
 * again on the right value's class. Integral pairs use integer division truncating toward zero,
 * while any Float or Double operand gives floating-point division. Unrecognised or null operands
 * go to ExceptionThrower.throwUnsupported, and null is returned if control comes back.
 */
package com.bytedance.adsdk.arithmetic;

import ai.solver.ExceptionThrower;
import util.MathUtils;

public class Divide {

    /**
     * With an int dividend, Integer, Short and Byte divisors give an Integer truncated toward
     * zero: 7 / 2 is 3 and -7 / 2 is -3. Integer.MIN_VALUE / -1 wraps back to Integer.MIN_VALUE,
     * and a zero integral divisor throws ArithmeticException.
     */
    private static Object divide(int left, Number right) {
        if (right instanceof Integer) {
            return left / (Integer) right;
        } else if (right instanceof Short) {
            return left / (Short) right;
        } else if (right instanceof Byte) {

            return left / (Byte) right;
        } else if (right instanceof Long) {

            // A Long divisor widens the int, so the quotient is a Long.
            return left / (Long) right;
        } else if (right instanceof Float) {

            // A floating divisor switches to floating-point division, so 7 / 2.5f is 2.8f and a
            // zero divisor gives Infinity or NaN instead of throwing.
            return left / (Float) right;
        } else if (right instanceof Double) {

            return left / (Double) right;
        }

        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * Integral divisors yield a truncated Long; Long.MIN_VALUE / -1 wraps to Long.MIN_VALUE, and a
     * zero integral divisor throws ArithmeticException.
     */
    private static Object divide(long left, Number right) {
        if (right instanceof Integer) {
            return left / (Integer) right;
        } else if (right instanceof Short) {
            return left / (Short) right;
        } else if (right instanceof Byte) {

            return left / (Byte) right;
        } else if (right instanceof Long) {

            return left / (Long) right;
        } else if (right instanceof Float) {

            // The long is converted to float before dividing, so dividends above 2^24 may lose low
            // digits and give approximate quotients.
            return left / (Float) right;
        } else if (right instanceof Double) {

            return left / (Double) right;
        }

        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * A float dividend makes every branch floating-point: 1f / 0 gives Infinity, 0f / 0 gives NaN,
     * and only a Double divisor turns the result into a Double.
     */
    private static Object divide(float left, Number right) {
        if (right instanceof Integer) {
            return left / (Integer) right;
        } else if (right instanceof Short) {
            return left / (Short) right;
        } else if (right instanceof Byte) {

            return left / (Byte) right;
        } else if (right instanceof Long) {

            return left / (Long) right;
        } else if (right instanceof Float) {

            return left / (Float) right;
        } else if (right instanceof Double) {

            return left / (Double) right;
        }

        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * A double dividend makes every branch return a Double, with Infinity or NaN for zero
     * divisors.
     */
    private static Object divide(double left, Number right) {
        if (right instanceof Integer) {
            return left / (Integer) right;
        } else if (right instanceof Short) {
            return left / (Short) right;
        } else if (right instanceof Byte) {

            return left / (Byte) right;
        } else if (right instanceof Long) {

            return left / (Long) right;
        } else if (right instanceof Float) {

            return left / (Float) right;
        } else if (right instanceof Double) {

            return left / (Double) right;
        }

        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * Short and Byte dividends widen to int via intValue, so Short 7 divided by Byte 2 returns
     * Integer 3.
     */
    public static Object divide(Number left, Number right) {

        if (left instanceof Integer) {
            return divide(((Integer) left).intValue(), right);
        } else if (left instanceof Short) {
            return divide(((Short) left).intValue(), right);
        } else if (left instanceof Byte) {
            return divide(((Byte) left).intValue(), right);
        } else if (left instanceof Long) {
            return divide(((Long) left).longValue(), right);
        } else if (left instanceof Float) {
            return divide(((Float) left).floatValue(), right);
        } else if (left instanceof Double) {
            return divide(((Double) left).doubleValue(), right);
        }

        // Any other Number class or a null left value ends here, before the right value is
        // examined.
        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", left));
        return null;
    }
}
