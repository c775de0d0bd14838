package annotations;

/**
 * Something that carries annotations.
 */
public interface Annotated {
    Annotations getAnnotations();
}
