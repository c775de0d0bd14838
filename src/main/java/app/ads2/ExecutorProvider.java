/*
 * Wraps two LazyValue holders built from a_2.n and a_2.m. getScheduler reads the second and casts
 * it, so that value must be a ScheduledExecutorService.
 */
package app.ads2;

import lazy.LazyValue;
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.a_2;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider {
    public final LazyValue ioLazy = new LazyValue(a_2.n);
    public final LazyValue schedulerLazy = new LazyValue(a_2.m);

    public final ScheduledExecutorService getScheduler() {
        Object value = this.schedulerLazy.getValue();
        return (ScheduledExecutorService) value;
    }
}
