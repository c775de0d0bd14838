/*
 * Holds a log tag equal to the simple name of IdState.
 */
package app.ads2;

public abstract class LogTags2 {
    public static final String tag = IdState.class.getSimpleName();
}
