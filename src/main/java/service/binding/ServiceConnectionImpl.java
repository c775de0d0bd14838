/*
 * Forwards Android's bind and unbind callbacks to an owner object, with the constructor's type
 * choosing the path. The first two owner kinds log the event and post a runnable to the owner's
 * handler, so the binder is handled on that handler's thread. The third kind acts only for ai_2
 * binders: it builds two strings from byte arrays, passes them to jc_2.d, then offers the binder's
 * service to a shared state with null as the expected value. The default kind wraps the binder as
 * IFpWorkerService, marks the task connected and reports a status to any listener; a disconnect
 * clears these again.
 */
package service.binding;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect.GemsDialogItemListener;

import java.util.ArrayList;
import java.util.List;

import collection.ByteUtils;

import text.Charsets;

import requests.ConnectedRunnable;

import altservice.AltConnectedRunnable;
import altservice.AltDisconnectedRunnable;
import altservice.AltServiceConnector;

import ru.fp.sdk.corext.ai_2;
import ru.fp.sdk.corext.jc_2;
import ru.fp.sdk.corext.manifest.MobileSdkService;

import state.SharedState;

import arrays.ListUtils;

import tasks.FingerprintServiceTask;

import zone.bi.mobile.fingerprint.impl.cs.IFpWorkerService;

/**
 * Type selects the owner: 0 ServiceConnector, 1 AltServiceConnector, 2 GemsDialogItemListener, anything else
 * FingerprintServiceTask. The target must match, or the cast fails.
 */
public final class ServiceConnectionImpl implements ServiceConnection {
    /**
     * Each branch casts this without checking, so its runtime class has to match type.
     */
    public final Object target;
    public final int type;

    public ServiceConnectionImpl(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder iBinder) {
        // Types 0 and 1 defer the work to a handler; type 2 and the default act at once on the
        // thread that delivers the callback.
        switch (type) {
            case 0:
                ServiceConnector connector = (ServiceConnector) target;
                connector.logger.logInfo("ServiceConnectionImpl.onServiceConnected(%s)", name);
                // The runnable gets this connection together with the binder, so it can reach both
                // the owner and the service.
                ConnectedRunnable run = new ConnectedRunnable(this, iBinder);
                connector.handler().post(run);
                break;
            case 1:
                AltServiceConnector connector1 = (AltServiceConnector) target;
                connector1.logger.logDebug("ServiceConnectionImpl.onServiceConnected(%s)", name);
                AltConnectedRunnable run1 = new AltConnectedRunnable(this, iBinder);
                connector1.handler().post(run1);
                break;
            case 2:
                // A binder of any other class is ignored, and the shared state is left untouched.
                if (iBinder instanceof ai_2) {
                    GemsDialogItemListener dispatcher = (GemsDialogItemListener) target;
                    MobileSdkService service = ((ai_2) iBinder).b;
                    // Each string is assembled from its byte array, advancing by the step list.
                    byte[] firstBytes = {77, 80, -100, 100, -105, 111, 78, -20, -124, -21, 98, -75, -43, 104, 101,
                            105, 95, -114, -87, 108, 33, -50, 76, -123, 101, -117, 105, -13, 35, 83, 0, -35, -90, 100,
                            -90, -52, 107, -16, 88, -82};
                    // Only nine steps exist; once they are used up, each pass moves pos solely to
                    // the value a_2.c returns.
                    List firstSteps = ListUtils.asList(new Integer[] {4, 4, 4, 3, 4, 4, 3, 2, 3});
                    ArrayList firstList = new ArrayList<>();
                    int pos = 0;
                    int stepIndex = 0;
                    // 40 is the length of firstBytes, so the loop stops once pos reaches the end
                    // of the array.
                    while (pos < 40) {
                        pos = com.bytedance.sdk.component.utils.a_2.c(firstBytes[pos], firstList, pos, 1);
                        if (stepIndex < firstSteps.size()) {
                            pos += ((Number) firstSteps.get(stepIndex)).intValue();
                            stepIndex++;
                        }
                    }
                    // The collected values become a byte array that is read as UTF-8.
                    String firstText = new String(ByteUtils.toByteArray(firstList), Charsets.UTF_8);
                    byte[] secondBytes = {83, 70, -89, -5, 116, -6, 114, 67, 97, -5, -18, 78, 68, 114, -127, 27, 41,
                            79, 116, -10, -86, 18, 105, 122, -27, 4, 110, 102, -68, 103, -105, 39, 74, -31, 32, -116,
                            123, 103, 77, 51, 94, 111, -48, 120, -25, 98, 8, 71, -61, 105, 80, -8, 106, 30, 108, -74,
                            -44, -20, 101, 12, 24, -74, -111, 83, -17, -5, 100, -41, 3, 55, -117, 107, -96, 98, 32,
                            -45, 74, -18, 115, -48, 105, -1, 93, 101, 19, 72, 42, 32, 114, -27, -92, 118, -79, 6, 105,
                            -120, 106, -103, -87, 99, 84, 32, -69, 29, 101, 127, -36, 46, -90, 35, 72, -63, 46, 15, 82,
                            46, -47, -107};
                    // This list holds 29 steps and is consumed the same way as the first one.
                    List secondSteps = ListUtils.asList(new Integer[] {3, 3, 4, 4, 3, 3, 2, 4, 3, 2, 3, 3, 4, 3, 4,
                            2, 4, 2, 3, 4, 4, 2, 2, 4, 4, 2, 4, 2, 2});
                    ArrayList secondList = new ArrayList<>();
                    int pos2 = 0;
                    int stepIndex2 = 0;
                    // 118 is the length of secondBytes.
                    while (pos2 < 118) {
                        pos2 = com.bytedance.sdk.component.utils.a_2.c(secondBytes[pos2], secondList, pos2, 1);
                        if (stepIndex2 < secondSteps.size()) {
                            pos2 += ((Number) secondSteps.get(stepIndex2)).intValue();
                            stepIndex2++;
                        }
                    }
                    // The second string goes to jc_2.d together with the first, with false as the
                    // third argument.
                    jc_2.d(firstText, new String(ByteUtils.toByteArray(secondList), Charsets.UTF_8), false);
                    ((SharedState) dispatcher.adapter).compareAndSet(null, service);
                }
                break;
            default:
                FingerprintServiceTask fpTask = (FingerprintServiceTask) target;
                IFpWorkerService service1 = null;

                // A null binder still marks the task connected, but the listener is skipped
                // because no service exists.
                if (iBinder == null) {
                    service1 = null;
                } else {
                    // An object in the same process that implements the interface is used
                    // directly; otherwise the binder is wrapped in a new a_2.
                    IInterface iinterface =
                            iBinder.queryLocalInterface("zone.bi.mobile.fingerprint.impl.cs.IFpWorkerService");
                    if (iinterface != null && iinterface instanceof IFpWorkerService) {
                        service1 = (IFpWorkerService) iinterface;
                    } else {
                        service1 = new zone.bi.mobile.fingerprint.impl.cs.a_2(iBinder);
                    }
                }

                // Both fields are set before the listener runs, so the listener sees a connected
                // task.
                fpTask.service = service1;
                fpTask.connected = true;

                if (fpTask.listener != null && service1 != null) {
                    // The status stays -1 unless the call to a() returns normally.
                    int status = -1;
                    try {
                        status = service1.a();
                    } catch (RemoteException e) {
                        // The listener gets -1 when the call fails.
                    }

                    ((androidx.transition.a_2) fpTask.listener).b(status);
                }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (type) {
            case 0:
                ServiceConnector connector = (ServiceConnector) target;
                connector.logger.logInfo("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                // The disconnect is posted to the same handler as the connect runnable, so the two
                // run in the order they arrived.
                DisconnectTask dc = new DisconnectTask(this, 1);
                connector.handler().post(dc);
                break;
            case 1:
                AltServiceConnector connector1 = (AltServiceConnector) target;
                connector1.logger.logDebug("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                AltDisconnectedRunnable run = new AltDisconnectedRunnable(this, 0);
                connector1.handler().post(run);
                break;
            case 2:
                GemsDialogItemListener dispatcher = (GemsDialogItemListener) target;
                // Only B is called here; the shared state is not changed directly in this method.
                dispatcher.B();
                break;
            default:
                FingerprintServiceTask fpTask = (FingerprintServiceTask) target;
                // The listener is not notified of the disconnect; later code sees only the cleared
                // fields.
                fpTask.connected = false;
                fpTask.service = null;
        }
    }
}
