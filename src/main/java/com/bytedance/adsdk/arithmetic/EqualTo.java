/*
 * Tests two boxed numbers for numeric equality with == after Java's binary numeric promotion, not
 * with equals, so Integer 1 and Double 1.0 compare equal. equalTo(Number, Number) maps the left
 * operand to int, long, float or double by its runtime class and passes it to the matching
 * overload. That overload branches on the right operand's class. Other Number types or null on
 * either side go to ExceptionThrower.throwUnsupported, with false returned if that call comes
 * back.
 */
package com.bytedance.adsdk.arithmetic;

import ai.solver.ExceptionThrower;
import util.MathUtils;

public class EqualTo {

    /**
     * Integral right values widen to long and compare exactly, so Long 5 against Byte 5 is true.
     */
    private static boolean equalTo(long left, Number right) {
        if (right instanceof Integer) {
            return left == (Integer) right;
        } else if (right instanceof Short) {
            return left == (Short) right;
        } else if (right instanceof Byte) {

            return left == (Byte) right;
        } else if (right instanceof Long) {

            return left == (Long) right;
        } else if (right instanceof Float) {

            // long == Float compares as float, losing precision: 16777217L equals 16777216f here.
            return left == (Float) right;
        } else if (right instanceof Double) {

            return left == (Double) right;
        }

        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return false;
    }

    /**
     * Integer, Short and Byte right values compare exactly as int, and a Long right value widens
     * the int to long.
     */
    private static boolean equalTo(int left, Number right) {
        if (right instanceof Integer) {
            return left == (Integer) right;
        } else if (right instanceof Short) {
            return left == (Short) right;
        } else if (right instanceof Byte) {

            return left == (Byte) right;
        } else if (right instanceof Long) {

            return left == (Long) right;
        } else if (right instanceof Float) {

            // The int is converted to float, so 16777217 == 16777216f is true.
            return left == (Float) right;
        } else if (right instanceof Double) {

            // A double holds every int value exactly, so this comparison never rounds.
            return left == (Double) right;
        }

        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return false;
    }

    /**
     * In each branch a NaN on either side gives false, and 0.0f compares equal to -0.0f.
     */
    private static boolean equalTo(float left, Number right) {
        if (right instanceof Integer) {
            return left == (Integer) right;
        } else if (right instanceof Short) {
            return left == (Short) right;
        } else if (right instanceof Byte) {

            return left == (Byte) right;
        } else if (right instanceof Long) {

            return left == (Long) right;
        } else if (right instanceof Float) {

            return left == (Float) right;
        } else if (right instanceof Double) {

            // The float widens to double, so 0.1f == 0.1 is false: 0.1f becomes
            // 0.10000000149011612.
            return left == (Double) right;
        }

        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return false;
    }

    /**
     * Every right value converts to double; a Long above 2^53 may round, so 9007199254740993L
     * equals 9007199254740992.0.
     */
    private static boolean equalTo(double left, Number right) {
        if (right instanceof Integer) {
            return left == (Integer) right;
        } else if (right instanceof Short) {
            return left == (Short) right;
        } else if (right instanceof Byte) {

            return left == (Byte) right;
        } else if (right instanceof Long) {

            return left == (Long) right;
        } else if (right instanceof Float) {

            return left == (Float) right;
        } else if (right instanceof Double) {

            return left == (Double) right;
        }

        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", right));
        return false;
    }

    /**
     * Short and Byte widen through intValue into the int overload, which never changes their
     * value.
     */
    public static boolean equalTo(Number left, Number right) {

        if (left instanceof Integer) {
            return equalTo(((Integer) left).intValue(), right);
        } else if (left instanceof Short) {
            return equalTo(((Short) left).intValue(), right);
        } else if (left instanceof Byte) {
            return equalTo(((Byte) left).intValue(), right);
        } else if (left instanceof Long) {
            return equalTo(((Long) left).longValue(), right);
        } else if (left instanceof Float) {
            return equalTo(((Float) left).floatValue(), right);
        } else if (left instanceof Double) {
            return equalTo(((Double) left).doubleValue(), right);
        }

        // Reached for any other Number class or a null left value; the right value is not examined
        // then.
        ExceptionThrower.throwUnsupported(MathUtils.describe(
                "This type of addition operation is not supported", left));
        return false;
    }
}
