/*
 * Wraps a heartbeat controller as a Callable whose call runs one of two static controller methods,
 * chosen by the fixed taskType.
 */
package app.heartbeat;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartBeatCallable implements Callable {
    public final DefaultHeartBeatController controller;
    public final int taskType;

    public HeartBeatCallable(DefaultHeartBeatController controller, int taskType) {
        this.taskType = taskType;
        this.controller = controller;
    }

    @Override
    public final Object call() {
        // A taskType of 0 calls a; any other value, such as 1 or -5, falls through to d.
        switch (taskType) {
            case 0: return DefaultHeartBeatController.a(controller);
        }
        return DefaultHeartBeatController.d(controller);
    }
}
