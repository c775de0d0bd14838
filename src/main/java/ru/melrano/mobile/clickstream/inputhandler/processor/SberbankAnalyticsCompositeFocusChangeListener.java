/*
 * Sends a focus change to a queue of listeners in insertion order and skips null entries, so the
 * view's existing listener and the added ones all receive the event. The original listener, which
 * may be null, goes in first; cleanListeners returns it and empties the queue.
 */
package ru.melrano.mobile.clickstream.inputhandler.processor;

import android.view.View;

import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.Queue;

public class SberbankAnalyticsCompositeFocusChangeListener implements View.OnFocusChangeListener {

    private Queue<View.OnFocusChangeListener> mOnFocusChangeListeners = new LinkedList<>();


    public SberbankAnalyticsCompositeFocusChangeListener(@Nullable View.OnFocusChangeListener pOnOriginFocusChangeListener) {
        mOnFocusChangeListeners.add(pOnOriginFocusChangeListener);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        for (View.OnFocusChangeListener listener : mOnFocusChangeListeners) {
            if (listener != null) {
                listener.onFocusChange(v, hasFocus);
            }
        }
    }

    public void addListener(@Nullable View.OnFocusChangeListener pOnOriginFocusChangeListener) {
        mOnFocusChangeListeners.add(pOnOriginFocusChangeListener);
    }

    @Nullable
    public View.OnFocusChangeListener cleanListeners() {
        // poll takes the head, which is the listener given to the constructor.
        View.OnFocusChangeListener temp = mOnFocusChangeListeners.poll();

        mOnFocusChangeListeners.clear();

        return temp;
    }
}
