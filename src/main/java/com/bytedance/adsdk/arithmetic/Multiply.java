/*
 * Multiplies two boxed numbers under Java's binary numeric promotion, returning an Integer, Long,
 * Float or Double depending on the wider operand. multiply(Number, Number) selects a primitive
 * overload from the left value's runtime class, and that overload selects the operator form from
 * the right value's class. Integral products wrap on overflow, while floating products overflow to
 * Infinity. Any other Number type or null goes to ExceptionThrower.throwUnsupported, with null
 * returned if that call comes back.
 */
package com.bytedance.adsdk.arithmetic;

import ai.solver.ExceptionThrower;
import util.MathUtils;

public class Multiply {

    /**
     * Integer, Short and Byte right values multiply as int, and the Integer wraps on overflow:
     * 65536 * 65536 is 0.
     */
    private static Object multiply(int left, Number right) {
        if (right instanceof Integer) {
            return left * (Integer) right;
        } else if (right instanceof Short) {
            return left * (Short) right;
        } else if (right instanceof Byte) {
            return left * (Byte) right;
        } else if (right instanceof Long) {
            // The int is widened first, so 65536 * 65536L is 4294967296L.
            return left * (Long) right;
        } else if (right instanceof Float) {
            // A Float or Double right value makes the product floating-point, so it cannot wrap.
            return left * (Float) right;
        } else if (right instanceof Double) {
            return left * (Double) right;
        }
        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * Long products wrap silently when integral: Long.MAX_VALUE * 2 is -2.
     */
    private static Object multiply(long left, Number right) {
        if (right instanceof Integer) {
            return left * (Integer) right;
        } else if (right instanceof Short) {
            return left * (Short) right;
        } else if (right instanceof Byte) {
            return left * (Byte) right;
        } else if (right instanceof Long) {
            return left * (Long) right;
        } else if (right instanceof Float) {
            // The long is rounded to float, so large values lose low digits before multiplying.
            return left * (Float) right;
        } else if (right instanceof Double) {
            return left * (Double) right;
        }
        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * Float products overflow to Infinity instead of wrapping, so 3e38f * 2 is Infinity, and 0
     * times Infinity gives NaN.
     */
    private static Object multiply(float left, Number right) {
        if (right instanceof Integer) {
            return left * (Integer) right;
        } else if (right instanceof Short) {
            return left * (Short) right;
        } else if (right instanceof Byte) {
            return left * (Byte) right;
        } else if (right instanceof Long) {
            return left * (Long) right;
        } else if (right instanceof Float) {
            return left * (Float) right;
        } else if (right instanceof Double) {
            // The float widens to double before multiplying, and the result is a Double.
            return left * (Double) right;
        }
        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * A double left value makes every branch return a Double.
     */
    private static Object multiply(double left, Number right) {
        if (right instanceof Integer) {
            return left * (Integer) right;
        } else if (right instanceof Short) {
            return left * (Short) right;
        } else if (right instanceof Byte) {
            return left * (Byte) right;
        } else if (right instanceof Long) {
            return left * (Long) right;
        } else if (right instanceof Float) {
            return left * (Float) right;
        } else if (right instanceof Double) {
            return left * (Double) right;
        }
        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * Short and Byte widen through intValue, so Byte 100 * Byte 100 gives Integer 10000 instead of
     * overflowing a byte.
     */
    public static Object multiply(Number left, Number right) {
        if (left instanceof Integer) {
            return multiply(left.intValue(), right);
        } else if (left instanceof Short) {
            return multiply(left.intValue(), right);
        } else if (left instanceof Byte) {
            return multiply(left.intValue(), right);
        } else if (left instanceof Long) {
            return multiply(left.longValue(), right);
        } else if (left instanceof Float) {
            return multiply(left.floatValue(), right);
        } else if (left instanceof Double) {
            return multiply(left.doubleValue(), right);
        }
        // Reached for other Number types or a null left value; the right value is not examined
        // then.
        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", left));
        return null;
    }

}
