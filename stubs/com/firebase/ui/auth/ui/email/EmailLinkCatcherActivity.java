// Stand-in for FirebaseUI Auth (not served by any registry): the screen that completes an email
// link sign-in; only its class is named by the game's sign-in code.
package com.firebase.ui.auth.ui.email;

import com.firebase.ui.auth.ui.HelperActivityBase;

public class EmailLinkCatcherActivity extends HelperActivityBase {
}
