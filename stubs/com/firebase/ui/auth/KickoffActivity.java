// Stand-in for FirebaseUI Auth (not served by any registry): the screen that starts a sign-in flow,
// only the members the game's sign-in code uses.
package com.firebase.ui.auth;

import com.firebase.ui.auth.ui.HelperActivityBase;

import signin.Session2;

public class KickoffActivity extends HelperActivityBase {
    /** The flow this screen runs. */
    public static Session2 o;
}
