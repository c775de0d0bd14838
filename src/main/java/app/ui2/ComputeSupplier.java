/*
 * Defers one of three computations behind a no-argument call, chosen by mode: advancing a step
 * counter held in Compose state, building an array of child element descriptors, or forwarding to
 * a static Http2Connection helper. The count field serves as the step index, the array length or
 * the forwarded argument, depending on mode.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import app.descriptor.ElementDescriptor;
import app.descriptor.PrimitiveKinds;
import app.descriptor.builder.DescriptorBuilder;
import app.descriptor.impl.EnumDescriptor;
import app.descriptor.impl.GeneratedDescriptor;
import app.cyviza.data.GameLog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.http2.Http2Connection;

public final class ComputeSupplier implements Function0 {

    public final int mode;
    public final int count;
    public final Object source;
    public final Object extra;

    /**
     * Fixes mode to 2, which invoke handles in its default branch.
     */
    public ComputeSupplier(Http2Connection source, int count, List extra) {
        this.mode = 2;
        this.source = source;
        this.count = count;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        int count = this.count;
        switch (this.mode) {
            case 0: {
                GameLog history = (GameLog) this.source;
                MutableState stepState = (MutableState) this.extra;
                // Advances the step only while it is at most the second-to-last move index, so it
                // never passes the last one; with 5 moves, count 3 sets the state to 4, and count
                // 4 leaves it unchanged. The state is written only when it advances.
                if (count <= history.moves.size() - 2) {
                    count += 1;
                    stepState.setValue(count);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String uid = (String) this.source;
                // Requires elementNames to have at least count entries; each descriptor is named
                // from uid, a '.' separator and element name i, and has the OBJECT kind and no
                // children.
                GeneratedDescriptor descriptor = (EnumDescriptor) this.extra;
                ElementDescriptor[] descriptors = new ElementDescriptor[count];
                for (int i = 0; i < count; i++) {
                    descriptors[i] = DescriptorBuilder.build(androidx.compose.ui.layout.StringSteps.startBuilder(uid, '.').append(descriptor.elementNames[i]).toString(), PrimitiveKinds.OBJECT, new ElementDescriptor[0]);
                }
                return descriptors;
            }
            default:
                return Http2Connection.a((Http2Connection) this.source, this.count, (List) this.extra);
        }
    }

    /**
     * General constructor for modes 0 and 1, where source and extra must hold the types each
     * branch casts them to.
     */
    public ComputeSupplier(int count, Object source, Object extra, int mode) {
        this.mode = mode;
        this.count = count;
        this.source = source;
        this.extra = extra;
    }
}
