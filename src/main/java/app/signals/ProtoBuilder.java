/*
 * Exposes the protobuf lite builder constructor for a given message instance and adds no members
 * of its own.
 */
package app.signals;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public ProtoBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
