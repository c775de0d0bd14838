/*
 * Tests whether a left value is strictly greater than a numeric right value and returns a boxed
 * Boolean typed as Object. greaterThan(Object, Number) accepts the six primitive wrappers and also
 * numeric strings, which it parses as float. It then passes the primitive to an overload that
 * branches on the right value's class and applies > under Java's binary numeric promotion.
 * Unsupported or unparseable inputs go to ExceptionThrower.throwUnsupported, and null is returned
 * if that call comes back.
 */
package com.bytedance.adsdk.arithmetic;

import ai.solver.ExceptionThrower;
import util.MathUtils;

public class GreaterThan {

    /**
     * Long right values widen the int, while Float and Double compare in floating point, where a
     * NaN right value makes the result false.
     */
    private static Object greaterThan(int left, Number right) {
        if (right instanceof Integer) {
            return left > (Integer) right;
        } else if (right instanceof Short) {
            return left > (Short) right;
        } else if (right instanceof Byte) {
            return left > (Byte) right;
        } else if (right instanceof Long) {
            return left > (Long) right;
        } else if (right instanceof Float) {
            // The int is rounded to float first, so 16777217 > 16777216f is false.
            return left > (Float) right;
        } else if (right instanceof Double) {
            return left > (Double) right;
        }

        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * Integral right values compare exactly as long.
     */
    private static Object greaterThan(long left, Number right) {
        if (right instanceof Integer) {
            return left > (Integer) right;
        } else if (right instanceof Short) {
            return left > (Short) right;
        } else if (right instanceof Byte) {
            return left > (Byte) right;
        } else if (right instanceof Long) {
            return left > (Long) right;
        } else if (right instanceof Float) {
            // The long is rounded to float, so values above 2^24 that differ only in low digits
            // can compare as not greater.
            return left > (Float) right;
        } else if (right instanceof Double) {
            return left > (Double) right;
        }

        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * Also reached for parsed strings. Any NaN operand makes > false in every branch.
     */
    private static Object greaterThan(float left, Number right) {
        if (right instanceof Integer) {
            return left > (Integer) right;
        } else if (right instanceof Short) {
            return left > (Short) right;
        } else if (right instanceof Byte) {
            return left > (Byte) right;
        } else if (right instanceof Long) {
            return left > (Long) right;
        } else if (right instanceof Float) {
            return left > (Float) right;
        } else if (right instanceof Double) {
            // The float widens to double, so 0.1f > 0.1 is true because 0.1f becomes
            // 0.10000000149011612.
            return left > (Double) right;
        }

        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * Every right value converts to double before comparing.
     */
    private static Object greaterThan(double left, Number right) {
        if (right instanceof Integer) {
            return left > (Integer) right;
        } else if (right instanceof Short) {
            return left > (Short) right;
        } else if (right instanceof Byte) {
            return left > (Byte) right;
        } else if (right instanceof Long) {
            return left > (Long) right;
        } else if (right instanceof Float) {
            return left > (Float) right;
        } else if (right instanceof Double) {
            return left > (Double) right;
        }

        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * left is typed Object so that numeric text can be compared too; callers get a Boolean, or
     * null after a report that returns.
     */
    public static Object greaterThan(Object left, Number right) {

        if (left instanceof Integer) {
            return greaterThan(((Integer) left).intValue(), right);
        } else if (left instanceof Short) {
            return greaterThan(((Short) left).intValue(), right);
        } else if (left instanceof Byte) {
            return greaterThan(((Byte) left).intValue(), right);
        } else if (left instanceof Long) {
            return greaterThan(((Long) left).longValue(), right);
        } else if (left instanceof Float) {
            return greaterThan(((Float) left).floatValue(), right);
        } else if (left instanceof Double) {
            return greaterThan(((Double) left).doubleValue(), right);
        } else if (left instanceof String) {
            try {
                // Strings are parsed as float, not double, so "2.5" against Integer 2 gives true,
                // but "16777217" becomes 16777216f and is not greater than Integer 16777216.
                // Float.parseFloat ignores surrounding whitespace and accepts "NaN" and
                // "Infinity".
                return greaterThan(Float.parseFloat((String) left), right);
            } catch (NumberFormatException e) {
                // The message is the class name with the fixed text appended directly, rather than
                // built with MathUtils.describe as for bad right values.
                ExceptionThrower.throwUnsupported(left.getClass().getName().concat(
                        "This type of addition operation is not supported"));
            }
            // Reached only when parsing failed and throwUnsupported returned.
            return null;
        }

        // A null left value fails every instanceof test and reaches getClass() here, which throws
        // NullPointerException before any report is made.
        ExceptionThrower.throwUnsupported(left.getClass().getName().concat(
                "This type of addition operation is not supported"));
        return null;
    }
}
