/*
 * Protobuf-lite builder; its building behavior comes from GeneratedMessageLite.Builder, seeded
 * with the given instance.
 */
package proto.models;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserLiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UserLiteBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
