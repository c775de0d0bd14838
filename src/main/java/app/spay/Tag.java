package app.spay;

/**
 * Marker interface with no members, used as a cast target for provided values.
 */
public interface Tag {
}
