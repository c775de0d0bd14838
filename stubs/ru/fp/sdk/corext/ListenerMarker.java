// Stand-in for an ru.fp SDK type (not served by any registry), written from its callers: a marker with no members.
package ru.fp.sdk.corext;

public interface ListenerMarker {
}
