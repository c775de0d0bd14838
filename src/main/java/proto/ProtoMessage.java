package proto;

import wire.ProtoOutput;

/** A message that writes its own fields. */
public interface ProtoMessage {
    void writeTo(ProtoOutput output);

    int getSerializedSize();
}
