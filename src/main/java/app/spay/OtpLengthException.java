/*
 * IllegalStateException subtype with one shared instance for a missing OTP view length.
 */
package app.spay;

public final class OtpLengthException extends IllegalStateException {

   public static final OtpLengthException MISSING_LENGTH = new OtpLengthException("Please specify the length of the otp view");

   public OtpLengthException(String message) {
      super(message);
   }
}
