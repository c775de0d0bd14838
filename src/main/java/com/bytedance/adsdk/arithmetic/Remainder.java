/*
 * Computes Java's % remainder of two boxed numbers after binary numeric promotion, with the result
 * taking the sign of the left operand. remainder(Number, Number) chooses an int, long, float or
 * double overload from the left value's class, and that overload branches on the right value's
 * class. Integral pairs throw ArithmeticException on a zero divisor, while floating pairs yield
 * NaN. Other Number types or null go to ExceptionThrower.throwUnsupported, with null returned if
 * that call comes back.
 */
package com.bytedance.adsdk.arithmetic;

import ai.solver.ExceptionThrower;
import util.MathUtils;

public class Remainder {

    /**
     * The result takes the dividend's sign: -7 % 3 is -1 and 7 % -3 is 1. Integral right values
     * keep the result an Integer.
     */
    private static Object remainder(int left, Number right) {
        if (right instanceof Integer) {
            return left % (Integer) right;
        } else if (right instanceof Short) {
            return left % (Short) right;
        } else if (right instanceof Byte) {

            return left % (Byte) right;
        } else if (right instanceof Long) {

            // A Long divisor widens the int, so the remainder is a Long.
            return left % (Long) right;
        } else if (right instanceof Float) {

            // A Float divisor gives floating remainder: 7 % 2.5f is 2.0f, and a zero divisor
            // yields NaN rather than throwing.
            return left % (Float) right;
        } else if (right instanceof Double) {

            return left % (Double) right;
        }

        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * Integral divisors give a Long; Long.MIN_VALUE % -1 is 0 without overflow, and a zero
     * integral divisor throws ArithmeticException.
     */
    private static Object remainder(long left, Number right) {
        if (right instanceof Integer) {
            return left % (Integer) right;
        } else if (right instanceof Short) {
            return left % (Short) right;
        } else if (right instanceof Byte) {

            return left % (Byte) right;
        } else if (right instanceof Long) {

            return left % (Long) right;
        } else if (right instanceof Float) {

            // The long is rounded to float before the remainder is taken, so large dividends give
            // approximate results.
            return left % (Float) right;
        } else if (right instanceof Double) {

            return left % (Double) right;
        }

        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * 5.5f % 2 is 1.5f. An infinite dividend yields NaN, while a finite dividend with an infinite
     * divisor returns the dividend unchanged.
     */
    private static Object remainder(float left, Number right) {
        if (right instanceof Integer) {
            return left % (Integer) right;
        } else if (right instanceof Short) {
            return left % (Short) right;
        } else if (right instanceof Byte) {

            return left % (Byte) right;
        } else if (right instanceof Long) {

            return left % (Long) right;
        } else if (right instanceof Float) {

            return left % (Float) right;
        } else if (right instanceof Double) {

            // The float widens to double, so the remainder is a Double.
            return left % (Double) right;
        }

        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * A double left value makes every branch return a Double, with NaN for a zero divisor.
     */
    private static Object remainder(double left, Number right) {
        if (right instanceof Integer) {
            return left % (Integer) right;
        } else if (right instanceof Short) {
            return left % (Short) right;
        } else if (right instanceof Byte) {

            return left % (Byte) right;
        } else if (right instanceof Long) {

            return left % (Long) right;
        } else if (right instanceof Float) {

            return left % (Float) right;
        } else if (right instanceof Double) {

            return left % (Double) right;
        }

        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * Short and Byte dividends widen through intValue, so Byte -7 % Byte 3 gives Integer -1.
     */
    public static Object remainder(Number left, Number right) {

        if (left instanceof Integer) {
            return remainder(((Integer) left).intValue(), right);
        } else if (left instanceof Short) {
            return remainder(((Short) left).intValue(), right);
        } else if (left instanceof Byte) {
            return remainder(((Byte) left).intValue(), right);
        } else if (left instanceof Long) {
            return remainder(((Long) left).longValue(), right);
        } else if (left instanceof Float) {
            return remainder(((Float) left).floatValue(), right);
        } else if (left instanceof Double) {
            return remainder(((Double) left).doubleValue(), right);
        }

        // Reached for other Number types or a null left value; the right value is not examined
        // then.
        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", left));
        return null;
    }
}
