/*
 * Reports a failed device check as a SpayUtils2 value that carries the map of parameters that did
 * not pass, with equality, hashing and text based on that map.
 */
package app.spay;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeviceFailedCheck extends SpayUtils2 {

    /**
     * A LinkedHashMap keeps insertion order, so toString lists the failed parameters in the order
     * they were added.
     */
    @NotNull
    public final LinkedHashMap notPassedDeviceParams;

    public DeviceFailedCheck(@NotNull LinkedHashMap notPassedDeviceParams) {
        super();
        this.notPassedDeviceParams = notPassedDeviceParams;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof DeviceFailedCheck)) {
                return false;
            }
            DeviceFailedCheck otherCheck = (DeviceFailedCheck) other;
            // Map equality ignores insertion order: two checks holding the same entries, added in
            // different orders, are equal.
            if (!notPassedDeviceParams.equals(otherCheck.notPassedDeviceParams)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return notPassedDeviceParams.hashCode();
    }

    @NotNull
    public String toString() {
        return "DeviceFailedCheck(notPassedDeviceParams=" + notPassedDeviceParams + ")";
    }
}
