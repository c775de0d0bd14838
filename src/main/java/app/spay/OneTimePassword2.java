/*
 * Screen state that holds a phone number, with equality and hash code both based only on that
 * number.
 */
package app.spay;

public final class OneTimePassword2 extends ScreenState {
    public final String phone;

    public OneTimePassword2(String phone) {
        this.phone = phone;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OneTimePassword2) {
                OneTimePassword2 other = (OneTimePassword2) obj;
                return this.phone.equals(other.phone);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the phone alone, matching equals, so instances with equal phones share a hash
        // code.
        return this.phone.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return android.support.v4.media.SharedSteps.concat("OneTimePassword(phone=", this.phone, ")");
    }
}
