// Stand-in for FirebaseUI Auth (not served by any registry): the sign-in flow's parameters, only
// the members the game's sign-in code reads.
package com.firebase.ui.auth.data.model;

public class FlowParameters {
    /** The email link the flow was started with, or null. */
    public String i;
    /** A signed-in anonymous user may be upgraded by linking the new credential to it. */
    public boolean anonymousUpgrade;
}
