// Stand-in for a clickstream SDK type (not served by any registry), written from its caller
// (TextInputHandlerImpl): tells the callbacks once the view is detached, then stops watching.
package ru.melrano.mobile.clickstream.inputhandler.processor;

import android.view.View;

import ru.melrano.mobile.clickstream.inputhandler.callbacks.SberbankAnalyticsLifecycleCallback;

public class SberbankAnalyticsViewAttachedWatcher implements View.OnAttachStateChangeListener {
    private final SberbankAnalyticsLifecycleCallback[] mCallbacks;

    public SberbankAnalyticsViewAttachedWatcher(SberbankAnalyticsLifecycleCallback[] callbacks) {
        mCallbacks = callbacks;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        for (SberbankAnalyticsLifecycleCallback callback : mCallbacks) {
            callback.onViewGoneAway(v);
        }
    }
}
