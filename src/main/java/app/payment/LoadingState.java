package app.payment;

/**
 * Represents a state whose data is still being retrieved.
 */
public final class LoadingState extends DataState {
   /**
    * Single shared instance, so loading states can be compared by identity.
    */
   public static final LoadingState INSTANCE = new LoadingState();


}
