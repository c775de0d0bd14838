/*
 * Creates and starts one HandlerThread when the class is first loaded, naming it from a byte table
 * read by a skip-step loop. It also exposes a jj.o_2 built from Initializers.dispatcher, and both
 * live for the life of the process.
 */
package ru.fp.sdk.corext;

import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;

public abstract class ThreadHolder {

    public static final HandlerThread thread;

    public static final jj.o_2 dispatcher;

    static {
        // Decodes the thread name.
        byte[] bArr = {83, -34, -124, -97, 69, 109, -96, 24, -64, 78, 123, -69, 83, 94, 88, 79, -66, -13, 82, -34, -103, 5};
        List asList = zj.a_2.T(new Integer[]{3, 4, 2, 2, 2, 3});

        ArrayList arrayList = new ArrayList<>();
        int i = 0;

        int i2 = 0;
        // Takes the index returned by the helper, then jumps ahead by each value of asList in
        // turn; once the steps are used up, only the helper moves the index, until it reaches 22.
        while (i < 22) {
            i = com.bytedance.sdk.component.utils.a_2.c(bArr[i], arrayList, i, 1);
            if (i2 < asList.size()) {
                i += ((Number) asList.get(i2)).intValue();
                i2++;
            }
        }

        HandlerThread handlerThread = new HandlerThread(new String(kj.u_2.p1(arrayList), nm.a_2.a));

        // The thread is started before it is stored, so anything reading thread sees a thread that
        // is already running.
        handlerThread.start();
        thread = handlerThread;
        dispatcher = new jj.o_2(Initializers.dispatcher);
    }
}
