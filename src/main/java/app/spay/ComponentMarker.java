package app.spay;

/**
 * Has no members and only tags the types that implement it.
 */
public interface ComponentMarker {
}
