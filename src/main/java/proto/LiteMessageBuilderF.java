/*
 * Protobuf-lite builder whose constructor passes the message's default instance to
 * GeneratedMessageLite.Builder, which supplies every method.
 */
package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilderF extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageBuilderF(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
