/*
 * Holds the suspension state for AccessPointController.read, keeping a buffer, an eof flag, the
 * reader, a controller reference, the resumed value and the label. On resumption it calls the
 * static read with the owner, false and itself.
 */
package ru.fp.sdk.corext;

public final class ReadContinuation extends pj.c_2 {
    public zm.a_2 buffer;
    public boolean eof;
    public TimedState reader;
    public final AccessPointController owner;
    public AccessPointController state;
    public Object value;
    public int label;

    public ReadContinuation(AccessPointController accessPointController, nj.c_2 continuation2) {
        super(continuation2);
        this.owner = accessPointController;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.value = o;
        // Sign bit marks a resumed call.
        this.label |= 0x80000000;
        // false is passed on every resumption, and the flagged label tells read to carry on from
        // its saved step.
        return AccessPointController.read(this.owner, false, this);
    }
}
