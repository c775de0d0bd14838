package wire;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.UncheckedIOException;

/** The output a message is written to, over protobuf's coded output stream. */
public final class ProtoOutput {
    public final CodedOutputStream out;

    public ProtoOutput(CodedOutputStream out) {
        this.out = out;
    }

    /** Writes a field number with its wire type. */
    public void writeTag(int number, int wireType) {
        try {
            out.writeTag(number, wireType);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
