package app.notification;

/**
 * One signal of a stream held in a queue until it is delivered: a value, an error or completion.
 */
public abstract class Notification {
}
