package app.spay;

public final class EmptyResult extends BaseResult implements EmptyContract {
    /**
     * Shared instance that also carries the EmptyContract marker. It is compared by identity.
     */
    public static final EmptyResult INSTANCE = new EmptyResult();
}
