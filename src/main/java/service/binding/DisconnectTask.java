/*
 * Handler task with two modes, chosen by type. Type 0 releases one use of a ServiceConnector and
 * unbinds when no use remains. Any other type takes a ServiceConnectionImpl, unlinks the death
 * recipient from the lost binder and clears the connector's binder state.
 */
package service.binding;

public final class DisconnectTask extends TaskRunnable {

    public final Object target;
    public final int type;

    public DisconnectTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (type) {
            case 0:
                ServiceConnector connector = (ServiceConnector) target;
                synchronized (connector.lock) {
                    // The short-circuit skips the decrement when the count is already zero or
                    // below. Otherwise a count of 2 becomes 1 and the connection stays open, while
                    // a count of 1 becomes 0 and unbinds.
                    if (((ServiceConnector) target).connectionCount.get() <= 0 ||
                            ((ServiceConnector) target).connectionCount.decrementAndGet() <= 0) {
                        // No other call still uses the connection.
                        if (((ServiceConnector) target).binder != null) {
                            ((ServiceConnector) target).logger.logInfo("Unbind from service.");
                            ((ServiceConnector) target).context.unbindService(((ServiceConnector) target).serviceConnection);
                            ((ServiceConnector) target).bound = false;
                            ((ServiceConnector) target).binder = null;
                            ((ServiceConnector) target).serviceConnection = null;
                        }
                        ((ServiceConnector) target).release();
                    } else {
                        ((ServiceConnector) target).logger.logInfo("Leaving the connection open for other ongoing calls.");
                    }
                }
                break;
            default:
                ServiceConnector connector1 = (ServiceConnector) ((ServiceConnectionImpl) target).target;
                // Posted from onServiceDisconnected; the connector's binder must be a non-null
                // InterfaceProxy here, or the cast or the unlink call throws.
                connector1.logger.logInfo("unlinkToDeath");
                ((InterfaceProxy) connector1.binder)
                        .asBinder()
                        .unlinkToDeath(connector1.deathRecipient, 0);
                connector1.binder = null;
                connector1.bound = false;
        }
    }
}
