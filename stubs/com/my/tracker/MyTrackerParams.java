/*
 * Stand-in for the MyTracker analytics SDK (com.my.tracker; no registry serves it): the tracker's
 * user parameters. Only the members the game calls.
 */
package com.my.tracker;

public final class MyTrackerParams {
    private String customUserId;

    public MyTrackerParams setCustomUserId(String customUserId) {
        this.customUserId = customUserId;
        return this;
    }
}
