package core;

/**
 * Receives the arguments of one nested annotation.
 */
public interface AnnotationHandler {
}
