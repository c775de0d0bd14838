/*
 * Marker interface that adds nothing to MessageLiteOrBuilder; LiteMessageBuilderL implements it.
 */
package proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ResponseOrBuilder extends MessageLiteOrBuilder {
}
