package util;

/**
 * Sprite placement helper: where to start drawing a sprite of the given drawn size so that it
 * stays centred on the same point as its unscaled size would be.
 */
public final class MathUtils {

    /**
     * pos - (half - origin / divisor): with origin 1, divisor 2, half 0.75 (a scale of 1.5) and
     * pos 3 it gives 2.75.
     */
    public static float centerOffset(float origin, float divisor, float half, float pos) {
        return pos - (half - origin / divisor);
    }

    /** The text of an unsupported operand: the message, then the operand's type. */
    public static String describe(String message, Number operand) {
        return message + ": " + (operand == null ? "null" : operand.getClass().getName());
    }
}
