/*
 * Declares no members of its own; EventLiteBuilder implements it.
 */
package proto.builders;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EventLiteOrBuilder extends MessageLiteOrBuilder {
}
