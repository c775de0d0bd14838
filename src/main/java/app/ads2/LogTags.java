/*
 * Holds the simple class name of TrackerCommands as a shared logging tag.
 */
package app.ads2;

public abstract class LogTags {
    public static final String TAG = TrackerCommands.class.getSimpleName();
}
