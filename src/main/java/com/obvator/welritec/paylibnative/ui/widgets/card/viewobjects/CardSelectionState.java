/*
 * Holds one volatile active flag, so a write on one thread is seen by later reads on another;
 * reset() clears it to false.
 */
package com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects;

public final class CardSelectionState {
    public volatile boolean active;

    public final void setActive(boolean value) {
        this.active = value;
    }

    public final void reset() {
        this.active = false;
    }

    public final boolean isActive() {
        return this.active;
    }
}
