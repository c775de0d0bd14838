/*
 * Maps an integer sign-in error code to a fixed English message for display. messageFor only
 * forwards to getMessage, so both give the same text for the same code and fail the same way.
 */
package auth.response;

/**
 * The text of each sign-in error code.
 */
public final class AuthErrorMessages {
    private AuthErrorMessages() {
    }

    /**
     * Codes 0 through 13 each have their own message, for example getMessage(1) returns "No
     * internet connection"; any other code, whether negative or 14 and up, ends in the default
     * branch.
     */
    public static String getMessage(int code) {
        switch (code) {
            case 0:
                return "Unknown error";
            case 1:
                return "No internet connection";
            case 2:
                return "Play Services update cancelled";
            case 3:
                return "Developer error";
            case 4:
                return "Provider error";
            case 5:
                return "User account merge conflict";
            case 6:
                return "You are are attempting to sign in a different email than previously provided";
            case 7:
                return "You are are attempting to sign in with an invalid email link";
            case 8:
                return "You must open the email link on the same device.";
            case 9:
                return "Please enter your email to continue signing in";
            case 10:
                return "You must determine if you want to continue linking or complete the sign in";
            case 11:
                return "The session associated with this sign-in request has either expired or was cleared";
            case 12:
                return "The user account has been disabled by an administrator.";
            case 13:
                return "Generic IDP recoverable error.";
            // Throws rather than returning a fallback text, so callers must keep codes inside
            // 0..13.
            default:
                throw new IllegalArgumentException("Unknown code: " + code);
        }
    }

    /**
     * Same range and exception as getMessage.
     */
    public static String messageFor(int code) {
        return getMessage(code);
    }
}
