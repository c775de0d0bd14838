// Stand-in for Cloud Storage for Firebase (firebase-storage, not served by any registry): the
// request that cancels a resumable upload session; the local store keeps no sessions.
package com.google.firebase.storage.network;

import android.content.Context;

public class ResumableUploadCancelRequest {
    public boolean cancelled;

    public void performRequest(String authToken, String appCheckToken, Context context) {
        cancelled = true;
    }
}
