package ru.melrano.mobile.clickstream.inputhandler.callbacks;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Told when a watched view goes away, so its listeners can be taken off.
 */
public interface SberbankAnalyticsLifecycleCallback {

    void onViewGoneAway(@NonNull View view);
}
