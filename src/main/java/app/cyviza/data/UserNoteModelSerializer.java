/*
 * Converts UserNoteModel to and from a four-element encoding (login, senderName, reaction, note),
 * in which login is the only optional element. deserialize reads the elements sequentially or by
 * the index the decoder reports, records which ones arrived in a bit mask, and passes the mask and
 * the values to the model constructor. serialize delegates the writing of elements to the model's
 * write$Self$app_release.
 */
package app.cyviza.data;

import bn.KSerializer;
import com.obnevo.cyviza.screens.model.UserNoteModel;

import app.descriptor.SerialDescriptor;
import en.CompositeDecoder;
import en.CompositeEncoder;
import en.Decoder;
import en.Encoder;
import errors.DecodeErrors;
import fn.GeneratedSerializer;
import fn.IntSerializer;
import fn.PluginGeneratedSerialDescriptor;
import fn.PluginHelperInterfacesKt;
import fn.StringSerializer;

public final class UserNoteModelSerializer implements GeneratedSerializer {

    public static final UserNoteModelSerializer INSTANCE = new UserNoteModelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count of 4 matches the addElement calls below; only login passes true.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.obnevo.cyviza.screens.model.UserNoteModel", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("login", true);
        pluginGeneratedSerialDescriptor.addElement("senderName", false);
        pluginGeneratedSerialDescriptor.addElement("reaction", false);
        pluginGeneratedSerialDescriptor.addElement("note", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Strings for login, senderName and note and an int for reaction, in index order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String login;
        String senderName;
        int reaction;
        String note;
        // bit n of mask is set once element n has been read
        int mask;
        // Throws NullPointerException for a null decoder before any decoding.
        decoder.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        if (beginStructure.decodeSequentially()) {
            login = beginStructure.decodeStringElement(descriptor2, 0);
            senderName = beginStructure.decodeStringElement(descriptor2, 1);
            reaction = beginStructure.decodeIntElement(descriptor2, 2);
            note = beginStructure.decodeStringElement(descriptor2, 3);
            // 15 is 2^4 − 1, meaning all four elements were read.
            mask = 15;
        } else {
            // Elements never seen stay null or 0. For example, input with only senderName and note
            // gives mask 2 | 8 = 10 and a null login.
            login = null;
            senderName = null;
            note = null;
            boolean decoding = true;
            reaction = 0;
            mask = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    login = beginStructure.decodeStringElement(descriptor2, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    senderName = beginStructure.decodeStringElement(descriptor2, 1);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    reaction = beginStructure.decodeIntElement(descriptor2, 2);
                    mask |= 4;
                } else if (decodeElementIndex != 3) {
                    DecodeErrors.unknownField(decodeElementIndex);
                    return null;
                } else {
                    note = beginStructure.decodeStringElement(descriptor2, 3);
                    mask |= 8;
                }
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask comes first, then the values in element order, then a trailing null.
        return new UserNoteModel(mask, login, senderName, reaction, note, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A non-UserNoteModel argument fails with ClassCastException; the getClass calls then
        // reject a null encoder or model with NullPointerException.
        UserNoteModel model = (UserNoteModel) obj;
        encoder.getClass();
        model.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Element writing is left to the model's write$Self$app_release, framed by beginStructure
        // and endStructure.
        UserNoteModel.write$Self$app_release(model, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared empty array, so no type-parameter serializers are supplied.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
