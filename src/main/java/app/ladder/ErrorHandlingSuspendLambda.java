/*
 * Handles an error passed to a three-argument suspend callback (collector, error, continuation) by
 * showing its message in an OK dialog titled with a settings string, then setting a Compose
 * loading flag to false. invoke copies the context and loading state into a new instance, stores
 * the error in lastError, and runs invokeSuspend at once, which reads that field. Both switchIndex
 * branches in each method do the same work.
 */
package app.ladder;

import com.obnevo.cyviza.R;
import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import ai.solver.DialogHelper;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import functions.ComposeFunction3;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorHandlingSuspendLambda extends SuspendLambda implements ComposeFunction3 {
    /**
     * Written by invoke right after construction; invokeSuspend dereferences it, so it must be set
     * before the body runs.
     */
    public Throwable lastError;
    public final int switchIndex;
    public final Context context;
    public final MutableState loadingState;

    public ErrorHandlingSuspendLambda(Context context, MutableState loadingState, Continuation completion, int switchIndex) {
        super(3, completion);
        this.switchIndex = switchIndex;
        this.context = context;
        this.loadingState = loadingState;
    }

    @Override // functions.ComposeFunction3
    public final Object invoke(Object collector, Object cause, Object completion) {
        switch (this.switchIndex) {
            case 0:
                FlowCollector flowCollector = (FlowCollector) collector;
                Throwable lastError = (Throwable) cause;
                Continuation continuation = (Continuation) completion;
                // The new instance inherits this.context and this.loadingState, so the dialog and
                // the flag reset target the same screen.
                ErrorHandlingSuspendLambda errorHandlingSuspendLambda = new ErrorHandlingSuspendLambda(this.context, this.loadingState, continuation, 0);
                errorHandlingSuspendLambda.lastError = lastError;
                Unit unit = Unit.INSTANCE;
                errorHandlingSuspendLambda.invokeSuspend(unit);
                return unit;
            default:
                FlowCollector flowCollector2 = (FlowCollector) collector;
                Throwable lastError2 = (Throwable) cause;
                Continuation continuation2 = (Continuation) completion;
                ErrorHandlingSuspendLambda errorHandlingSuspendLambda2 = new ErrorHandlingSuspendLambda(this.context, this.loadingState, continuation2, 1);
                errorHandlingSuspendLambda2.lastError = lastError2;
                Unit unit2 = Unit.INSTANCE;
                errorHandlingSuspendLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    // Shows the caught error in a dialog and clears the loading flag.
    @Override
    public final Object invokeSuspend(Object result) {
        Throwable error;
        switch (this.switchIndex) {
            case 0:
                error = this.lastError;
                // Rethrows if result carries a failed Result.
                ResultKt.throwOnFailure(result);
                // The cast throws ClassCastException if the context given to the constructor is
                // not an Activity.
                Activity activity = (Activity) this.context;
                String string = activity.getResources().getString(R.string.settings_info);
                // String.valueOf keeps a null message from reaching the dialog as null; the dialog
                // shows the text null instead.
                DialogHelper.showOkDialog(activity, string, String.valueOf(error.getMessage()), null);
                // Writing FALSE to the MutableState makes Compose recompose anything that reads
                // the loading flag.
                this.loadingState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                error = this.lastError;
                ResultKt.throwOnFailure(result);
                Activity activity2 = (Activity) this.context;
                String string2 = activity2.getResources().getString(R.string.settings_info);
                DialogHelper.showOkDialog(activity2, string2, String.valueOf(error.getMessage()), null);
                this.loadingState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
