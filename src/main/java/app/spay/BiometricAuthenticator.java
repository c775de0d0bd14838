/*
 * Shows a biometric prompt as a redirect step and suspends the calling coroutine until the
 * prompt's callback resumes it. canHandle reports whether weak biometrics can be used on the
 * device. handleRedirect wraps the caller's continuation in a cancellable one and shows a prompt
 * whose BiometricAuthCallback receives that continuation and this authenticator. It then
 * dispatches a start metric through sessionTracker. The caller's result is whatever reaches that
 * continuation.
 */
package app.spay;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.kassa.payments.R;

import spay.sdk.RedirectActivity;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class BiometricAuthenticator implements RedirectHandler {

    public final Router activityHolder;
    public final EventDispatcher sessionTracker;
    public int state;

    public BiometricAuthenticator(Router activityHolder, EventDispatcher sessionTracker) {
        this.activityHolder = activityHolder;
        this.sessionTracker = sessionTracker;
    }

    @Override
    public final boolean canHandle(RedirectActivity context) {
        // A result of 0 is BiometricManager.BIOMETRIC_SUCCESS, so any other status, such as no
        // biometric hardware or none enrolled, makes this return false.
        return BiometricManager.from(context).canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_WEAK
        ) == 0;
    }

    @Nullable
    @Override
    public final Object handleRedirect(RedirectActivity context, int requestCode, Continuation continuation) {
        // Resume mode 1 makes the continuation cancellable. initCancellability runs before the
        // continuation is handed out, so cancelling the caller's job also ends this wait.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        Executor mainExecutor = ContextCompat.getMainExecutor(context);
        // The callback runs on the main thread through the main executor and holds the
        // continuation, so the prompt's outcome reaches the suspended caller only through it.
        BiometricPrompt prompt = new BiometricPrompt(context, mainExecutor, new BiometricAuthCallback(cancellableContinuationImpl, this));
        // Only BIOMETRIC_WEAK is allowed, so a negative button text is required: the androidx
        // builder rejects prompt info without one unless device credentials are allowed.
        BiometricPrompt.PromptInfo pd = new BiometricPrompt.PromptInfo
                .Builder()
                .setTitle(context.getBaseContext().getString(R.string.spay_full_emission_biometric_title))
                .setSubtitle(context.getBaseContext().getString(R.string.spay_full_emission_biometric_subtitle))
                .setNegativeButtonText(context.getBaseContext().getString(R.string.spay_full_emission_biometric_negative))
                .setAllowedAuthenticators(
                        BiometricManager.Authenticators.BIOMETRIC_WEAK
                ).build();
        prompt.authenticate(pd);
        this.sessionTracker.dispatch(
                new MetricEvent(
                        MetricAction.LC_BIO_AUTH_START,
                        ActionView.PAY_VIEW,
                        ActionType.LC,
                        null,
                        null,
                        null,
                        null
                )
        );
        // Returns COROUTINE_SUSPENDED while the prompt is open. If the continuation was already
        // resumed or cancelled, its value or exception comes back at once.
        return cancellableContinuationImpl.getResult();
    }
}
