// Stand-in for a class of the AppLovin SDK (not served by any registry): the thread factory the
// clickstream sender builds its worker from. Called members only: the constructor with its kind
// and newThread.
package com.applovin.impl.communicator;

import java.util.concurrent.ThreadFactory;

import ru.melrano.mobile.clickstream.network.OkHttpAnalyticsEventSender;

public final class a_2 implements ThreadFactory {
    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable r) {
        // Kind 2 is the clickstream network worker.
        if (kind == 2) {
            return OkHttpAnalyticsEventSender.newWorkerThread(r);
        }
        return new Thread(r);
    }
}
