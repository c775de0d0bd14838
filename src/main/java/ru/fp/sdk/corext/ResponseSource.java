/*
 * An interface with no members, so implementers share it only as a common type.
 */
package ru.fp.sdk.corext;

public interface ResponseSource {
}
