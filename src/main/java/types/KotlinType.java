package types;

/**
 * The type of a receiver or value.
 */
public interface KotlinType {
}
