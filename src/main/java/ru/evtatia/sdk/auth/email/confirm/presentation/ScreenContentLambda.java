/*
 * Stores every argument of one of two composable screen calls and replays them when invoked with a
 * Composer and an int, forwarding either to the email confirm content or to the phone enter
 * screen. Each constructor records kind (0 or 1) and puts its arguments into shared fields,
 * several of which hold different types depending on kind. invoke casts those fields back to the
 * types that kind's constructor stored. The two changed-bit values fixed at construction are
 * passed along unchanged, and the int received by invoke goes last, after the Composer.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.OauthResult;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterScreenKt;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterUiState;

import stream.ObservableSource;

import functions.ComposeFunction1;
import functions.Function0;
import functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final Object uiState;
    public final boolean enabled;
    /**
     * Holds a RemoteConfig when kind is 0 and an ObservableSource when kind is 1; invoke relies on
     * kind to cast it correctly.
     */
    public final Object remoteConfig;
    public final ProcessType processType;
    /**
     * A Config.ProductType for kind 0, or the whole Config for kind 1.
     */
    public final Object productType;
    public final Function0 onFirstAction;
    public final ComposeFunction1 onTextChanged;
    public final ComposeFunction1 onPhoneChanged;
    public final Function0 onSecondAction;
    public final Function0 onRetry;
    /**
     * The onPhoneClick callback (a Function0) for kind 0, or an OauthLinkStatus for kind 1.
     */
    public final Object payload;
    public final int changedBits;
    public final int changedBits2;
    // 0 renders the email confirm content, 1 the phone enter screen
    public final int kind;

    public ScreenContentLambda(EmailConfirmUiState.Content uiState, boolean enabled, RemoteConfig remoteConfig, ProcessType processType, Config.ProductType productType, Function0 onFirstAction, ComposeFunction1 onTextChanged, ComposeFunction1 onPhoneChanged, Function0 onSecondAction, Function0 onRetry, Function0 onPhoneClick, int changedBits, int changedBits2) {
        this.kind = 0;
        this.uiState = uiState;
        this.enabled = enabled;
        this.remoteConfig = remoteConfig;
        this.processType = processType;
        this.productType = productType;
        this.onFirstAction = onFirstAction;
        this.onTextChanged = onTextChanged;
        this.onPhoneChanged = onPhoneChanged;
        this.onSecondAction = onSecondAction;
        this.onRetry = onRetry;
        this.payload = onPhoneClick;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    /**
     * Parameters here follow the order invokePhoneEnterScreen expects, and enabled, processType
     * and the callbacks sit in different positions than in the email constructor, so arguments
     * must be matched by name, not by position.
     */
    public ScreenContentLambda(PhoneEnterUiState phoneEnterUiState, ObservableSource observableSource, Config config, ProcessType processType, OauthResult.OauthLinkStatus oauthLinkStatus, boolean enabled, Function0 onFirstAction, Function0 onSecondAction, ComposeFunction1 onTextChanged, Function0 onRetry, ComposeFunction1 onPhoneChanged, int changedBits, int changedBits2) {
        this.kind = 1;
        this.uiState = phoneEnterUiState;
        this.remoteConfig = observableSource;
        this.productType = config;
        this.processType = processType;
        this.payload = oauthLinkStatus;
        this.enabled = enabled;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onTextChanged = onTextChanged;
        this.onRetry = onRetry;
        this.onPhoneChanged = onPhoneChanged;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxing obj2 throws if it is null or not an Integer; the same holds in the
                // other branch.
                int intValue = (Integer) obj2;
                return EmailConfirmScreenKt.restartEmailConfirmContent((EmailConfirmUiState.Content) this.uiState, this.enabled, (RemoteConfig) this.remoteConfig, this.processType, (Config.ProductType) this.productType, this.onFirstAction, this.onTextChanged, this.onPhoneChanged, this.onSecondAction, this.onRetry, (Function0) this.payload, this.changedBits, this.changedBits2, composer, intValue);
            // Any kind other than 0 lands here; only the two constructors set kind, so in practice
            // this branch is kind 1.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return PhoneEnterScreenKt.invokePhoneEnterScreen((PhoneEnterUiState) this.uiState, (ObservableSource) this.remoteConfig, (Config) this.productType, this.processType, (OauthResult.OauthLinkStatus) this.payload, this.enabled, this.onFirstAction, this.onSecondAction, this.onTextChanged, this.onRetry, this.onPhoneChanged, this.changedBits, this.changedBits2, composer2, intValue2);
        }
    }
}
