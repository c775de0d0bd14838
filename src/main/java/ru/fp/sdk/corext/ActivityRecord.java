/*
 * Wraps an Activity's existing Window.Callback so that two hooks see events before the wrapped
 * callback handles them: touchHook receives each touch event and accessibilityHook each
 * accessibility-population event, both with the activity. Every other callback method passes
 * straight through. When the wrapped callback is null, boolean methods return false, view and
 * action-mode methods return null, and void methods do nothing. Construction also installs a
 * decor-view accessibility delegate built on delegateHook, saving the previous delegate first on
 * API 29 and later.
 */
package ru.fp.sdk.corext;

import android.app.Activity;
import android.os.Build;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

import accessibility.AccessibilityHookDelegate;

public final class ActivityRecord implements Window.Callback {

    public final Activity activity;
    /**
     * The window's previous callback; it may be null, and every method checks it before
     * delegating.
     */
    public final Window.Callback callback;
    public final Hook touchHook;
    public final Hook accessibilityHook;
    /**
     * The decor view's previous delegate, captured only on API 29 and later where
     * View.getAccessibilityDelegate exists; it stays null on older levels.
     */
    public View.AccessibilityDelegate accessibilityDelegate;

    public ActivityRecord(Activity activity, Window.Callback callback, Hook delegateHook, Hook touchHook, Hook accessibilityHook) {
        this.activity = activity;
        this.callback = callback;
        this.touchHook = touchHook;
        this.accessibilityHook = accessibilityHook;
        View decorView = activity.getWindow().getDecorView();
        // The old delegate must be read before setAccessibilityDelegate runs, or the saved value
        // would be the new hook delegate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.accessibilityDelegate = decorView.getAccessibilityDelegate();
        }
        // delegateHook lives only inside this new delegate and is not kept as a field, while
        // touchHook and accessibilityHook serve the dispatch methods below.
        decorView.setAccessibilityDelegate(new AccessibilityHookDelegate(delegateHook));
    }

    /**
     * Generic motion passes through with no hook call; false means not consumed when no wrapped
     * callback exists.
     */
    public boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        Window.Callback delegate = this.callback;
        return delegate != null ? delegate.dispatchGenericMotionEvent(motionEvent) : false;
    }

    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        Window.Callback delegate = this.callback;
        return delegate != null ? delegate.dispatchKeyEvent(keyEvent) : false;
    }

    public boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        Window.Callback delegate = this.callback;
        return delegate != null ? delegate.dispatchKeyShortcutEvent(keyEvent) : false;
    }

    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        // accessibilityHook must be non-null and runs before the null check, so it sees every
        // event that reaches this wrapper, even with no wrapped callback; its result is ignored
        // and the wrapped callback alone decides the return value.
        this.accessibilityHook.invoke(this.activity, accessibilityEvent);
        Window.Callback delegate = this.callback;
        return delegate != null ? delegate.dispatchPopulateAccessibilityEvent(accessibilityEvent) : false;
    }

    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // touchHook likewise must be non-null and observes every touch first, but cannot consume
        // it, because only the wrapped callback's answer is returned.
        this.touchHook.invoke(this.activity, motionEvent);
        Window.Callback delegate = this.callback;
        return delegate != null ? delegate.dispatchTouchEvent(motionEvent) : false;
    }

    public boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        Window.Callback delegate = this.callback;
        return delegate != null ? delegate.dispatchTrackballEvent(motionEvent) : false;
    }

    public void onActionModeFinished(ActionMode actionMode) {
        Window.Callback delegate = this.callback;
        if (delegate != null) {
            delegate.onActionModeFinished(actionMode);
        }
    }

    public void onActionModeStarted(ActionMode actionMode) {
        Window.Callback delegate = this.callback;
        if (delegate != null) {
            delegate.onActionModeStarted(actionMode);
        }
    }

    public void onAttachedToWindow() {
        Window.Callback delegate = this.callback;
        if (delegate != null) {
            delegate.onAttachedToWindow();
        }
    }

    public void onContentChanged() {
        Window.Callback delegate = this.callback;
        if (delegate != null) {
            delegate.onContentChanged();
        }
    }

    public boolean onCreatePanelMenu(int i, Menu menu) {
        Window.Callback delegate = this.callback;
        return delegate != null ? delegate.onCreatePanelMenu(i, menu) : false;
    }

    /**
     * Returning null asks the window to build its default panel view, as Window.Callback defines.
     */
    public View onCreatePanelView(int i) {
        Window.Callback delegate = this.callback;
        return delegate != null ? delegate.onCreatePanelView(i) : null;
    }

    public void onDetachedFromWindow() {
        Window.Callback delegate = this.callback;
        if (delegate != null) {
            delegate.onDetachedFromWindow();
        }
    }

    public boolean onMenuItemSelected(int i, MenuItem menuItem) {
        Window.Callback delegate = this.callback;
        return delegate != null ? delegate.onMenuItemSelected(i, menuItem) : false;
    }

    public boolean onMenuOpened(int i, Menu menu) {
        Window.Callback delegate = this.callback;
        return delegate != null ? delegate.onMenuOpened(i, menu) : false;
    }

    public void onPanelClosed(int i, Menu menu) {
        Window.Callback delegate = this.callback;
        if (delegate != null) {
            delegate.onPanelClosed(i, menu);
        }
    }

    public void onPointerCaptureChanged(boolean z) {
        // Window.Callback has onPointerCaptureChanged only from API 26, so older levels skip the
        // call even when a callback is present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Window.Callback delegate = this.callback;
            if (delegate != null) {
                delegate.onPointerCaptureChanged(z);
            }
        }
    }

    /**
     * false here means the panel is not shown, as Window.Callback defines.
     */
    public boolean onPreparePanel(int i, View view, Menu menu) {
        Window.Callback delegate = this.callback;
        return delegate != null ? delegate.onPreparePanel(i, view, menu) : false;
    }

    public void onProvideKeyboardShortcuts(List list, Menu menu, int i) {
        Window.Callback delegate = this.callback;
        if (delegate != null) {
            delegate.onProvideKeyboardShortcuts(list, menu, i);
        }
    }

    public boolean onSearchRequested(SearchEvent searchEvent) {
        Window.Callback delegate = this.callback;
        return delegate != null ? delegate.onSearchRequested(searchEvent) : false;
    }

    public void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        Window.Callback delegate = this.callback;
        if (delegate != null) {
            delegate.onWindowAttributesChanged(layoutParams);
        }
    }

    public void onWindowFocusChanged(boolean z) {
        Window.Callback delegate = this.callback;
        if (delegate != null) {
            delegate.onWindowFocusChanged(z);
        }
    }

    /**
     * A null result lets the system present the action mode itself, as Window.Callback defines;
     * the one-argument form below behaves the same way.
     */
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i) {
        Window.Callback delegate = this.callback;
        if (delegate != null) {
            return delegate.onWindowStartingActionMode(callback, i);
        }
        return null;
    }

    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        Window.Callback delegate = this.callback;
        if (delegate != null) {
            return delegate.onWindowStartingActionMode(callback);
        }
        return null;
    }

    public boolean onSearchRequested() {
        Window.Callback delegate = this.callback;
        return delegate != null ? delegate.onSearchRequested() : false;
    }
}
