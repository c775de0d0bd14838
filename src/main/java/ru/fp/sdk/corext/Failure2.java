/*
 * An interface with no members, so implementers such as FailureSingleton share it only as a common
 * type.
 */
package ru.fp.sdk.corext;

public interface Failure2 {
}
