/*
 * Converts LeagueModel to and from kotlinx.serialization formats through a fixed list of 15 named
 * elements. The descriptor built in the static block fixes each element's index, name and optional
 * flag, and childSerializers, deserialize and the index switch all depend on that same order.
 * deserialize either reads every element in order or loops over the indices the decoder reports.
 * Each element read sets one bit in a mask, which goes to LeagueModel's constructor with the
 * values. serialize leaves the field writing to LeagueModel.write$Self$app_release between
 * beginStructure and endStructure.
 */
package app.cyviza.data;

import com.obnevo.cyviza.screens.model.DateSerializer;
import com.obnevo.cyviza.screens.model.GamesListSerializer;
import com.obnevo.cyviza.screens.model.LeagueMemberModel;
import com.obnevo.cyviza.screens.model.LeagueModel;
import com.obnevo.cyviza.screens.model.MembersListSerializer;

import builtins.BuiltinSerializersKt;
import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;
import internal.BooleanSerializer;
import internal.GeneratedSerializer;
import internal.IntSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.PluginHelperInterfacesKt;
import internal.StringSerializer;
import serialization.KSerializer;
import util.SerializationErrors;

import java.util.Date;
import java.util.List;

public final class LeagueModelSerializer implements GeneratedSerializer {
    /**
     * Must stay above the static block: static initializers run in textual order, and the block
     * passes INSTANCE into the descriptor.
     */
    public static final LeagueModelSerializer INSTANCE = new LeagueModelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // 15 is the element count and must equal the number of addElement calls below; the second
        // argument marks an element optional, so startDate, endDate, members and games are
        // declared required.
        PluginGeneratedSerialDescriptor labelDescriptor = new PluginGeneratedSerialDescriptor("com.obnevo.cyviza.screens.model.LeagueModel", INSTANCE, 15);
        labelDescriptor.addElement("id", true);
        labelDescriptor.addElement("name", true);
        labelDescriptor.addElement("currentStage", true);
        labelDescriptor.addElement("groupsCount", true);
        labelDescriptor.addElement("numQualified", true);
        labelDescriptor.addElement("startDate", false);
        labelDescriptor.addElement("endDate", false);
        labelDescriptor.addElement("gameDurationDays", true);
        labelDescriptor.addElement("minRank", true);
        labelDescriptor.addElement("maxRank", true);
        labelDescriptor.addElement("members", false);
        labelDescriptor.addElement("games", false);
        labelDescriptor.addElement("me", true);
        labelDescriptor.addElement("loaded", true);
        labelDescriptor.addElement("iAmRegistered", true);
        descriptor = labelDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Serializers are listed in descriptor index order, and index 12 ("me") is wrapped as
        // nullable so a null value is accepted there.
        KSerializer nullableSerializer = BuiltinSerializersKt.getNullable(LeagueMemberModelSerializer.INSTANCE);
        return new KSerializer[]{
                IntSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                DateSerializer.INSTANCE,
                DateSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                MembersListSerializer.INSTANCE,
                GamesListSerializer.INSTANCE,
                nullableSerializer,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = LeagueModelSerializer.descriptor;
        // The returned CompositeDecoder reads the object's members; endStructure must be called on
        // it once the last element has been read.
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int id;
        String name;
        int currentStage;
        int groupsCount;
        int numQualified;
        Date startDate;
        Date endDate;
        int gameDurationDays;
        int minRank;
        int maxRank;
        List members;
        List games;
        LeagueMemberModel me;
        boolean loaded;
        boolean iAmRegistered;
        // bit n is set when element n was read
        int seenMask;
        // In sequential mode the format supplies every element in descriptor order, so each one is
        // read at its fixed index without asking which comes next.
        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeIntElement(descriptor, 0);
            name = beginStructure.decodeStringElement(descriptor, 1);
            currentStage = beginStructure.decodeIntElement(descriptor, 2);
            groupsCount = beginStructure.decodeIntElement(descriptor, 3);
            numQualified = beginStructure.decodeIntElement(descriptor, 4);
            DateSerializer dateSerializer = DateSerializer.INSTANCE;
            // null is passed as the previous value because nothing has been read for this element
            // yet.
            startDate = (Date) beginStructure.decodeSerializableElement(descriptor, 5, dateSerializer, null);
            endDate = (Date) beginStructure.decodeSerializableElement(descriptor, 6, dateSerializer, null);
            gameDurationDays = beginStructure.decodeIntElement(descriptor, 7);
            minRank = beginStructure.decodeIntElement(descriptor, 8);
            maxRank = beginStructure.decodeIntElement(descriptor, 9);
            members = (List) beginStructure.decodeSerializableElement(descriptor, 10, MembersListSerializer.INSTANCE, null);
            games = (List) beginStructure.decodeSerializableElement(descriptor, 11, GamesListSerializer.INSTANCE, null);
            me = (LeagueMemberModel) beginStructure.decodeNullableSerializableElement(descriptor, 12, LeagueMemberModelSerializer.INSTANCE, null);
            loaded = beginStructure.decodeBooleanElement(descriptor, 13);
            iAmRegistered = beginStructure.decodeBooleanElement(descriptor, 14);
            // All 15 bits are set (2^15 − 1 = 32767) because this path reads every element.
            seenMask = 32767;
        } else {
            // These defaults remain for any element the input leaves out, and that element's bit
            // in seenMask stays 0.
            boolean decoding = true;
            seenMask = 0;
            currentStage = 0;
            loaded = false;
            maxRank = 0;
            gameDurationDays = 0;
            groupsCount = 0;
            minRank = 0;
            numQualified = 0;
            iAmRegistered = false;
            endDate = null;
            games = null;
            me = null;
            members = null;
            name = null;
            id = 0;
            startDate = null;
            // Each element read sets bit n for index n, e.g. index 9 sets 0x200 = 512, and input
            // with only id and name ends with seenMask 3. A repeated key overwrites the earlier
            // value and leaves the mask unchanged.
            while (decoding) {
                int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: // DECODE_DONE
                        decoding = false;
                        continue;
                    case 0:
                        id = beginStructure.decodeIntElement(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        name = beginStructure.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        currentStage = beginStructure.decodeIntElement(descriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        groupsCount = beginStructure.decodeIntElement(descriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        numQualified = beginStructure.decodeIntElement(descriptor, 4);
                        seenMask |= 0x10;
                        continue;
                    case 5:
                        // The value already held is passed as the previous value: null unless
                        // startDate appeared earlier in the input.
                        startDate = (Date) beginStructure.decodeSerializableElement(descriptor, 5, DateSerializer.INSTANCE, startDate);
                        seenMask |= 0x20;
                        continue;
                    case 6:
                        endDate = (Date) beginStructure.decodeSerializableElement(descriptor, 6, DateSerializer.INSTANCE, endDate);
                        seenMask |= 0x40;
                        continue;
                    case 7:
                        gameDurationDays = beginStructure.decodeIntElement(descriptor, 7);
                        seenMask |= 0x80;
                        continue;
                    case 8:
                        minRank = beginStructure.decodeIntElement(descriptor, 8);
                        seenMask |= 0x100;
                        continue;
                    case 9:
                        maxRank = beginStructure.decodeIntElement(descriptor, 9);
                        seenMask |= 0x200;
                        continue;
                    case 10:
                        members = (List) beginStructure.decodeSerializableElement(descriptor, 10, MembersListSerializer.INSTANCE, members);
                        seenMask |= 0x400;
                        continue;
                    case 11:
                        games = (List) beginStructure.decodeSerializableElement(descriptor, 11, GamesListSerializer.INSTANCE, games);
                        seenMask |= 0x800;
                        continue;
                    case 12:
                        me = (LeagueMemberModel) beginStructure.decodeNullableSerializableElement(descriptor, 12, LeagueMemberModelSerializer.INSTANCE, me);
                        seenMask |= 0x1000;
                        continue;
                    case 13:
                        loaded = beginStructure.decodeBooleanElement(descriptor, 13);
                        seenMask |= 0x2000;
                        continue;
                    case 14:
                        iAmRegistered = beginStructure.decodeBooleanElement(descriptor, 14);
                        seenMask |= 0x4000;
                        continue;
                    // Any index that is not -1 or 0..14 is passed to
                    // SerializationErrors.unknownField, and decoding then returns null without
                    // building a model.
                    default:
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
        }

        // Runs on both paths, after the last element and before the model is built.
        beginStructure.endStructure(descriptor);
        // The mask comes first, then the 15 values in descriptor order; the trailing null fills
        // the constructor's last parameter.
        return new LeagueModel(
                seenMask,
                id,
                name,
                currentStage,
                groupsCount,
                numQualified,
                startDate,
                endDate,
                gameDurationDays,
                minRank,
                maxRank,
                members,
                games,
                me,
                loaded,
                iAmRegistered,
                null
        );
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // The same static descriptor is returned on every call and shared with serialize and
        // deserialize.
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Throws ClassCastException if value is not a LeagueModel.
        LeagueModel leagueModel = (LeagueModel) value;
        SerialDescriptor p03 = descriptor;
        CompositeEncoder applyMacros = encoder.beginStructure(p03);
        // This method only opens and closes the structure; the element writes happen inside this
        // call.
        LeagueModel.write$Self$app_release(leagueModel, applyMacros, p03);
        applyMacros.endStructure(p03);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type-parameter serializers are supplied, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
