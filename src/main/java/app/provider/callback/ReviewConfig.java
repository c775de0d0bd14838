/*
 * Holds the CallbackHub given at construction as client, as part of the configuration that
 * ReviewSession requires.
 */
package app.provider.callback;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.x0_2;

import app.util.ActionHandler;
import ui.CallbackHub;

public final class ReviewConfig {
    public final CallbackHub client;

    public ReviewConfig(CallbackHub callbackHub, x0_2 idleTimeout, ActionHandler actionHandler) {
        this.client = callbackHub;
    }
}
