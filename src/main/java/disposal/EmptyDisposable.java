package disposal;

import cancel.Cancelable;

/**
 * The handle of a subscription that holds nothing: disposing it does nothing.
 */
public enum EmptyDisposable implements Cancelable {
    INSTANCE;

    @Override
    public void dispose() {
    }
}
