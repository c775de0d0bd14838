// Stand-in for a RenlaRix video player model (not served by any registry), written from its callers
// (the VAST event tracker's macro closures): the error a VAST event reports, with its VAST error code.
package com.renlarix.videoplayer.model;

public class VastError {
    public static final VastError GENERAL_PLAYBACK_FAILURE = new VastError(400);

    private final Integer errorCode;

    public VastError(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public Integer getErrorCode() {
        return errorCode;
    }
}
