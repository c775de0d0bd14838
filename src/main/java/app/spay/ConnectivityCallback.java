/*
 * Routes Android network callbacks to one of several receivers, chosen by the integer type given
 * at construction, and casts the stored target to whatever that mode expects. Type 1 posts a
 * ConnectivityTask with an available or lost flag to the main-thread handler. Type 2 invokes the
 * matching action held on a FlowOwner target. Other types call the static w method with the
 * network and a boolean, or a view model event, or fall back to the base callback.
 */
package app.spay;

import android.net.ConnectivityManager;
import android.net.Network;

import connectivity.FlowOwner;
import ru.fp.sdk.corext.DispatchAction;
import tasks.ConnectivityTask;
import v1.MainThread;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    // selects what target holds and how network events are forwarded to it
    public final int type;
    public final Object target;

    public ConnectivityCallback(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public void onAvailable(Network network) {
        // Type 0 and any unlisted type reach the default, which only calls the base method; type 3
        // passes true to w to mark the network as gained.
        switch (this.type) {
            case 1:
                MainThread.handler().post(new ConnectivityTask(this, true, 1));
                return;
            case 2:
                ((DispatchAction) ((FlowOwner) this.target).onAvailableAction).invoke();
                return;
            case 3:
                com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect.GemsDialogItemListener.w(
                        (com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect.GemsDialogItemListener) this.target,
                        network, true);
                return;
            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        // Here the default branch also covers type 3, passing false to w, so every type other than
        // 0, 1 and 2 is cast to that class.
        switch (this.type) {
            case 0:
                // On a null network this throws NullPointerException before the base call or the
                // event dispatch runs.
                network.getClass();
                // After the base call, a network-lost event goes to the view model of the fragment
                // stored as target.
                super.onLost(network);
                ((PhoneAuthViewModel) ((PhoneAuthWebViewFragment) this.target).getViewModel()).onEvent(ResponseConverter.networkLostEvent);
                return;
            case 1:
                MainThread.handler().post(new ConnectivityTask(this, false, 1));
                return;
            case 2:
                ((DispatchAction) ((FlowOwner) this.target).onLostAction).invoke();
                return;
            default:
                com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect.GemsDialogItemListener.w(
                        (com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect.GemsDialogItemListener) this.target,
                        network, false);
                return;
        }
    }

    @Override
    public void onUnavailable() {
        // Only type 2 reacts to an unavailable network; every other type defers to the base
        // method.
        switch (this.type) {
            case 2:
                ((DispatchAction) ((FlowOwner) this.target).onUnavailableAction).invoke();
                return;
            default:
                super.onUnavailable();
                return;
        }
    }
}
