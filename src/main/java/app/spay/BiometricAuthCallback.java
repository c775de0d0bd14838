package app.spay;

import androidx.biometric.BiometricPrompt;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Ends BiometricAuthenticator's wait: true when the user passes the check, false on an error or a
 * cancel. A single failed attempt leaves the prompt open and the wait going.
 */
public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    private final CancellableContinuationImpl continuation;
    private final BiometricAuthenticator authenticator;

    public BiometricAuthCallback(CancellableContinuationImpl continuation, BiometricAuthenticator authenticator) {
        this.continuation = continuation;
        this.authenticator = authenticator;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        continuation.resumeWith(Boolean.TRUE);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        continuation.resumeWith(Boolean.FALSE);
    }
}
