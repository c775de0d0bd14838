package reactive;

/**
 * The producer side of a source that ends with one value, with completion alone, or with an
 * error.
 */
public interface ResultEmitter {
    void onSuccess(Object value);

    void onError(Throwable error);

    void onComplete();
}
