/*
 * A protobuf-lite builder with no members of its own; it only hands a default message instance to
 * GeneratedMessageLite.Builder.
 */
package cyviza.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoLiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoLiteBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
