/*
 * Converts LeagueGameModel to and from a structured encoding of 25 named elements through one
 * shared, stateless INSTANCE. The static descriptor fixes each element's serial name, index and
 * optional flag. childSerializers lists one value serializer per index in that same order, and
 * deserialize reads elements by those same indexes, so an element added or moved must be changed
 * in the descriptor, childSerializers and both decode paths together. deserialize fills locals
 * either in fixed order or as the decoder reports them, records which elements arrived in a bit
 * mask, and passes the mask and the values to the model constructor. serialize only opens and
 * closes the structure around the model's own write$Self$app_release.
 */
package app.cyviza.data;

import bn.KSerializer;
import com.obnevo.cyviza.screens.model.LeagueGameModel;

import app.descriptor.SerialDescriptor;
import en.CompositeDecoder;
import en.CompositeEncoder;
import en.Decoder;
import en.Encoder;
import errors.DecodeErrors;
import fn.BooleanSerializer;
import fn.DoubleSerializer;
import fn.GeneratedSerializer;
import fn.IntSerializer;
import fn.LongSerializer;
import fn.PluginGeneratedSerialDescriptor;
import fn.PluginHelperInterfacesKt;
import fn.StringSerializer;
import ko.BuiltinSerializersKt;

public final class LeagueGameModelSerializer implements GeneratedSerializer {

    /**
     * Declared before descriptor because Java runs static initializers in textual order, so
     * INSTANCE is already assigned when the static block passes it to the descriptor constructor;
     * reordering the two would pass null.
     */
    public static final LeagueGameModelSerializer INSTANCE = new LeagueGameModelSerializer();
    /**
     * Assigned once in the static block and shared by every call; it describes 25 elements,
     * indexed 0 to 24 in the order they are added.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The 25 passed here must equal the number of addElement calls that follow; the first
        // argument is the serial name of the described type.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.obnevo.cyviza.screens.model.LeagueGameModel", INSTANCE, 25);
        // Indexes follow call order, so id is element 0, leagueId is 1 and winner is 24. The
        // boolean is true only for turn, finished and winner, which flags those three as optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("leagueId", false);
        pluginGeneratedSerialDescriptor.addElement("groupId", false);
        pluginGeneratedSerialDescriptor.addElement("reference", false);
        pluginGeneratedSerialDescriptor.addElement("player1Id", false);
        pluginGeneratedSerialDescriptor.addElement("player2Id", false);
        pluginGeneratedSerialDescriptor.addElement("score1", false);
        pluginGeneratedSerialDescriptor.addElement("score2", false);
        pluginGeneratedSerialDescriptor.addElement("rank1", false);
        pluginGeneratedSerialDescriptor.addElement("rank2", false);
        pluginGeneratedSerialDescriptor.addElement("stage", false);
        pluginGeneratedSerialDescriptor.addElement("state", false);
        pluginGeneratedSerialDescriptor.addElement("name1", false);
        pluginGeneratedSerialDescriptor.addElement("name2", false);
        pluginGeneratedSerialDescriptor.addElement("login1", false);
        pluginGeneratedSerialDescriptor.addElement("login2", false);
        pluginGeneratedSerialDescriptor.addElement("turn", true);
        pluginGeneratedSerialDescriptor.addElement("startDate", false);
        pluginGeneratedSerialDescriptor.addElement("endDate", false);
        pluginGeneratedSerialDescriptor.addElement("dueDate", false);
        // Serial names are the keys the format sees, so seconds_ago, user1_time and user2_time are
        // spelled differently from the Java locals they fill.
        pluginGeneratedSerialDescriptor.addElement("seconds_ago", false);
        pluginGeneratedSerialDescriptor.addElement("user1_time", false);
        pluginGeneratedSerialDescriptor.addElement("user2_time", false);
        pluginGeneratedSerialDescriptor.addElement("finished", true);
        pluginGeneratedSerialDescriptor.addElement("winner", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only winner uses this nullable wrapper, so it is the one element that may carry null;
        // turn is optional but still uses the plain string serializer.
        KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, intSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, intSerializer, intSerializer, BooleanSerializer.INSTANCE, nullable};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Throws NullPointerException for a null decoder before any structure is opened.
        decoder.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // bit n of mask is set once element n has been read
        int mask;
        int id;
        int leagueId;
        int groupId;
        int reference;
        int player1Id;
        int player2Id;
        int score1;
        int score2;
        double rank1;
        double rank2;
        int stage;
        int state;
        String name1;
        String name2;
        String login1;
        String login2;
        String turn;
        long startDate;
        long endDate;
        long dueDate;
        long secondsAgo;
        int user1Time;
        int user2Time;
        boolean finished;
        String winner;
        // When the decoder promises elements in declared order, all 25 are read straight through
        // by index, with no index lookups and no tracking of which ones arrived.
        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeIntElement(descriptor2, 0);
            leagueId = beginStructure.decodeIntElement(descriptor2, 1);
            groupId = beginStructure.decodeIntElement(descriptor2, 2);
            reference = beginStructure.decodeIntElement(descriptor2, 3);
            player1Id = beginStructure.decodeIntElement(descriptor2, 4);
            player2Id = beginStructure.decodeIntElement(descriptor2, 5);
            score1 = beginStructure.decodeIntElement(descriptor2, 6);
            score2 = beginStructure.decodeIntElement(descriptor2, 7);
            rank1 = beginStructure.decodeDoubleElement(descriptor2, 8);
            rank2 = beginStructure.decodeDoubleElement(descriptor2, 9);
            stage = beginStructure.decodeIntElement(descriptor2, 10);
            state = beginStructure.decodeIntElement(descriptor2, 11);
            name1 = beginStructure.decodeStringElement(descriptor2, 12);
            name2 = beginStructure.decodeStringElement(descriptor2, 13);
            login1 = beginStructure.decodeStringElement(descriptor2, 14);
            login2 = beginStructure.decodeStringElement(descriptor2, 15);
            turn = beginStructure.decodeStringElement(descriptor2, 16);
            startDate = beginStructure.decodeLongElement(descriptor2, 17);
            endDate = beginStructure.decodeLongElement(descriptor2, 18);
            dueDate = beginStructure.decodeLongElement(descriptor2, 19);
            secondsAgo = beginStructure.decodeLongElement(descriptor2, 20);
            user1Time = beginStructure.decodeIntElement(descriptor2, 21);
            user2Time = beginStructure.decodeIntElement(descriptor2, 22);
            finished = beginStructure.decodeBooleanElement(descriptor2, 23);
            // The last argument is the previous value; nothing has been read yet on this path, so
            // it is null.
            winner = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 24, StringSerializer.INSTANCE, null);
            // 33554431 is 2^25 − 1, the 25 low bits all set, marking every element as present
            // because this path reads each one.
            mask = 33554431;
        } else {
            // Indexed path: every local starts at 0, 0.0, false or null and keeps that value if
            // its element never arrives, so absent strings reach the constructor as null.
            mask = 0;
            id = 0;
            leagueId = 0;
            groupId = 0;
            reference = 0;
            player1Id = 0;
            player2Id = 0;
            score1 = 0;
            score2 = 0;
            rank1 = 0.0d;
            rank2 = 0.0d;
            stage = 0;
            state = 0;
            name1 = null;
            name2 = null;
            login1 = null;
            login2 = null;
            turn = null;
            startDate = 0L;
            endDate = 0L;
            dueDate = 0L;
            secondsAgo = 0L;
            user1Time = 0;
            user2Time = 0;
            finished = false;
            winner = null;
            boolean decoding = true;
            // Each pass handles exactly one element and the loop runs until the decoder signals
            // the end.
            while (decoding) {
                // The decoder reports which element comes next, in any order; -1 means the
                // structure has no more elements.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = beginStructure.decodeIntElement(descriptor2, 0);
                        // Each case sets bit n for element n. For example, input holding only id
                        // and winner ends with mask 1 | 16777216 = 16777217.
                        mask |= 1;
                        break;
                    case 1:
                        leagueId = beginStructure.decodeIntElement(descriptor2, 1);
                        mask |= 2;
                        break;
                    case 2:
                        groupId = beginStructure.decodeIntElement(descriptor2, 2);
                        mask |= 4;
                        break;
                    case 3:
                        reference = beginStructure.decodeIntElement(descriptor2, 3);
                        mask |= 8;
                        break;
                    case 4:
                        player1Id = beginStructure.decodeIntElement(descriptor2, 4);
                        mask |= 16;
                        break;
                    case 5:
                        player2Id = beginStructure.decodeIntElement(descriptor2, 5);
                        mask |= 32;
                        break;
                    case 6:
                        score1 = beginStructure.decodeIntElement(descriptor2, 6);
                        mask |= 64;
                        break;
                    case 7:
                        score2 = beginStructure.decodeIntElement(descriptor2, 7);
                        mask |= 128;
                        break;
                    case 8:
                        rank1 = beginStructure.decodeDoubleElement(descriptor2, 8);
                        mask |= 256;
                        break;
                    case 9:
                        rank2 = beginStructure.decodeDoubleElement(descriptor2, 9);
                        mask |= 512;
                        break;
                    case 10:
                        stage = beginStructure.decodeIntElement(descriptor2, 10);
                        mask |= 1024;
                        break;
                    case 11:
                        state = beginStructure.decodeIntElement(descriptor2, 11);
                        mask |= 2048;
                        break;
                    case 12:
                        name1 = beginStructure.decodeStringElement(descriptor2, 12);
                        mask |= 4096;
                        break;
                    case 13:
                        name2 = beginStructure.decodeStringElement(descriptor2, 13);
                        mask |= 8192;
                        break;
                    case 14:
                        login1 = beginStructure.decodeStringElement(descriptor2, 14);
                        mask |= 16384;
                        break;
                    case 15:
                        login2 = beginStructure.decodeStringElement(descriptor2, 15);
                        mask |= 32768;
                        break;
                    case 16:
                        turn = beginStructure.decodeStringElement(descriptor2, 16);
                        mask |= 65536;
                        break;
                    case 17:
                        startDate = beginStructure.decodeLongElement(descriptor2, 17);
                        mask |= 131072;
                        break;
                    case 18:
                        endDate = beginStructure.decodeLongElement(descriptor2, 18);
                        mask |= 262144;
                        break;
                    case 19:
                        dueDate = beginStructure.decodeLongElement(descriptor2, 19);
                        mask |= 524288;
                        break;
                    case 20:
                        secondsAgo = beginStructure.decodeLongElement(descriptor2, 20);
                        mask |= 1048576;
                        break;
                    case 21:
                        user1Time = beginStructure.decodeIntElement(descriptor2, 21);
                        mask |= 2097152;
                        break;
                    case 22:
                        user2Time = beginStructure.decodeIntElement(descriptor2, 22);
                        mask |= 4194304;
                        break;
                    case 23:
                        finished = beginStructure.decodeBooleanElement(descriptor2, 23);
                        mask |= 8388608;
                        break;
                    case 24:
                        // Unlike the sequential path, the winner decoded so far is passed as the
                        // previous value.
                        winner = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 24, StringSerializer.INSTANCE, winner);
                        mask |= 16777216;
                        break;
                    default:
                        // Any index other than -1 to 24 is reported here, and the method returns
                        // null without reaching endStructure or the constructor.
                        DecodeErrors.unknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // Reached after either path; closes the structure opened above before the model is built.
        beginStructure.endStructure(descriptor2);
        // The mask comes first, then the 25 values in element order; the trailing argument is
        // always null.
        return new LeagueGameModel(mask, id, leagueId, groupId, reference, player1Id, player2Id, score1, score2, rank1, rank2, stage, state, name1, name2, login1, login2, turn, startDate, endDate, dueDate, secondsAgo, user1Time, user2Time, finished, winner, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the single static descriptor, the same one that deserialize and serialize hand
        // to the decoder and encoder.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // An argument that is not a LeagueGameModel fails here with ClassCastException; the
        // getClass calls below then reject a null encoder or a null model with
        // NullPointerException.
        LeagueGameModel model = (LeagueGameModel) obj;
        encoder.getClass();
        model.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Writing the elements is delegated to the model's write$Self$app_release, which receives
        // the open CompositeEncoder and the same descriptor; this method only frames that call.
        LeagueGameModel.write$Self$app_release(model, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared empty array, so no type-parameter serializers are supplied.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
