/*
 * Writes the extension values of a message as protocol buffer wire data, one element at a time.
 * Values are held in a map ordered by field number, and writeElement turns one value into its
 * bytes through the CodedOutputStream inside a ProtoOutput. The field's tag, made from the field
 * number and the type's wireType, is not written here, so the caller writes the tag before each
 * element. A value whose Java type does not match its ProtoFieldType fails with a
 * ClassCastException on its cast.
 */
package proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.TreeMap;

import wire.ProtoOutput;

/** The extension values of a message, by field, in field number order. */
public final class ProtoFieldSet {
    public static final ProtoFieldSet EMPTY = new ProtoFieldSet();

    /**
     * A TreeMap orders and matches keys by compareTo alone, so it orders them by field number, and
     * two ExtensionField objects with the same number count as one key: putting the second
     * replaces the first one's value.
     */
    public final Map<ExtensionField, Object> fields = new TreeMap<>();

    /** Writes one value of the given type without its tag. */
    public static void writeElement(ProtoOutput output, ProtoFieldType type, Object value) {
        CodedOutputStream out = output.out;
        try {
            switch (type) {
                case DOUBLE: out.writeDoubleNoTag((Double) value); break;
                case FLOAT: out.writeFloatNoTag((Float) value); break;
                case INT64: out.writeInt64NoTag((Long) value); break;
                case UINT64: out.writeUInt64NoTag((Long) value); break;
                case INT32: out.writeInt32NoTag((Integer) value); break;
                case FIXED64: out.writeFixed64NoTag((Long) value); break;
                case FIXED32: out.writeFixed32NoTag((Integer) value); break;
                case BOOL: out.writeBoolNoTag((Boolean) value); break;
                // STRING takes either form: a ByteString goes out as its raw bytes, and a String
                // is written as UTF-8, both with a varint length first.
                case STRING:
                    if (value instanceof ByteString) {
                        out.writeBytesNoTag((ByteString) value);
                    } else {
                        out.writeStringNoTag((String) value);
                    }
                    break;
                // A group has no length prefix, so only its body is written here.
                case GROUP: ((ProtoMessage) value).writeTo(output); break;
                case MESSAGE:
                    // A length-delimited message needs its size first: a 3-byte body goes out as
                    // the varint 3 and then the 3 bytes. getSerializedSize must therefore match
                    // exactly what writeTo writes, or every field after it is misread.
                    out.writeUInt32NoTag(((ProtoMessage) value).getSerializedSize());
                    ((ProtoMessage) value).writeTo(output);
                    break;
                case BYTES:
                    if (value instanceof ByteString) {
                        out.writeBytesNoTag((ByteString) value);
                    } else {
                        out.writeByteArrayNoTag((byte[]) value);
                    }
                    break;
                case UINT32: out.writeUInt32NoTag((Integer) value); break;
                case ENUM:
                    // An enum may come as a generated EnumLite, written by its number, or already
                    // as the Integer number.
                    out.writeEnumNoTag(value instanceof Internal.EnumLite ? ((Internal.EnumLite) value).getNumber() : (Integer) value);
                    break;
                case SFIXED32: out.writeSFixed32NoTag((Integer) value); break;
                case SFIXED64: out.writeSFixed64NoTag((Long) value); break;
                // SINT types use zigzag encoding, so -1 becomes 1 and takes one byte. INT32 writes
                // -1 sign-extended as a ten-byte varint.
                case SINT32: out.writeSInt32NoTag((Integer) value); break;
                case SINT64: out.writeSInt64NoTag((Long) value); break;
            }
        } catch (IOException e) {
            // Wrapped because ProtoMessage.writeTo declares no checked exception, so callers on
            // that path cannot handle IOException.
            throw new UncheckedIOException(e);
        }
    }
}
