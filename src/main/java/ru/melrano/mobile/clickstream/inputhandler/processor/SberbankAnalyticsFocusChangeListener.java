/*
 * Links an EditText's focus events and detachment to the text watcher. On each focus change it
 * passes the field's current text and the focus flag to onFocusLost, and when the view goes away
 * it drops the watcher's storage and unregisters the watcher as a text listener.
 */
package ru.melrano.mobile.clickstream.inputhandler.processor;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import ru.melrano.mobile.clickstream.inputhandler.callbacks.SberbankAnalyticsLifecycleCallback;
import ru.melrano.mobile.clickstream.inputhandler.callbacks.SberbankAnalyticsOnFocusLostCallbackWithTextWatcher;
import ru.melrano.mobile.clickstream.utils.Preconditions;

public final class SberbankAnalyticsFocusChangeListener implements View.OnFocusChangeListener,
        SberbankAnalyticsLifecycleCallback {

    private final SberbankAnalyticsOnFocusLostCallbackWithTextWatcher mFocusLostCallbackWithTextWatcher;

    public SberbankAnalyticsFocusChangeListener(@NonNull SberbankAnalyticsOnFocusLostCallbackWithTextWatcher focusLostCallbackWithTextWatcher) {
        this.mFocusLostCallbackWithTextWatcher = Preconditions.checkNotNull(focusLostCallbackWithTextWatcher);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Views that are not an EditText are ignored, since only an EditText supplies the text to
        // report.
        if (v instanceof EditText) {
            EditText tempEditText = (EditText) v;

            mFocusLostCallbackWithTextWatcher.onFocusLost(
                    tempEditText.getText().toString(),
                    hasFocus
            );
        }
    }

    @Override
    public void onViewGoneAway(@NonNull View view) {
        if (view instanceof EditText) {
            EditText tempEditText = (EditText) view;
            mFocusLostCallbackWithTextWatcher.clearStorage();
            // After removal the watcher receives no further edits from this field.
            tempEditText.removeTextChangedListener(mFocusLostCallbackWithTextWatcher);
        }
    }
}
