/*
 * Subtracts a boxed right number from a boxed left number under Java's binary numeric promotion,
 * so the result is an Integer, Long, Float or Double. subtract(Number, Number) picks an overload
 * from the left value's runtime class, and that overload picks the operator form from the right
 * value's class. The left operand is always the minuend. Any other Number type or null goes to
 * ExceptionThrower.throwUnsupported, with null returned if that call comes back.
 */
package com.bytedance.adsdk.arithmetic;

import ai.solver.ExceptionThrower;
import util.MathUtils;

public class Subtract {


    /**
     * Integral right values subtract as int and wrap: Integer.MIN_VALUE - 1 gives
     * Integer.MAX_VALUE.
     */
    private static Object subtract(int left, Number right) {
        if (right instanceof Integer) {
            return left - (Integer) right;
        } else if (right instanceof Short) {
            return left - (Short) right;
        } else if (right instanceof Byte) {

            return left - (Byte) right;
        } else if (right instanceof Long) {

            // A Long subtrahend widens the int, so Integer.MIN_VALUE - 1L is -2147483649L.
            return left - (Long) right;
        } else if (right instanceof Float) {

            // Float and Double subtrahends produce floating results that cannot wrap.
            return left - (Float) right;
        } else if (right instanceof Double) {

            return left - (Double) right;
        }

        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * Integral right values give a Long that wraps: Long.MIN_VALUE - 1 is Long.MAX_VALUE.
     */
    private static Object subtract(long left, Number right) {
        if (right instanceof Integer) {
            return left - (Integer) right;
        } else if (right instanceof Short) {
            return left - (Short) right;
        } else if (right instanceof Byte) {

            return left - (Byte) right;
        } else if (right instanceof Long) {

            return left - (Long) right;
        } else if (right instanceof Float) {

            // The long is computed in float, so 100000001L - 1f gives 1.0E8 because float spacing
            // near 10^8 is 8.
            return left - (Float) right;
        } else if (right instanceof Double) {

            return left - (Double) right;
        }

        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * Integral right values convert to float, and only a Double subtrahend lifts the result to
     * Double.
     */
    private static Object subtract(float left, Number right) {
        if (right instanceof Integer) {
            return left - (Integer) right;
        } else if (right instanceof Short) {
            return left - (Short) right;
        } else if (right instanceof Byte) {

            return left - (Byte) right;
        } else if (right instanceof Long) {

            return left - (Long) right;
        } else if (right instanceof Float) {

            return left - (Float) right;
        } else if (right instanceof Double) {

            // The float is widened to double first, so 0.1f - 0.1 gives about 1.49E-9 rather than
            // 0.
            return left - (Double) right;
        }

        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * A double left value makes every branch return a Double, and rounding shows: 0.3 - 0.1 gives
     * 0.19999999999999998.
     */
    private static Object subtract(double left, Number right) {
        if (right instanceof Integer) {
            return left - (Integer) right;
        } else if (right instanceof Short) {
            return left - (Short) right;
        } else if (right instanceof Byte) {

            return left - (Byte) right;
        } else if (right instanceof Long) {

            return left - (Long) right;
        } else if (right instanceof Float) {

            return left - (Float) right;
        } else if (right instanceof Double) {

            return left - (Double) right;
        }

        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * Short and Byte widen through intValue, so Byte -128 minus Byte 1 gives Integer -129 instead
     * of wrapping a byte.
     */
    public static Object subtract(Number left, Number right) {

        if (left instanceof Integer) {
            return subtract(((Integer) left).intValue(), right);
        } else if (left instanceof Short) {
            return subtract(((Short) left).intValue(), right);
        } else if (left instanceof Byte) {
            return subtract(((Byte) left).intValue(), right);
        } else if (left instanceof Long) {
            return subtract(((Long) left).longValue(), right);
        } else if (left instanceof Float) {
            return subtract(((Float) left).floatValue(), right);
        } else if (left instanceof Double) {
            return subtract(((Double) left).doubleValue(), right);
        }

        // Reached for other Number types or a null left value; the right value is not examined
        // then.
        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", left));
        return null;
    }
}
