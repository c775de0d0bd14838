/*
 * Collects static helpers that build a message from their arguments and throw a chosen exception,
 * plus mode-driven implementations of accept and apply. In accept, mode 6 turns an int array into
 * a flag and a value for StateReport, and other modes log a Throwable at a level the mode picks.
 * In apply, the modes convert between strings, ints, flags and Point values. Two helpers rethrow a
 * checked IOException through sneakyThrow, so their signatures declare nothing.
 */
package ai.solver;

import android.graphics.Point;

import app.device.SessionStateHolder;

import app.log.DebugLog;

import functional.ValueFunction;

import functions.Callback2;

import java.io.EOFException;
import java.io.IOException;
import java.net.ProtocolException;

public final class ExceptionThrower implements Callback2, ValueFunction {
    public final int mode;

    public ExceptionThrower(int mode) {
        this.mode = mode;
    }

    /**
     * For example, streamLength 10 and contentLength 12 give "Content-Length (12) and stream
     * length (10) disagree", thrown as an IOException that callers are not forced to catch.
     */
    public static void throwLengthMismatch(int streamLength, long contentLength) {
        try {
            throw new IOException("Content-Length (" + contentLength + ") and stream length (" + streamLength + ") disagree");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Message is prefix + value + (char) lastChar. For example, prefix "Unexpected ", value "x",
     * lastChar 41 gives "Unexpected x)".
     */
    public static void throwIllegalArgumentWithChar(int lastChar, Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append((char) lastChar).toString());
    }

    public static void throwIllegalStateWithInt(int value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Appends first, second and third with no separator, then the char for lastChar.
     */
    public static void throwIllegalArgumentWithParts(int lastChar, String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append((char) lastChar).toString());
    }

    /**
     * The message holds a backslash followed by n as two characters, not a line break, and ends
     * with an ellipsis.
     */
    public static void throwNewlineNotFound(long limit, Object content) throws EOFException {
        throw new EOFException("\\n not found: limit=" + limit + " content=" + content + "\u2026");
    }

    public static void throwIllegalState(Object message) {
        throw new IllegalStateException(message.toString());
    }

    public static void throwIoException(Object first, Object second) throws IOException {
        throw new IOException("" + first + second);
    }

    public static void throwAssertion(Object value, String prefix) {
        throw new AssertionError(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwProtocolException(String message) throws ProtocolException {
        throw new ProtocolException(message);
    }

    public static void throwIoExceptionWithParts(String prefix, Object first, Object second, Object third) throws IOException {
        throw new IOException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwIoExceptionWithCause(String message, Throwable e) {
        try {
            throw new IOException(message, e);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Appends to the caller's own builder, so that builder still holds the full message after the
     * throw.
     */
    public static void throwIllegalStateFromBuilder(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        throw new IllegalStateException(builder.toString());
    }

    public static void throwIllegalArgumentWithCause(Throwable e) {
        throw new IllegalArgumentException(e);
    }

    /**
     * Builds the same message as throwIllegalArgumentWithChar.
     */
    public static void throwIllegalArgumentEndingWith(int lastChar, Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append((char) lastChar).toString());
    }

    public static void throwIoExceptionWithInt(int value, String prefix) throws IOException {
        throw new IOException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalStateWithValue(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwNumberFormat(Object value, String prefix) {
        throw new NumberFormatException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgument(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgumentWithValue(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    @Override
    public final void accept(Object newVal) {
        switch (mode) {
            case 6:
                int[] received = (int[]) newVal;
                int flags = 0, value = 0;
                // A null array or one with fewer than three entries reports 0 and 0.
                if (received == null || received.length < 3) {
                    flags = 0;
                    value = 0;
                } else {
                    // flags is a two-bit flag: 1 if entry 0 is non-zero, 2 if entry 1 is non-zero.
                    // For example, {5, 0, 7} gives update(1, 7).
                    if (received[0] != 0) {
                        flags += 1;
                    }

                    if (received[1] != 0) {
                        flags += 2;
                    }

                    value = received[2];
                }
                StateReport.update(flags, value);
                break;
            case 7:
                Throwable err = (Throwable) newVal;
                DebugLog.logInfoTagged("CYVIZA", "err: " + err);
                break;
            case 8:
                err = (Throwable) newVal;
                DebugLog.logWarning(err.getLocalizedMessage(), err);
                break;
            // Modes other than 6, 7 and 8 log at error level, so newVal must be a Throwable there.
            default:
                err = (Throwable) newVal;
                DebugLog.logErrorWithException("CYVIZA", err.getLocalizedMessage(), err);
                break;
        }

    }

    @Override
    public final Object apply(Object newVal) {
        switch (mode) {
            case 0: {
                return newVal.toString();
            }
            case 1: {
                return Integer.parseInt(newVal.toString());
            }
            case 2: {
                // Splits on the colon, so "12:34" gives Point(12, 34), the reverse of the default
                // branch. Text without a colon throws ArrayIndexOutOfBoundsException, and
                // non-numeric parts throw NumberFormatException.
                return new Point(Integer.parseInt(newVal.toString().split(":")[0]), Integer.parseInt(newVal.toString().split(":")[1]));
            }
            case 3: {
                return SessionStateHolder.parseFlag(newVal.toString());
            }
            case 4: {
                return Integer.parseInt(newVal.toString());
            }
            // Expects a Point and writes it as x:y, so Point(3, 7) gives "3:7".
            default: {
                Point p = (Point) newVal;
                return p.x + ":" + p.y;
            }
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the Throwable passes through unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), which tells the
        // compiler the path ends there.
        throw (T) thrown;
    }
}
