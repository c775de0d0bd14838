/*
 * Pairs an EventData with a tag object to form a key whose equality and hash depend on both. One
 * constructor fills the tag with kj.z_2.b, the other with the given list.
 */
package ru.fp.sdk.corext;

import java.util.List;
import java.util.UUID;

public final class RequestKey {
    public final EventData source;
    public final Object tag;

    public RequestKey(DefaultEventData source) {
        this.source = source;
        this.tag = kj.z_2.b;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is always equal; any other object must be a RequestKey whose source
        // and tag are both equal.
        if (this != obj) {
            if (obj instanceof RequestKey) {
                RequestKey requestKey = (RequestKey) obj;
                return this.source.equals(requestKey.source) && this.tag.equals(requestKey.tag);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: tag hash 5 and source hash 2 give 5 + 2 * 31 = 67; large values wrap on
        // overflow.
        return this.tag.hashCode() + (this.source.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Each call returns a new random UUID, so the text does not reflect the fields and two
        // calls differ.
        return UUID.randomUUID().toString();
    }

    public RequestKey(EventData eventData, List list) {
        this.source = eventData;
        this.tag = list;
    }
}
