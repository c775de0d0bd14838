/*
 * Forwards each system back invocation to the onBackPressed method of Game.instance.
 */
package app.ui2;

import android.window.OnBackInvokedCallback;

import com.obnevo.cyviza.Game;

public final class BackCallback implements OnBackInvokedCallback {
    public final void onBackInvoked() {
        Game.instance.onBackPressed();
    }
}
