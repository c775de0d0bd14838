/*
 * Immutable heartbeat record that pairs an SDK name with a millisecond timestamp and compares
 * equal to any SdkHeartBeatResult that has the same values.
 */
package app.heartbeat;

import com.google.firebase.heartbeatinfo.SdkHeartBeatResult;

import dispatch.SwitchHandler;

public final class HeartBeatResultValue extends SdkHeartBeatResult {
    public final String sdkName;
    public final long millis;

    public HeartBeatResultValue(String sdkName, long millis) {
        // A null name is rejected up front, and the trailing throw null raises a
        // NullPointerException even if the helper call returns normally.
        if (sdkName == null) {
            SwitchHandler.throwNullPointer("Null sdkName");
            throw null;
        }
        this.sdkName = sdkName;
        this.millis = millis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this)
            return true;
        // Equality accepts any SdkHeartBeatResult, not only this class, and reads the other
        // object's name and millis through its getters.
        if (obj instanceof SdkHeartBeatResult) {
            SdkHeartBeatResult that = (SdkHeartBeatResult)obj;
            return sdkName.equals(that.getSdkName()) && millis == that.getMillis();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1000003;
        h = h ^ sdkName.hashCode();
        h = h * 1000003;
        // Folds the long into an int by XORing its high and low halves, so millis of 5 contributes
        // 5 to the hash.
        h = h ^ (int)(millis >>> 32 ^ millis);
        return h;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SdkHeartBeatResult{sdkName=").append(sdkName).append(", millis=");
        return android.support.v4.media.SharedSteps.appendValueText(millis, "}", builder);
    }

    @Override
    public final long getMillis() {
        return millis;
    }

    @Override
    public final String getSdkName() {
        return sdkName;
    }
}
