/*
 * Runs each block on the lazily built cpuPool from Schedulers, cast to ThreadPoolExecutor, wrapped
 * in InvokeRunnable with tag 0.
 */
package app.dispatch3;

import java.util.concurrent.ThreadPoolExecutor;

import functions.Function0;

public final class ExecutorDispatcher implements Dispatcher {
    @Override
    public final void dispatch(Function0 block) {
        ((ThreadPoolExecutor) Schedulers.cpuPool.getValue()).execute(new InvokeRunnable(block, 0));
    }
}
