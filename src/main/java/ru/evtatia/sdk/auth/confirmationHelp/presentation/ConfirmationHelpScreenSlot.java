/*
 * Routes a recompose call to one of seven screen functions, picked by the screenIndex fixed at
 * construction. invoke casts its two untyped arguments to a Composer and an Integer flags value,
 * then forwards them with the stored content and changed values, so each screen's function gets
 * the same four arguments. Indices 0 to 5 map to specific screens, and every other value falls
 * through to the phone-call screen.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.identification.presentation.IdentificationInfoScreenKt;
import ru.evtatia.sdk.auth.oauth.failure.presentation.OauthFailureScreenKt;
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileScreenKt;
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaScreenKt;
import ru.evtatia.sdk.auth.socialAccounts.sberId.presentation.SberIdScreenKt;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallScreenKt;

import xj.a_2;
import xj.p_2;

// Shared composable restart lambda; screenIndex selects which screen is recomposed.
public final class ConfirmationHelpScreenSlot implements p_2 {
    /**
     * Never reassigned after construction, so each instance always dispatches to the same screen.
     */
    public final int screenIndex;
    public final a_2 content;
    public final int changed;

    /**
     * The parameter order (changed, screenIndex, content) differs from the field order, so callers
     * must pass changed first.
     */
    public ConfirmationHelpScreenSlot(int changed, int screenIndex, a_2 content) {
        this.screenIndex = screenIndex;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int i = this.screenIndex;
        // Unboxing throws NullPointerException for a null flags value, and either cast throws
        // ClassCastException if the caller passes another type.
        int flags = (Integer) flagsObject;
        Composer composer = (Composer) composerObject;
        switch (i) {
            case 0:
                return ConfirmationHelpScreenKt.restartConfirmationHelpScreen(this.content, this.changed, composer, flags);
            case 1:
                return IdentificationInfoScreenKt.restartIdentificationInfoScreen(this.content, this.changed, composer, flags);
            case 2:
                return OauthFailureScreenKt.renderContentState(this.content, this.changed, composer, flags);
            case 3:
                return PassportProfileScreenKt.composeSecurityBlock(this.content, this.changed, composer, flags);
            case 4:
                return EsiaScreenKt.WaitingStateEntry(this.content, this.changed, composer, flags);
            case 5:
                return SberIdScreenKt.replayWaitingState(this.content, this.changed, composer, flags);
            // Catches every index other than 0 to 5, including negative ones, so an index of 6 or
            // 99 both restart the phone-call screen.
            default:
                return PhoneCallScreenKt.restartPhoneCallScreen(this.content, this.changed, composer, flags);
        }
    }
}
