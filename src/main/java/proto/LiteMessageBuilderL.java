/*
 * Protobuf-lite builder inheriting GeneratedMessageLite.Builder, also typed as ResponseOrBuilder.
 */
package proto;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageBuilderL extends GeneratedMessageLite.Builder implements ResponseOrBuilder {
    public LiteMessageBuilderL(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
