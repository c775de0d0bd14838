package names;

/**
 * A simple name (for instance an enum entry's).
 */
public interface Name {
}
