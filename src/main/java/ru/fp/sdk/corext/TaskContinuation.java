/*
 * Holds the suspension state for PhoneStatePermissionWatcher.runTask, keeping the last result, a
 * watcher reference and the step label, and passes itself back into runTask on resumption.
 */
package ru.fp.sdk.corext;

public final class TaskContinuation extends pj.c_2 {
    public final PhoneStatePermissionWatcher owner;
    public Object result;
    public PhoneStatePermissionWatcher state;
    public int label;

    public TaskContinuation(PhoneStatePermissionWatcher phoneStatePermissionWatcher, pj.c_2 continuation2) {
        super(continuation2);
        this.owner = phoneStatePermissionWatcher;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sign bit marks a resumed call.
        this.label |= 0x80000000;
        // runTask receives this object and sees the result and the flagged label stored just
        // above.
        return this.owner.runTask(this);
    }
}
