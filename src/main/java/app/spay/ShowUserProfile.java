/*
 * Screen event that asks to show the user profile in a given mode. Two such events are equal when
 * their modes are equal.
 */
package app.spay;

public final class ShowUserProfile extends ScreenEvent2 {
    public final SealedMarker mode;

    public ShowUserProfile(SealedMarker sealedMarker) {
        this.mode = sealedMarker;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShowUserProfile)) {
                return false;
            }
            if (!this.mode.equals(((ShowUserProfile) obj).mode)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash comes only from the mode, which matches equals, so these events can serve as
        // set or map keys.
        return this.mode.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ShowUserProfile(mode=" + this.mode + ")";
    }
}
