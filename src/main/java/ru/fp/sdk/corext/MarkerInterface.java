package ru.fp.sdk.corext;

/**
 * Marks the SDK's identifier values.
 */
public interface MarkerInterface {
}
