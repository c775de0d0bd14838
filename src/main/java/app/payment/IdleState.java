package app.payment;

/**
 * Represents the idle state.
 */
public final class IdleState extends DataState {
   /**
    * Single shared instance, so idle states can be compared by identity.
    */
   public static final IdleState INSTANCE = new IdleState();


}
