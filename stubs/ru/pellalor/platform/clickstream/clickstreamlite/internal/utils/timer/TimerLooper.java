// Stand-in for a clickstream-lite SDK internal (not served by any registry), written from its caller
// (TimerLooperFactory): the looper of the SDK's timer thread.
package ru.pellalor.platform.clickstream.clickstreamlite.internal.utils.timer;

import android.os.Handler;
import android.os.Looper;

public class TimerLooper {
    public final Looper looper;
    public final Handler handler;

    public TimerLooper(Looper looper) {
        this.looper = looper;
        this.handler = new Handler(looper);
    }
}
