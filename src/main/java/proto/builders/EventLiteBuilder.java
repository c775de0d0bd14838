/*
 * Protobuf-lite builder seeded with the given instance, typed as an EventLiteOrBuilder.
 */
package proto.builders;

import com.google.protobuf.GeneratedMessageLite;

public final class EventLiteBuilder extends GeneratedMessageLite.Builder implements EventLiteOrBuilder {
    public EventLiteBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
