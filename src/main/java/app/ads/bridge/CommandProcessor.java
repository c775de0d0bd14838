/*
 * Handles one command string with an activity record and returns a boolean.
 */
package app.ads.bridge;

import records.ActivityRecord;

public interface CommandProcessor {
    boolean processCommand(String command, ActivityRecord activityRecord);
}
