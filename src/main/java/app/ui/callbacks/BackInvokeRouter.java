/*
 * Routes a system back gesture to one of several screens. The constructor binds a target and a
 * kind, and onBackInvoked casts the target to the type that kind expects and calls its back
 * handling. Kind 1 calls showExitDialog on a FindWordActivity and kind 2 calls handleBack on a
 * WordleActivity. Any kind other than 0 to 4 needs a BackInvokedHandler target.
 */
package app.ui.callbacks;

import android.window.OnBackInvokedCallback;

import com.inmobi.ads.rendering.InMobiAdActivity;
import com.obnevo.cyviza.minigame.FindWordActivity;
import com.obnevo.cyviza.minigame.WordleActivity;
import com.tapjoy.TJActivity;

import navigation.BackInvokedHandler;

import yads.ia2;

public final class BackInvokeRouter implements OnBackInvokedCallback {

    public final int kind;

    public final Object target;

    /**
     * Performs no checks, so a target of the wrong type fails with a ClassCastException only when
     * back is invoked.
     */
    public BackInvokeRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        switch (this.kind) {
            case 0:
                ((TJActivity) this.target).a();
                return;
            case 1:
                FindWordActivity activity = (FindWordActivity) this.target;
                int i = FindWordActivity.defaultValue;
                activity.showExitDialog();
                return;
            case 2:
                WordleActivity activity2 = (WordleActivity) this.target;
                int i2 = WordleActivity.DEFAULT_MODE;
                activity2.handleBack();
                return;
            case 3:
                ia2.a((ia2) this.target);
                return;
            case 4:
                InMobiAdActivity.a((InMobiAdActivity) this.target);
                return;
            default:
                ((BackInvokedHandler) this.target).handleBackInvoked();
                return;
        }
    }
}
