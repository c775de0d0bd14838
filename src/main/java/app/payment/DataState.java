package app.payment;

/**
 * Base class of the idle, loading and success states.
 */
public abstract class DataState {
}
