// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks, not served by
// any registry this build reaches): the members the project calls.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
