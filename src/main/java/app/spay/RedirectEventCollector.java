/*
 * Flow collector for a RedirectActivity. Its mode, fixed at construction, decides how each emitted
 * value is read and acted on. Every branch works synchronously and returns Unit without
 * suspending.
 */
package app.spay;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import spay.sdk.RedirectActivity;

public final class RedirectEventCollector implements FlowCollector {

    public final RedirectActivity activity;
    public final int mode;

    public RedirectEventCollector(RedirectActivity redirectActivity, int mode) {
        this.mode = mode;
        this.activity = redirectActivity;
    }

    @Nullable
    @Override
    public final Object emit(Object object, @NotNull Continuation continuation) {
        // Mode 0 expects a String and shows it as a short toast (length 0). Modes 1 and 2 expect a
        // ConsumableEvent and hand it a RedirectUiAction of variant 0 and 1 respectively. Any
        // other mode expects a Boolean and calls handleFlag only when it is true. A value of any
        // other type fails with ClassCastException.
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                if (mode == 2) {
                    ((ConsumableEvent) object).handle(new RedirectUiAction(this.activity, 1));
                } else {
                    if (((Boolean) object).booleanValue()) {
                        RedirectActivity.handleFlag(this.activity);
                    }
                }
            } else {
                ((ConsumableEvent) object).handle(new RedirectUiAction(this.activity, 0));
            }
        } else {
            Toast.makeText(this.activity.getBaseContext(), (String) object, 0).show();
        }
        return Unit.INSTANCE;
    }
}
