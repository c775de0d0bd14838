package app.spay;

/**
 * A screen state that belongs to the payment session (its helpers, a pending OTP request).
 */
public abstract class SessionState extends ScreenState {
}
