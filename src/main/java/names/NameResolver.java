package names;

/**
 * Turns the indices of a metadata block into strings and class names.
 */
public interface NameResolver {
    String getString(int index);

    String getQualifiedClassName(int index);

    boolean isLocalClassName(int index);
}
