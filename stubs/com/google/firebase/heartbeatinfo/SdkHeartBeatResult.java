// Stand-in for Firebase common's SdkHeartBeatResult (not served by any registry): an SDK name and
// the time of its heartbeat. Called members only: getSdkName, getMillis.
package com.google.firebase.heartbeatinfo;

public abstract class SdkHeartBeatResult {
    public abstract String getSdkName();

    public abstract long getMillis();
}
