package ru.fp.sdk.corext;

/**
 * A record that tells the moment it stands for, in milliseconds.
 */
public interface TimeSource {
    long currentTime();
}
