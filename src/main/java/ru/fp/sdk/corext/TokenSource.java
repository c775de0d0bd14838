package ru.fp.sdk.corext;

/**
 * Marker interface with no members; implementations differ by type alone.
 */
public interface TokenSource {
}
