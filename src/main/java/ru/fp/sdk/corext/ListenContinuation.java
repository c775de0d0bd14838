/*
 * Holds the suspension state for PhoneStatePermissionWatcher.listen, keeping the flow, resumed
 * value and step label, and hands itself back to listen whenever it is resumed.
 */
package ru.fp.sdk.corext;

public final class ListenContinuation extends pj.c_2 {
    public zm.c_2 flow;
    public final PhoneStatePermissionWatcher owner;
    public Object value;
    public int label;

    public ListenContinuation(PhoneStatePermissionWatcher phoneStatePermissionWatcher, pj.c_2 continuation2) {
        super(continuation2);
        this.owner = phoneStatePermissionWatcher;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.value = o;
        // Sign bit marks a resumed call.
        this.label |= 0x80000000;
        // listen gets this object, so the value and flagged label stored above are visible to it.
        return this.owner.listen(this);
    }
}
