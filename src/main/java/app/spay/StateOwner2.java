package app.spay;

/**
 * The OTP screen's user and lifecycle actions, as OtpFragment hands them to its view model. The
 * constants differ only by identity.
 */
public final class StateOwner2 extends SpayUtils2 {
    public static final StateOwner2 SCREEN_STARTED = new StateOwner2();
    public static final StateOwner2 SCREEN_STOPPED = new StateOwner2();
    public static final StateOwner2 CANCEL_CLICK = new StateOwner2();
    public static final StateOwner2 CONTINUE_CLICK = new StateOwner2();
    public static final StateOwner2 RETRY_CLICK = new StateOwner2();
}
