/*
 * Handles clicks on a BonusesErrorFragment by reading its view model as a ScreenHolder. It then
 * either sends InstanceHolder.instance through the holder's event sender or launches the holder's
 * retry coroutine in the view model's scope. The mode fixed at construction decides which
 * ResultStateA constant is tested.
 */
package app.spay;

import android.view.View;
import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ClickListener implements View.OnClickListener {

    /**
     * 0 runs the INSTANCE_E branch; any other value runs the INSTANCE_F branch.
     */
    public final int mode;

    @NotNull
    public final BonusesErrorFragment fragment;

    public ClickListener(@NotNull BonusesErrorFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // The cast throws ClassCastException if the fragment's view model is not a
                // ScreenHolder.
                ScreenHolder screenHolder = (ScreenHolder) fragment.getViewModel();
                ResultStateA resultState = ResultStateA.INSTANCE_E;
                // Mode 0 selects INSTANCE_E. The event is sent only if that equals INSTANCE_F;
                // otherwise the screen holder's retry is launched in the view model's scope.
                if (resultState.equals(ResultStateA.INSTANCE_F)) {
                    ((SpayStateImpl) screenHolder.eventSender).sendEvent(InstanceHolder.instance);
                } else if (resultState.equals(resultState)) {
                    // launch returns at once; the retry runs asynchronously and is cancelled with
                    // the view model's scope when the view model is cleared.
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(screenHolder),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            screenHolder.getRetry());
                }
                // Without this return, mode 0 would fall through into the default branch, because
                // the case has no break.
                return;
            }
            default: {
                ScreenHolder screenHolder = (ScreenHolder) fragment.getViewModel();
                ResultStateA resultState = ResultStateA.INSTANCE_F;
                // Default mode tests INSTANCE_F against itself, so with a reflexive equals it
                // sends InstanceHolder.instance through the event sender, cast to SpayStateImpl.
                if (resultState.equals(resultState)) {
                    ((SpayStateImpl) screenHolder.eventSender).sendEvent(InstanceHolder.instance);
                } else if (resultState.equals(ResultStateA.INSTANCE_E)) {
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(screenHolder),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            screenHolder.getRetry());
                }
            }
        }
    }

}
