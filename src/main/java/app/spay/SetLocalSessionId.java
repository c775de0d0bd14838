/*
 * A screen event carrying one local session id string; equality, hash and text form depend only on
 * that string, so two events with the same id compare equal and hash alike.
 */
package app.spay;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetLocalSessionId extends ScreenEvent2 {

    @NotNull
    public final String localSessionId;

    public SetLocalSessionId(@NotNull String localSessionId) {
        super();
        this.localSessionId = localSessionId;
    }

    /**
     * The same instance gives true at once; null or another type gives false, and because the
     * class is final, instanceof matches only this exact type.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof SetLocalSessionId)) {
                return false;
            }
            SetLocalSessionId otherEvent = (SetLocalSessionId) other;
            if (!localSessionId.equals(otherEvent.localSessionId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return localSessionId.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return android.support.v4.media.SharedSteps.concat("SetLocalSessionId(localSessionId=", localSessionId, ")");
    }
}
