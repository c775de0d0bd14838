// Stand-in for Firebase common's HeartBeatResult (not served by any registry): the stored dates of
// one user agent. Called members only: create.
package com.google.firebase.heartbeatinfo;

import java.util.List;

public final class HeartBeatResult {
    private final String userAgent;
    private final List<String> usedDates;

    private HeartBeatResult(String userAgent, List<String> usedDates) {
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    public static HeartBeatResult create(String userAgent, List<String> usedDates) {
        return new HeartBeatResult(userAgent, usedDates);
    }
}
