/*
 * Converts LeagueMemberModel to and from a structured encoding of 20 named elements through the
 * shared INSTANCE. The static descriptor names the elements and flags every one as optional, and
 * childSerializers gives the matching value serializer for each index. Adding or moving an element
 * means editing the descriptor, childSerializers and both decode paths in step. deserialize fills
 * locals either sequentially or by the index the decoder reports, tracks the elements that arrived
 * in a bit mask, and passes the mask and the values to the model constructor. serialize frames the
 * model's own write$Self$app_release between beginStructure and endStructure.
 */
package app.cyviza.data;

import bn.KSerializer;
import com.obnevo.cyviza.screens.model.LeagueMemberModel;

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
import fn.PluginGeneratedSerialDescriptor;
import fn.PluginHelperInterfacesKt;
import fn.StringSerializer;

public final class LeagueMemberModelSerializer implements GeneratedSerializer {

    /**
     * Assigned before descriptor in textual order, so the static block receives a non-null
     * INSTANCE.
     */
    public static final LeagueMemberModelSerializer INSTANCE = new LeagueMemberModelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count of 20 must match the addElement calls below, which fix indexes 0 to 19 in call
        // order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.obnevo.cyviza.screens.model.LeagueMemberModel", INSTANCE, 20);
        // Every element here passes true, so unlike the game model each field is flagged optional.
        pluginGeneratedSerialDescriptor.addElement("login", true);
        pluginGeneratedSerialDescriptor.addElement("userId", true);
        pluginGeneratedSerialDescriptor.addElement("userName", true);
        pluginGeneratedSerialDescriptor.addElement("userTag", true);
        pluginGeneratedSerialDescriptor.addElement("avatar", true);
        pluginGeneratedSerialDescriptor.addElement("userELoRank", true);
        pluginGeneratedSerialDescriptor.addElement("leagueId", true);
        pluginGeneratedSerialDescriptor.addElement("stage", true);
        pluginGeneratedSerialDescriptor.addElement("groupId", true);
        pluginGeneratedSerialDescriptor.addElement("win", true);
        pluginGeneratedSerialDescriptor.addElement("lost", true);
        pluginGeneratedSerialDescriptor.addElement("draw", true);
        pluginGeneratedSerialDescriptor.addElement("scoreWin", true);
        pluginGeneratedSerialDescriptor.addElement("scoreLost", true);
        pluginGeneratedSerialDescriptor.addElement("score", true);
        pluginGeneratedSerialDescriptor.addElement("played", true);
        pluginGeneratedSerialDescriptor.addElement("shortName", true);
        // shorTag is the serial key exactly as spelled here; element 17 is matched only by this
        // spelling.
        pluginGeneratedSerialDescriptor.addElement("shorTag", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("isMe", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, DoubleSerializer.INSTANCE, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Throws NullPointerException for a null decoder before the structure is opened.
        decoder.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // bit n of mask is set once element n has been read
        int mask = 0;
        String login;
        int userId;
        String userName;
        String userTag;
        String avatar;
        double userELoRank;
        int leagueId;
        int stage;
        int groupId;
        int win;
        int lost;
        int draw;
        int scoreWin;
        int scoreLost;
        int score;
        int played;
        String shortName;
        String shorTag;
        String name;
        boolean isMe;
        // Sequential decoding reads all 20 elements in index order, with no index lookups.
        if (beginStructure.decodeSequentially()) {
            login = beginStructure.decodeStringElement(descriptor2, 0);
            userId = beginStructure.decodeIntElement(descriptor2, 1);
            userName = beginStructure.decodeStringElement(descriptor2, 2);
            userTag = beginStructure.decodeStringElement(descriptor2, 3);
            avatar = beginStructure.decodeStringElement(descriptor2, 4);
            userELoRank = beginStructure.decodeDoubleElement(descriptor2, 5);
            leagueId = beginStructure.decodeIntElement(descriptor2, 6);
            stage = beginStructure.decodeIntElement(descriptor2, 7);
            groupId = beginStructure.decodeIntElement(descriptor2, 8);
            win = beginStructure.decodeIntElement(descriptor2, 9);
            lost = beginStructure.decodeIntElement(descriptor2, 10);
            draw = beginStructure.decodeIntElement(descriptor2, 11);
            scoreWin = beginStructure.decodeIntElement(descriptor2, 12);
            scoreLost = beginStructure.decodeIntElement(descriptor2, 13);
            score = beginStructure.decodeIntElement(descriptor2, 14);
            played = beginStructure.decodeIntElement(descriptor2, 15);
            shortName = beginStructure.decodeStringElement(descriptor2, 16);
            shorTag = beginStructure.decodeStringElement(descriptor2, 17);
            name = beginStructure.decodeStringElement(descriptor2, 18);
            isMe = beginStructure.decodeBooleanElement(descriptor2, 19);
            // 1048575 is 2^20 − 1, with bits 0 to 19 all set, because every element was read.
            mask = 1048575;
        } else {
            // Indexed path: locals start as null, 0, 0.0 or false and keep those values for any
            // element the input leaves out, so missing strings reach the constructor as null.
            login = null;
            shorTag = null;
            name = null;
            userTag = null;
            avatar = null;
            userName = null;
            boolean decoding = true;
            isMe = false;
            groupId = 0;
            userId = 0;
            leagueId = 0;
            scoreWin = 0;
            draw = 0;
            lost = 0;
            win = 0;
            stage = 0;
            scoreLost = 0;
            score = 0;
            userELoRank = 0.0d;
            shortName = null;
            played = 0;
            while (decoding) {
                // -1 ends the loop, 0 to 19 select a field, and any other value falls to the
                // default branch.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        login = beginStructure.decodeStringElement(descriptor2, 0);
                        // Bit n marks element n. For example, input with only login, userId and
                        // isMe yields 1 | 2 | 524288 = 524291.
                        mask |= 1;
                        break;
                    case 1:
                        userId = beginStructure.decodeIntElement(descriptor2, 1);
                        mask |= 2;
                        break;
                    case 2:
                        userName = beginStructure.decodeStringElement(descriptor2, 2);
                        mask |= 4;
                        break;
                    case 3:
                        userTag = beginStructure.decodeStringElement(descriptor2, 3);
                        mask |= 8;
                        break;
                    case 4:
                        avatar = beginStructure.decodeStringElement(descriptor2, 4);
                        mask |= 16;
                        break;
                    case 5:
                        userELoRank = beginStructure.decodeDoubleElement(descriptor2, 5);
                        mask |= 32;
                        break;
                    case 6:
                        leagueId = beginStructure.decodeIntElement(descriptor2, 6);
                        mask |= 64;
                        break;
                    case 7:
                        stage = beginStructure.decodeIntElement(descriptor2, 7);
                        mask |= 128;
                        break;
                    case 8:
                        groupId = beginStructure.decodeIntElement(descriptor2, 8);
                        mask |= 256;
                        break;
                    case 9:
                        win = beginStructure.decodeIntElement(descriptor2, 9);
                        mask |= 512;
                        break;
                    case 10:
                        lost = beginStructure.decodeIntElement(descriptor2, 10);
                        mask |= 1024;
                        break;
                    case 11:
                        draw = beginStructure.decodeIntElement(descriptor2, 11);
                        mask |= 2048;
                        break;
                    case 12:
                        scoreWin = beginStructure.decodeIntElement(descriptor2, 12);
                        mask |= 4096;
                        break;
                    case 13:
                        scoreLost = beginStructure.decodeIntElement(descriptor2, 13);
                        mask |= 8192;
                        break;
                    case 14:
                        score = beginStructure.decodeIntElement(descriptor2, 14);
                        mask |= 16384;
                        break;
                    case 15:
                        played = beginStructure.decodeIntElement(descriptor2, 15);
                        mask |= 32768;
                        break;
                    case 16:
                        shortName = beginStructure.decodeStringElement(descriptor2, 16);
                        mask |= 65536;
                        break;
                    case 17:
                        shorTag = beginStructure.decodeStringElement(descriptor2, 17);
                        mask |= 131072;
                        break;
                    case 18:
                        name = beginStructure.decodeStringElement(descriptor2, 18);
                        mask |= 262144;
                        break;
                    case 19:
                        isMe = beginStructure.decodeBooleanElement(descriptor2, 19);
                        mask |= 524288;
                        break;
                    default:
                        // An index other than -1 to 19 is reported, and null is returned without
                        // calling endStructure or the constructor.
                        DecodeErrors.unknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // Reached after either path; closes the structure opened above.
        beginStructure.endStructure(descriptor2);
        // The arguments are the mask, then the 20 values in element order, then a trailing null.
        return new LeagueMemberModel(mask, login, userId, userName, userTag, avatar, userELoRank, leagueId, stage, groupId, win, lost, draw, scoreWin, scoreLost, score, played, shortName, shorTag, name, isMe, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same static descriptor that both decoding and encoding use.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A non-LeagueMemberModel argument fails with ClassCastException; the getClass calls then
        // reject a null encoder or model with NullPointerException.
        LeagueMemberModel model = (LeagueMemberModel) obj;
        encoder.getClass();
        model.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Writing the elements is delegated to the model's write$Self$app_release with the open
        // encoder and the same descriptor.
        LeagueMemberModel.write$Self$app_release(model, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared empty array, so no type-parameter serializers are supplied.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
