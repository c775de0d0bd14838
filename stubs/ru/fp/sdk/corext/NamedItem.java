// Stand-in for an ru.fp SDK type (not served by any registry), written from its callers (EventNode); they call no member of it.
package ru.fp.sdk.corext;

public interface NamedItem {
}
