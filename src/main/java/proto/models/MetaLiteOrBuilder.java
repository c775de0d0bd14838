/*
 * Declares no members beyond those inherited from MessageLiteOrBuilder.
 */
package proto.models;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MetaLiteOrBuilder extends MessageLiteOrBuilder {
}
