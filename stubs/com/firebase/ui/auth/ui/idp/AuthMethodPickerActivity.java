// Stand-in for FirebaseUI Auth (not served by any registry): the provider picker screen, only the
// members the game's sign-in code uses.
package com.firebase.ui.auth.ui.idp;

import com.firebase.ui.auth.ui.HelperActivityBase;

public class AuthMethodPickerActivity extends HelperActivityBase {
    public static int r;
}
