// Stand-in for an ru.fp SDK type (not served by any registry), written from its caller (FlagWithTime):
// a value stamped with its time that can expire.
package ru.fp.sdk.corext;

public interface TimedValue2 {
    long getMillis();

    boolean isExpired();
}
