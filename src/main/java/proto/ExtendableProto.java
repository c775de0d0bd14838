package proto;

/** A message that carries extensions besides its own fields. */
public abstract class ExtendableProto implements ProtoMessage {
    public ProtoFieldSet extensions = new ProtoFieldSet();
}
