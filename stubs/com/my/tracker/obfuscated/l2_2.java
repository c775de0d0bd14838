// Stand-in for the myTracker SDK (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.w_2 (a merged callback of the game) uses.
package com.my.tracker.obfuscated;

/** Sends tracker requests: keeps the last answer. */
public class l2_2 {
    public q2_2 request;
    public boolean success;
    public b3 answer;

    public void b(q2_2 request, Boolean success, b3 answer) {
        this.request = request;
        this.success = Boolean.TRUE.equals(success);
        this.answer = answer;
    }
}
