package names;

/**
 * Identifies a class by its name.
 */
public interface ClassId {
}
