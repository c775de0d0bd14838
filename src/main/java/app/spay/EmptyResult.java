package app.spay;

/**
 * Fieldless singleton; compare against INSTANCE by identity. It also carries the EmptyContract
 * marker.
 */
public final class EmptyResult extends BaseResult implements EmptyContract {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
