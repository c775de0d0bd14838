/*
 * Runs a Runnable on the thread of the given Looper after a fixed delay, using one message code as
 * the timer tick. startTimer removes any pending tick before sending a new one, so repeated calls
 * keep pushing the run back and only the last call within the delay fires.
 */
package ru.melrano.mobile.clickstream.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TimerHandler extends Handler implements ITimerHandler {

    private static final int MSG_HANDLER_TIMER = 0;

    private final Runnable mRunnable;
    private final long mTimeDelay;

    public TimerHandler(Looper pLooper, Runnable pRunnable, long pTimeDelay) {
        super(pLooper);

        this.mRunnable = pRunnable;
        this.mTimeDelay = pTimeDelay;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_HANDLER_TIMER:
                mRunnable.run();
                break;
            default:
                super.handleMessage(msg);
        }
    }

    @Override
    public void startTimer() {
        removeMessages(MSG_HANDLER_TIMER);

        sendEmptyMessageDelayed(MSG_HANDLER_TIMER, mTimeDelay);
    }
}
