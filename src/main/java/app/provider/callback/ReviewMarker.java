package app.provider.callback;

/**
 * An empty final class that ReviewDependencies requires a non-null instance of.
 */
public final class ReviewMarker {}
