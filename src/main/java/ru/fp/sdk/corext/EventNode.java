/*
 * Describes a named item that also carries a timestamp and a token pair.
 */
package ru.fp.sdk.corext;

public interface EventNode extends NamedItem {
    long getTimestamp();

    TokenPair getTokenPair();
}
