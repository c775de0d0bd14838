package ru.melrano.mobile.clickstream.inputhandler.callbacks;

import android.text.TextWatcher;

import androidx.annotation.Nullable;

/**
 * A text watcher that is also told when its field loses focus.
 */
public interface SberbankAnalyticsOnFocusLostCallbackWithTextWatcher extends TextWatcher {

    void clearStorage();

    void onFocusLost(@Nullable String text, boolean isAdded);
}
