/*
 * Tests whether a left value is strictly less than a numeric right value, returning a boxed
 * Boolean typed as Object. lessThan(Object, Number) turns the six primitive wrappers into int,
 * long, float or double, and parses String values with Float.parseFloat. It then calls the
 * overload for that primitive, which branches on the right value's class and applies < under
 * Java's binary numeric promotion. Unsupported types and unparseable text go to
 * ExceptionThrower.throwUnsupported, and null is returned if that call comes back.
 */
package com.bytedance.adsdk.arithmetic;

import ai.solver.ExceptionThrower;
import util.MathUtils;

public class LessThan {

    /**
     * Integer, Short and Byte right values compare as int, a Long widens the int to long, and
     * Float or Double compare in floating point.
     */
    private static Object lessThan(int left, Number right) {
        if (right instanceof Integer) {
            return left < (Integer) right;
        } else if (right instanceof Short) {
            return left < (Short) right;
        } else if (right instanceof Byte) {
            return left < (Byte) right;
        } else if (right instanceof Long) {
            return left < (Long) right;
        } else if (right instanceof Float) {
            // The int is rounded to float first: Integer.MAX_VALUE becomes 2.14748365E9f, so
            // Integer.MAX_VALUE < 2.14748365E9f is false although 2147483647 is mathematically
            // smaller than 2147483648.
            return left < (Float) right;
        } else if (right instanceof Double) {
            return left < (Double) right;
        }

        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * Integral right values compare exactly as long.
     */
    private static Object lessThan(long left, Number right) {
        if (right instanceof Integer) {
            return left < (Integer) right;
        } else if (right instanceof Short) {
            return left < (Short) right;
        } else if (right instanceof Byte) {
            return left < (Byte) right;
        } else if (right instanceof Long) {
            return left < (Long) right;
        } else if (right instanceof Float) {
            // The long is rounded to float before comparing, so large values can tie and give
            // false.
            return left < (Float) right;
        } else if (right instanceof Double) {
            return left < (Double) right;
        }

        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * Also reached for parsed strings. A NaN on either side gives false, and -0.0f < 0.0f is false
     * because the two zeros compare equal.
     */
    private static Object lessThan(float left, Number right) {
        if (right instanceof Integer) {
            return left < (Integer) right;
        } else if (right instanceof Short) {
            return left < (Short) right;
        } else if (right instanceof Byte) {
            return left < (Byte) right;
        } else if (right instanceof Long) {
            return left < (Long) right;
        } else if (right instanceof Float) {
            return left < (Float) right;
        } else if (right instanceof Double) {
            // The float widens to double, so 0.1f < 0.1 is false: 0.1f becomes
            // 0.10000000149011612.
            return left < (Double) right;
        }

        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * Every right value converts to double before comparing.
     */
    private static Object lessThan(double left, Number right) {
        if (right instanceof Integer) {
            return left < (Integer) right;
        } else if (right instanceof Short) {
            return left < (Short) right;
        } else if (right instanceof Byte) {
            return left < (Byte) right;
        } else if (right instanceof Long) {
            return left < (Long) right;
        } else if (right instanceof Float) {
            return left < (Float) right;
        } else if (right instanceof Double) {
            return left < (Double) right;
        }

        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return null;
    }

    /**
     * Short and Byte widen to int via intValue; numeric text is handled in the String branch
     * below.
     */
    public static Object lessThan(Object left, Number right) {
        if (left instanceof Integer) {
            return lessThan(((Integer) left).intValue(), right);
        } else if (left instanceof Short) {
            return lessThan(((Short) left).intValue(), right);
        } else if (left instanceof Byte) {
            return lessThan(((Byte) left).intValue(), right);
        } else if (left instanceof Long) {
            return lessThan(((Long) left).longValue(), right);
        } else if (left instanceof Float) {
            return lessThan(((Float) left).floatValue(), right);
        } else if (left instanceof Double) {
            return lessThan(((Double) left).doubleValue(), right);
        } else if (left instanceof String) {
            try {
                // "-0.5" parses to -0.5f, so against Integer 0 the result is true; text such as
                // "abc" throws NumberFormatException, which the catch below turns into a report.
                return lessThan(Float.parseFloat((String) left), right);
            } catch (NumberFormatException e) {
                // The message is the class name with the fixed text appended directly.
                ExceptionThrower.throwUnsupported(left.getClass().getName().concat(
                        "This type of addition operation is not supported"));
            }
            // Reached only when parsing failed and throwUnsupported returned.
            return null;
        }

        // A null left value passes no instanceof test and reaches getClass() here, throwing
        // NullPointerException before any report.
        ExceptionThrower.throwUnsupported(left.getClass().getName().concat(
                "This type of addition operation is not supported"));
        return null;
    }
}
