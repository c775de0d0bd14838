/*
 * Combines several ActionMode callbacks for text-selection menus into one and sends each event to
 * every non-null member in deque order. The original callback, which may be null, is added first,
 * and each later callback goes to the front, so the original runs last and its return value wins
 * whenever it is non-null. cleanCallbacks hands that original back and empties the deque.
 */
package ru.melrano.mobile.clickstream.inputhandler.processor;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Deque;
import java.util.LinkedList;

import ru.melrano.mobile.clickstream.utils.Preconditions;

public class SberbankAnalyticsCompositeCopyPasteListener implements ActionMode.Callback {

    private final Deque<ActionMode.Callback> mCallbackDequeue = new LinkedList<>();

    public SberbankAnalyticsCompositeCopyPasteListener(@Nullable ActionMode.Callback on_original_callback) {
        mCallbackDequeue.add(on_original_callback);
    }

    public void addCallback(@NonNull ActionMode.Callback callback) {
        mCallbackDequeue.addFirst(Preconditions.checkNotNull(callback));
    }

    @Nullable
    public ActionMode.Callback cleanCallbacks() {
        // The original sits at the tail, so getLast returns it so it can be put back on the view.
        ActionMode.Callback temp = mCallbackDequeue.getLast();

        mCallbackDequeue.clear();

        return temp;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        boolean temp = false;

        for (ActionMode.Callback cb : mCallbackDequeue) {
            if (cb != null) {
                temp = cb.onActionItemClicked(mode, item);
            }
        }

        return temp;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Starts at true so that, if every member is null, the action mode is still created;
        // otherwise the last non-null member decides.
        boolean temp = true;

        for (ActionMode.Callback cb : mCallbackDequeue) {
            if (cb != null) {
                temp = cb.onCreateActionMode(mode, menu);
            }
        }

        return temp;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        for (ActionMode.Callback cb : mCallbackDequeue) {
            if (cb != null) {
                cb.onDestroyActionMode(mode);
            }
        }
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        boolean temp = false;

        for (ActionMode.Callback cb : mCallbackDequeue) {
            if (cb != null) {
                temp = cb.onPrepareActionMode(mode, menu);
            }
        }

        return temp;
    }
}
