package annotations;

/**
 * The annotations of an annotated element.
 */
public interface Annotations {
}
