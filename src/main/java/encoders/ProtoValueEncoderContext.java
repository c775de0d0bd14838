/*
 * Accepts exactly one string, number, boolean or byte array for the current field and passes it to
 * encoder. fieldDescriptor and repeated are set from outside before an add, and each add passes
 * them through unchanged. Every add calls ensureNotEncoded first, then one of the encoder's typed
 * methods, and returns this.
 */
package encoders;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.proto.c_2;

import java.io.IOException;

public final class ProtoValueEncoderContext implements ValueEncoderContext {
    public final c_2 encoder;
    /**
     * The constructor does not set this; it holds whatever was assigned last, null at first, and
     * each add passes it as it is.
     */
    public FieldDescriptor fieldDescriptor;
    /**
     * Nothing in this class sets it back to false, so after one add every later add on the same
     * instance throws.
     */
    public boolean valueAdded = false;
    public boolean repeated = false;

    public ProtoValueEncoderContext(c_2 encoder) {
        this.encoder = encoder;
    }

    /**
     * The flag is set before the encoder is called, so an add whose encoding throws still blocks
     * any later add.
     */
    public final void ensureNotEncoded() {
        if (this.valueAdded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueAdded = true;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(String str) throws IOException {
        ensureNotEncoded();
        this.encoder.e(this.fieldDescriptor, str, this.repeated);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(float f) throws IOException {
        ensureNotEncoded();
        this.encoder.b(this.fieldDescriptor, f, this.repeated);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(double d) throws IOException {
        ensureNotEncoded();
        this.encoder.a(this.fieldDescriptor, d, this.repeated);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(int i) throws IOException {
        ensureNotEncoded();
        this.encoder.c(this.fieldDescriptor, i, this.repeated);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(long j) throws IOException {
        ensureNotEncoded();
        this.encoder.d(this.fieldDescriptor, j, this.repeated);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(boolean z) throws IOException {
        ensureNotEncoded();
        // A boolean goes through the same int call as 1 for true and 0 for false.
        this.encoder.c(this.fieldDescriptor, z ? 1 : 0, this.repeated);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(byte[] bArr) throws IOException {
        ensureNotEncoded();
        this.encoder.e(this.fieldDescriptor, bArr, this.repeated);
        return this;
    }
}
