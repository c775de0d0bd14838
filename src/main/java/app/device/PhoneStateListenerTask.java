/*
 * Runs on the probe's listener thread to attach or detach the older telephony listener and, on
 * detach, to end that thread.
 */
package app.device;

public final class PhoneStateListenerTask implements Runnable {
    public final ServiceStateProbe owner;
    public final int action;

    public PhoneStateListenerTask(ServiceStateProbe owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    // action 0 registers the listener; any other value unregisters it and stops the thread
    @Override
    public final void run() {
        switch (this.action) {
            default: {
                ServiceStateProbe service = this.owner;
                // Detaching clears the probe's listener field, so a repeated detach skips
                // telephony, but the thread is always asked to quit.
                ServiceStateListener listener = service.phoneStateListener;
                if (listener != null) {
                    // Flag 0 is LISTEN_NONE, which stops all callbacks to this listener.
                    service.telephony.listen(listener, 0);
                    service.phoneStateListener = null;
                }
                service.listenerThread.quitSafely();
                return;
            }
            case 0: {
                ServiceStateProbe service = this.owner;
                ServiceStateListener listener = new ServiceStateListener(service);
                service.phoneStateListener = listener;
                // Flag 1 is LISTEN_SERVICE_STATE; the listener is stored before registering so
                // that a later detach task can find it.
                service.telephony.listen(listener, 1);
            }
        }
    }
}
