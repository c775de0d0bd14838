package navigation;

/** A screen that handles the system back gesture itself (app.ui.callbacks.BackInvokeRouter). */
public interface BackInvokedHandler {
    void handleBackInvoked();
}
