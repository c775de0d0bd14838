/*
 * Bundles the arguments for one of two screen-content composables into a single Function2 that is
 * later invoked with a Composer and an int. Each constructor fixes the variant. The first sets
 * variant 0, stores a String in textOrAction and routes invoke() to
 * PhoneEnterScreenKt.invokeContentWithText. The second sets variant 1, stores a Function0 there
 * and routes to invokeContentState. All fields are final and set once, so every invoke() reuses
 * the same captured state and callbacks.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.OauthResult;
import ru.evtatia.sdk.auth.api.ProcessType;

import functions.ComposeFunction1;
import functions.Function0;
import functions.Function2;

public final class PhoneEnterContentLambda implements Function2 {
    // Selects which composable invoke() calls
    public final int variant;
    public final PhoneEnterUiState.Content content;
    // A String for variant 0, a Function0 for variant 1
    public final Object textOrAction;
    public final boolean flag;
    public final Config config;
    public final ProcessType processType;
    public final OauthResult.OauthLinkStatus oauthLinkStatus;
    public final ComposeFunction1 firstHandler;
    public final Function0 action;
    public final ComposeFunction1 secondHandler;
    /**
     * Passed through to the composable unchanged, next to the int that invoke() receives.
     */
    public final int changed;

    public PhoneEnterContentLambda(PhoneEnterUiState.Content content, String text, boolean flag, Config config, ProcessType processType, OauthResult.OauthLinkStatus oauthLinkStatus, ComposeFunction1 firstHandler, Function0 action, ComposeFunction1 secondHandler, int changed) {
        this.variant = 0;
        this.content = content;
        this.textOrAction = text;
        this.flag = flag;
        this.config = config;
        this.processType = processType;
        this.oauthLinkStatus = oauthLinkStatus;
        this.firstHandler = firstHandler;
        this.action = action;
        this.secondHandler = secondHandler;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // obj must be a Composer and obj2 an Integer, or the casts throw. Casting
                // textOrAction to String holds because only the String constructor sets variant 0.
                return PhoneEnterScreenKt.invokeContentWithText(this.content, (String) this.textOrAction, this.flag, this.config, this.processType, this.oauthLinkStatus, this.firstHandler, this.action, this.secondHandler, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Every variant other than 0 lands here, where textOrAction is cast to Function0.
                // The argument order differs from case 0: flag comes after oauthLinkStatus, and
                // action comes before firstHandler.
                return PhoneEnterScreenKt.invokeContentState(this.content, this.config, this.processType, this.oauthLinkStatus, this.flag, this.action, this.firstHandler, (Function0) this.textOrAction, this.secondHandler, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Sets variant 1 and stores the second Function0 in textOrAction, while action keeps the first
     * one.
     */
    public PhoneEnterContentLambda(PhoneEnterUiState.Content content, Config config, ProcessType processType, OauthResult.OauthLinkStatus oauthLinkStatus, boolean flag, Function0 action, ComposeFunction1 firstHandler, Function0 secondAction, ComposeFunction1 secondHandler, int changed) {
        this.variant = 1;
        this.content = content;
        this.config = config;
        this.processType = processType;
        this.oauthLinkStatus = oauthLinkStatus;
        this.flag = flag;
        this.action = action;
        this.firstHandler = firstHandler;
        this.textOrAction = secondAction;
        this.secondHandler = secondHandler;
        this.changed = changed;
    }
}
