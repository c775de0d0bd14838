package app.store;

import rustore.exception.RuStoreException;

/**
 * A store failure without a class of its own: by kind (1 the store's internal error, 3 a user
 * interaction the store did not accept), or with the store's own message.
 */
public final class RuStoreFailure extends RuStoreException {
    public final int kind;

    public RuStoreFailure(int kind) {
        super(kind == 1 ? "RuStore internal error" : "RuStore invalid user interaction");
        this.kind = kind;
    }

    public RuStoreFailure(String message) {
        super(message);
        this.kind = 0;
    }
}
