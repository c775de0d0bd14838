/*
 * Reads and writes UserGraphModel as two required elements: a double rank at index 0 and an int
 * position at index 1. deserialize reads both in order when the decoder allows sequential access.
 * Otherwise it loops over the reported indices and records each element read as a bit. It then
 * passes the mask and values to the constructor, while serialize leaves the field writing to
 * UserGraphModel.write$Self$app_release.
 */
package app.cyviza.data;

import com.obnevo.cyviza.screens.model.UserGraphModel;

import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;
import internal.DoubleSerializer;
import internal.GeneratedSerializer;
import internal.IntSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.PluginHelperInterfacesKt;
import serialization.KSerializer;
import util.SerializationErrors;

public final class UserGraphModelSerializer implements GeneratedSerializer {
    public static final UserGraphModelSerializer INSTANCE = new UserGraphModelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // 2 is the element count and must match the two addElement calls; false marks both
        // elements as required.
        PluginGeneratedSerialDescriptor labelDescriptor = new PluginGeneratedSerialDescriptor("com.obnevo.cyviza.screens.model.UserGraphModel", INSTANCE, 2);
        labelDescriptor.addElement("rank", false);
        labelDescriptor.addElement("position", false);
        descriptor = labelDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must match the descriptor indices: DoubleSerializer for rank at 0,
        // IntSerializer for position at 1.
        return new KSerializer[]{
                DoubleSerializer.INSTANCE,
                IntSerializer.INSTANCE
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UserGraphModelSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // These defaults remain for any element the input omits.
        double rank = 0.0d;
        int position = 0;
        // bit n is set when element n was read
        int seenMask = 0;
        if (beginStructure.decodeSequentially()) {
            rank = beginStructure.decodeDoubleElement(descriptor, 0);
            position = beginStructure.decodeIntElement(descriptor, 1);
            // 3 is binary 11: both bits are set because sequential mode reads both elements.
            seenMask = 3;
        } else {
            boolean decoding = true;
            // Input with only position ends with seen = 2, and input with both ends with 1 | 2 =
            // 3. Here break leaves only the switch, so the loop runs until -1 clears decoding.
            int seen = 0;
            while (decoding) {
                int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: // DECODE_DONE
                        decoding = false;
                        break;
                    case 0:
                        rank = beginStructure.decodeDoubleElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        position = beginStructure.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        // An index other than -1, 0 or 1 goes to SerializationErrors.unknownField,
                        // and decoding returns null without building a model.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
            seenMask = seen;
        }
        beginStructure.endStructure(descriptor);
        // The trailing null fills the constructor's last parameter after the mask and the two
        // values.
        return new UserGraphModel(seenMask, rank, position, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        UserGraphModel userGraphModel = (UserGraphModel) value;
        SerialDescriptor descriptor = UserGraphModelSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        UserGraphModel.write$Self$app_release(userGraphModel, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type-parameter serializers are supplied, so the shared empty array is returned.
        KSerializer[] TYPE_PARAMETERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        return TYPE_PARAMETERS;
    }
}
