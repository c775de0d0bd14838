/*
 * Keeps at most one connection handle for the whole resolved address list. The first non-empty
 * update creates the handle through the helper callback, publishes CONNECTING with a pick bound to
 * that handle and connects it. Later updates only pass the addresses on to the existing handle. An
 * empty list, or handleError, shuts the handle down, clears it and reports TRANSIENT_FAILURE with
 * an error pick, so the next non-empty update builds a fresh handle. requestConnection and
 * shutdown act only while a handle exists.
 */
package app.cyviza.tasks;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect.GemsDialogItemListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import flow.FlowOwner;
import rpc.AddressUpdate;
import rpc.AttributeSet;
import rpc.Balancer;
import rpc.Callback;
import rpc.Handle;
import rpc.LinkState;
import rpc.Outcome;
import rpc.Pick;

public final class AddressBalancer extends Balancer {
    public final Callback helper;
    public Handle delegate;
    /**
     * Last state this balancer reported to the helper; it starts at IDLE and is set just before
     * each updateState call.
     */
    public LinkState transform = LinkState.IDLE;

    public AddressBalancer(Callback helper) {
        this.helper = helper;
    }

    @Override
    public final Outcome acceptAddresses(AddressUpdate addressUpdate) {
        List list = addressUpdate.addresses;
        if (list.isEmpty()) {
            Outcome unavailable = Outcome.UNAVAILABLE;
            // The status embeds the rejected list and attributes; handleError then tears down any
            // current handle before the same status is returned to the caller.
            Outcome status = unavailable.withDescription("NameResolver returned no usable address. addrs=" + list + ", attrs=" + addressUpdate.attributes);
            handleError(status);
            return status;
        }
        Object obj = addressUpdate.config;
        if (obj instanceof CallCounter) {
            Boolean bool = ((CallCounter) obj).shuffleAddresses;
            if (bool != null && bool.booleanValue()) {
                // The shuffle works on a copy, so the list held by the address update keeps its
                // order.
                list = new ArrayList(list);
                Collections.shuffle(list, new Random());
            }
        }
        // A null delegate means no handle exists yet, either on first use or after handleError
        // cleared it.
        Handle delegate = this.delegate;
        if (delegate == null) {
            FlowOwner flowOwnerM = GemsDialogItemListener.M();
            flowOwnerM.setAddresses(list);
            GemsDialogItemListener typedDispatcher = new GemsDialogItemListener((List) flowOwnerM.addresses, (AttributeSet) flowOwnerM.payload, (Object[][]) flowOwnerM.current);
            Callback helper = this.helper;
            Handle handle = helper.createHandle(typedDispatcher);
            handle.setStateListener(new ReportData(this, handle));
            this.delegate = handle;
            ProxyRequest proxyRequest = new ProxyRequest(Pick.withHandle(handle, null));
            this.transform = LinkState.CONNECTING;
            helper.updateState(LinkState.CONNECTING, proxyRequest);
            handle.connect();
            return Outcome.OK;
        }
        // With a handle already present, the state is not re-published and no connect is issued
        // here.
        delegate.updateAddresses(list);
        return Outcome.OK;
    }

    @Override
    public final void handleError(Outcome status) {
        Handle delegate = this.delegate;
        if (delegate != null) {
            delegate.shutdown();
            this.delegate = null;
        }
        ProxyRequest proxyRequest = new ProxyRequest(Pick.withError(status));
        this.transform = LinkState.TRANSIENT_FAILURE;
        this.helper.updateState(LinkState.TRANSIENT_FAILURE, proxyRequest);
    }

    @Override
    public final void requestConnection() {
        Handle delegate = this.delegate;
        if (delegate != null) {
            delegate.connect();
        }
    }

    @Override
    public final void shutdown() {
        Handle delegate = this.delegate;
        if (delegate != null) {
            // Unlike handleError, the delegate field is left set after shutdown.
            delegate.shutdown();
        }
    }
}
