/*
 * Attaches analytics tracking to an EditText while keeping the listeners it already has.
 * startHandle registers a text watcher and wraps the current focus listener and selection-menu
 * callback in composites that also hold the tracking ones. It then registers an attach-state
 * watcher holding two lifecycle callbacks, and clearListenersOf puts the originals back through
 * the composites' clean methods.
 */
package ru.melrano.mobile.clickstream.inputhandler.processor;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import java.util.Map;

import ru.melrano.mobile.clickstream.inputhandler.callbacks.SberbankAnalyticsLifecycleCallback;

public class TextInputHandlerImpl {

    /**
     * Returns an empty string when getText gives null.
     */
    private static String textOf(EditText editText) {
        Editable temp = editText.getText();

        return temp == null ? "" : temp.toString();
    }

    //restores the original listeners once the view is gone
    private static void clearListenersOf(
            SberbankAnalyticsCompositeFocusChangeListener pCompositeFocusChangeListener,
            SberbankAnalyticsCopyPasteListener pCopyPasteListener,
            SberbankAnalyticsCompositeCopyPasteListener pCompositeCopyPasteListener,
            View pView
    ) {
        // cleanListeners returns the focus listener the view had before startHandle, possibly
        // null, and setting it replaces the composite. The view must be an EditText because of the
        // cast that follows.
        pView.setOnFocusChangeListener(pCompositeFocusChangeListener.cleanListeners());
        pCopyPasteListener.clean();
        ((EditText) pView).setCustomSelectionActionModeCallback(pCompositeCopyPasteListener.cleanCallbacks());
    }

    public void startHandle(@NonNull EditText v, @NonNull Map<String, String> params) {
        //TextInputWatcher
        SberbankAnalyticsTextInputWatcher watcher = new SberbankAnalyticsTextInputWatcher(params);
        v.addTextChangedListener(watcher);

        //Focus change listener
        SberbankAnalyticsFocusChangeListener focusChangeListener = new SberbankAnalyticsFocusChangeListener(watcher);
        SberbankAnalyticsCompositeFocusChangeListener compositeFocusChangeListener = new SberbankAnalyticsCompositeFocusChangeListener(v.getOnFocusChangeListener());
        compositeFocusChangeListener.addListener(focusChangeListener);
        v.setOnFocusChangeListener(compositeFocusChangeListener);

        //Copy/Paste listener
        SberbankAnalyticsCompositeCopyPasteListener copyPasteListener = new SberbankAnalyticsCompositeCopyPasteListener(v.getCustomSelectionActionModeCallback());
        // The supplier reads the field's text each time it is called, not once at this point.
        SberbankAnalyticsCopyPasteListener tempCopyPasteListener = new SberbankAnalyticsCopyPasteListener(() -> textOf(v), params);
        copyPasteListener.addCallback(tempCopyPasteListener);
        v.setCustomSelectionActionModeCallback(copyPasteListener);

        //Detach listener
        SberbankAnalyticsLifecycleCallback[] callbacks = {
                view -> clearListenersOf(compositeFocusChangeListener, tempCopyPasteListener, copyPasteListener, view),
                focusChangeListener
        };
        // The array puts the restoring lambda before the focus listener; the focus listener then
        // drops the watcher's storage and unregisters the watcher from the field.
        SberbankAnalyticsViewAttachedWatcher recyclerViewExample = new SberbankAnalyticsViewAttachedWatcher(callbacks);
        v.addOnAttachStateChangeListener(recyclerViewExample);
    }

}
