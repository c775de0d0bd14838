/*
 * Adds two boxed numbers under Java's binary numeric promotion, so the result is an Integer, Long,
 * Float or Double matching the wider operand kind. The public add(Number, Number) picks a
 * primitive overload by the left value's runtime class. That overload then picks the operator form
 * by the right value's runtime class. Any other Number subclass, or null, on either side goes to
 * ExceptionThrower.throwUnsupported, and null is returned if that call comes back.
 */
package com.bytedance.adsdk.arithmetic;

import ai.solver.ExceptionThrower;
import util.MathUtils;

public class Add {


    /**
     * The left value is already an int, so Integer, Short and Byte right values add as int and the
     * boxed Integer wraps on overflow: Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE. A Long,
     * Float or Double right value instead yields a Long, Float or Double.
     */
    private static Object add(int left, Number right) {
        if (right instanceof Integer) {
            return left + (Integer) right;
        } else if (right instanceof Short) {
            return left + (Short) right;
        } else if (right instanceof Byte) {
            return left + (Byte) right;
        } else if (right instanceof Long) {
            // The int is widened before adding, so 2000000000 + 2000000000L is 4000000000L with no
            // wraparound.
            return left + (Long) right;
        } else if (right instanceof Float) {
            return left + (Float) right;
        } else if (right instanceof Double) {
            return left + (Double) right;
        }
        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * Every integral right value widens to long, so the sum is a Long unless the right side is a
     * Float or Double.
     */
    private static Object add(long left, Number right) {
        if (right instanceof Integer) {
            return left + (Integer) right;
        } else if (right instanceof Short) {
            return left + (Short) right;
        } else if (right instanceof Byte) {
            return left + (Byte) right;
        } else if (right instanceof Long) {
            return left + (Long) right;
        } else if (right instanceof Float) {
            // long plus Float is computed in float, which keeps only 24 bits of mantissa:
            // 16777217L + 0f gives 1.6777216E7.
            return left + (Float) right;
        } else if (right instanceof Double) {
            return left + (Double) right;
        }
        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * With a float left value, integral right values convert to float, and only a Double right
     * value lifts the result to Double.
     */
    private static Object add(float left, Number right) {
        if (right instanceof Integer) {
            return left + (Integer) right;
        } else if (right instanceof Short) {
            return left + (Short) right;
        } else if (right instanceof Byte) {
            return left + (Byte) right;
        } else if (right instanceof Long) {
            return left + (Long) right;
        } else if (right instanceof Float) {
            return left + (Float) right;
        } else if (right instanceof Double) {
            // The float is widened to double first, so 0.1f + 0.0 gives 0.10000000149011612 rather
            // than 0.1.
            return left + (Double) right;
        }
        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * A double left value makes every branch return a Double.
     */
    private static Object add(double left, Number right) {
        if (right instanceof Integer) {
            return left + (Integer) right;
        } else if (right instanceof Short) {
            return left + (Short) right;
        } else if (right instanceof Byte) {
            return left + (Byte) right;
        } else if (right instanceof Long) {
            return left + (Long) right;
        } else if (right instanceof Float) {
            return left + (Float) right;
        } else if (right instanceof Double) {
            return left + (Double) right;
        }
        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * Short and Byte go through intValue, so even Short + Short yields an Integer, as Java's own
     * promotion of short operands does.
     */
    public static Object add(Number left, Number right) {
        if (left instanceof Integer) {
            return add(left.intValue(), right);
        } else if (left instanceof Short) {
            return add(left.intValue(), right);
        } else if (left instanceof Byte) {
            return add(left.intValue(), right);
        } else if (left instanceof Long) {
            return add(left.longValue(), right);
        } else if (left instanceof Float) {
            return add(left.floatValue(), right);
        } else if (left instanceof Double) {
            return add(left.doubleValue(), right);
        }
        // Reached for Number types other than the six primitive wrappers, and for a null left
        // value; the right value is not examined then.
        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", left));
        return null;
    }

}
