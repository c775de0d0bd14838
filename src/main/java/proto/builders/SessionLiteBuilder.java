/*
 * Protobuf-lite builder; all building behavior comes from GeneratedMessageLite.Builder, seeded
 * with the given message instance.
 */
package proto.builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionLiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SessionLiteBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
