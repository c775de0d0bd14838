/*
 * Posts each block to an Android Handler wrapped in InvokeRunnable with tag 1, so it runs later on
 * that handler's looper thread rather than on the caller's thread.
 */
package app.dispatch3;

import android.os.Handler;

import functions.Function0;

public final class HandlerDispatcher implements Dispatcher {

    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void dispatch(Function0 block) {
        InvokeRunnable runnable = new InvokeRunnable(block, 1);
        this.handler.post(runnable);
    }
}
