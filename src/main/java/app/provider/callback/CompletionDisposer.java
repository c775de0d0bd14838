/*
 * CompletionListener adapter that disposes a stored OperatorObserver when onComplete fires; the
 * constructor only records the observer and a mode, and nothing happens until completion is
 * signaled.
 */
package app.provider.callback;

import app.listener.CompletionListener;
import app.rx.OperatorObserver;

public final class CompletionDisposer implements CompletionListener {
    public final OperatorObserver disposable;
    public final int mode;

    public CompletionDisposer(OperatorObserver disposable, int i) {
        this.mode = i;
        this.disposable = disposable;
    }

    @Override // app.listener.CompletionListener
    public final void onComplete() {
        int i = this.mode;
        OperatorObserver operatorObserver = this.disposable;
        // Case 0 and the default case both call dispose, so every mode value gives exactly one
        // dispose per onComplete call.
        switch (i) {
            case 0:
                operatorObserver.dispose();
                return;
            default:
                operatorObserver.dispose();
                return;
        }
    }
}
