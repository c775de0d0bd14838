// Stand-in for the myTarget SDK (outside ad service): the promo card list's callback type.
package com.my.target;

/** The promo card list. */
public class x0_2 {
    /** Told when the card list changed. */
    public interface a_2 {
        void a();
    }
}
