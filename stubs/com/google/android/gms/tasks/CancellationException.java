// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks, not served by
// any registry this build reaches): thrown by getResult() of a canceled task.
package com.google.android.gms.tasks;

public class CancellationException extends IllegalStateException {
}
