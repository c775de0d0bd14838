/*
 * Collects static helpers that build an exception message and throw it, plus an instance whose
 * mode picks a behaviour for two functional interfaces. accept consumes a value: mode 6 packs an
 * int array into two numbers for ByteDecoder3.update, and the other modes log a Throwable at info,
 * warning or error level. apply converts a value to a string, an int, a Point parsed from "x:y" or
 * a SessionStateHolder flag, or turns a Point back into "x:y". Every helper throws on each call
 * and never returns normally.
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
     * Routes a checked IOException through sneakyThrow, so the method needs no throws clause; for
     * example, l=100 and i=80 give "Content-Length (100) and stream length (80) disagree".
     */
    public static void throwLengthMismatch(int i, long l) {
        try {
            throw new IOException("Content-Length (" + l + ") and stream length (" + i + ") disagree");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The message is s, then o, then i as a single char; for example, i=93 ends it with ']'.
     */
    public static void throwIllegalArgumentWithChar(int i, Object o, String s) {
        String s1 = new StringBuilder(s).append(o).append((char) i).toString();
        throw new IllegalArgumentException(s1);
    }

    public static void throwIllegalStateWithInt(int i, String s) {
        String s1 = new StringBuilder(s).append(i).toString();
        throw new IllegalStateException(s1.toString());
    }

    public static void throwIllegalArgumentWithParts(int i, String s, Object o, Object o1, Object o2) {
        String s1 = new StringBuilder(s).append(o).append(o1).append(o2).append((char) i).toString();
        throw new IllegalArgumentException(s1.toString());
    }

    /**
     * The message holds a literal backslash followed by n, not a line break, and ends with an
     * ellipsis after the content.
     */
    public static void throwNewlineNotFound(long l, Object o) throws EOFException {
        String s = "\\n not found: limit=" + l + " content=" + o + "\u2026";
        throw new EOFException(s);
    }

    public static void throwIllegalState(Object o) {
        throw new IllegalStateException(o.toString());
    }

    public static void throwIoException(Object o, Object o1) throws IOException {
        throw new IOException("" + o + o1);
    }

    public static void throwAssertion(Object o, String s) {
        String s1 = new StringBuilder(s).append(o).toString();
        throw new AssertionError(s1);
    }

    public static void throwProtocolException(String s) throws ProtocolException {
        throw new ProtocolException(s);
    }

    public static void throwIoExceptionWithParts(String s, Object o, Object o1, Object o2) throws IOException {
        throw new IOException(new StringBuilder(s).append(o).append(o1).append(o2).toString());
    }

    /**
     * Uses the same sneakyThrow route as throwLengthMismatch and keeps e as the cause.
     */
    public static void throwIoExceptionWithCause(String s, Throwable e) {
        try {
            throw new IOException(s, e);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Appends to the caller's builder, which changes it, before throwing its text.
     */
    public static void throwIllegalStateFromBuilder(StringBuilder builder, Object o, Object o1) {
        builder.append(o);
        builder.append(o1);
        String s = builder.toString();
        throw new IllegalStateException(s);
    }

    public static void throwIllegalArgumentWithCause(Throwable e) {
        throw new IllegalArgumentException(e);
    }

    public static void throwIllegalArgumentEndingWith(int i, Object o, String s) {
        String s1 = new StringBuilder(s).append(o).append((char) i).toString();
        throw new IllegalArgumentException(s1.toString());
    }

    public static void throwIoExceptionWithInt(int i, String s) throws IOException {
        String s1 = new StringBuilder(s).append(i).toString();
        throw new IOException(s1);
    }

    public static void throwIllegalStateWithValue(Object o, String s) {
        String s1 = new StringBuilder(s).append(o).toString();
        throw new IllegalStateException(s1.toString());
    }

    public static void throwUnsupported(String s) {
        throw new UnsupportedOperationException(s);
    }

    public static void throwNumberFormat(Object o, String s) {
        String s1 = new StringBuilder(s).append(o).toString();
        throw new NumberFormatException(s1);
    }

    public static void throwIllegalArgument(Object o, String s) {
        String s1 = new StringBuilder(s).append(o).toString();
        throw new IllegalArgumentException(s1);
    }

    public static void throwIllegalArgumentWithValue(Object o, String s) {
        String s1 = new StringBuilder(s).append(o).toString();
        throw new IllegalArgumentException(s1.toString());
    }

    @Override
    public final void accept(Object newVal) {
        // Every mode except 6 casts newVal to Throwable, so an instance must only be given values
        // that match its mode.
        switch (mode) {
            case 6:
                int[] received = (int[]) newVal;
                int b1 = 0, b2 = 0;
                // A null or short array yields 0 and 0. Otherwise b1 is a two-bit mask, with bit 0
                // set when received[0] is nonzero and bit 1 set when received[1] is nonzero, and
                // b2 is received[2]. For example, {1, 1, 5} gives 3 and 5.
                if (received == null || received.length < 3) {
                    b1 = 0;
                    b2 = 0;
                } else {
                    if (received[0] != 0) {
                        b1 += 1;
                    }

                    if (received[1] != 0) {
                        b1 += 2;
                    }

                    b2 = received[2];
                }
                ByteDecoder3.update(b1, b2);
                break;
            case 7:
                Throwable err = (Throwable) newVal;
                DebugLog.logInfoTagged("CYVIZA", "err: " + err);
                break;
            case 8:
                err = (Throwable) newVal;
                DebugLog.logWarning(err.getLocalizedMessage(), err);
                break;
            default:
                err = (Throwable) newVal;
                DebugLog.logErrorWithException("CYVIZA", err.getLocalizedMessage(), err);
                break;
        }

    }

    @Override
    public final Object apply(Object newVal) {
        // apply uses modes 0 to 4 and a default branch; modes 1 and 4 behave the same.
        switch (mode) {
            case 0: {
                return newVal.toString();
            }
            case 1: {
                return Integer.parseInt((String) newVal.toString());
            }
            case 2: {
                // Splits on ':' and parses both parts, so "3:4" gives Point(3, 4). A value with no
                // colon throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
                // NumberFormatException.
                return new Point(Integer.parseInt((String) newVal.toString().split(":")[0]), Integer.parseInt((String) newVal.toString().split(":")[1]));
            }
            case 3: {
                return SessionStateHolder.parseFlag((String) newVal.toString());
            }
            case 4: {
                return Integer.parseInt((String) newVal.toString());
            }
            default: {
                // This is the inverse of mode 2: Point(3, 4) becomes "3:4". Any value that is not
                // a Point throws ClassCastException.
                Point p = (Point) newVal;
                return p.x + ":" + p.y;
            }
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the Throwable is rethrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), so the
        // compiler sees no normal exit.
        throw (T) thrown;
    }
}
