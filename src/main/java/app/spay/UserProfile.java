/*
 * Result wrapping one SealedMarker mode; equality and hashing delegate to that mode alone.
 */
package app.spay;

public final class UserProfile extends BaseResult {
    public final SealedMarker mode;

    public UserProfile(SealedMarker sealedMarker) {
        mode = sealedMarker;
    }

    /**
     * mode must be non-null, because equals and hashCode call methods on it.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserProfile) {
                obj = (UserProfile) obj;
                if (mode.equals(((UserProfile) obj).mode)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return mode.hashCode();
    }

    public final String toString() {
        return "UserProfile(mode=" + mode + ")";
    }
}
