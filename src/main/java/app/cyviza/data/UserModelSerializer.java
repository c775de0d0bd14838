/*
 * Reads and writes UserModel with kotlinx.serialization. A single descriptor of 30 optional
 * elements is built once in the static initializer, and childSerializers lists one serializer per
 * element index. deserialize reads the elements and records in a bit mask which ones were present,
 * while serialize hands the writing to UserModel itself between beginStructure and endStructure.
 * Element indices must agree across the descriptor, childSerializers, both decoding branches, the
 * mask bits and the argument order of the UserModel constructor, so adding or moving a field means
 * changing all of them together.
 */
package app.cyviza.data;

import androidx.compose.runtime.MutableState;

import com.obnevo.cyviza.screens.model.DateSerializer;
import com.obnevo.cyviza.screens.model.UserModel;

import errors.SerializationErrors;

import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class UserModelSerializer implements GeneratedSerializer {

    /**
     * The one instance, created first because the descriptor constructor takes it as its generated
     * serializer.
     */
    public static final UserModelSerializer INSTANCE;
    /**
     * Shared by deserialize, serialize and getDescriptor; it holds the 30 element names and their
     * optional flags.
     */
    private static final SerialDescriptor descriptor;

    static {
        UserModelSerializer userModelSerializer = new UserModelSerializer();
        INSTANCE = userModelSerializer;
        // The count 30 must equal the number of addElement calls below; element indices follow
        // call order, from 0 for login to 29 for isOnline.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.obnevo.cyviza.screens.model.UserModel", userModelSerializer, 30);
        // Passing true marks the element optional, so it may be missing from input, and every
        // element here is optional. These strings are the serial names, so input keys must match
        // them exactly, including the snake_case ones such as live_games and status_time.
        serialDescriptor.addElement("login", true);
        serialDescriptor.addElement("eloRank", true);
        serialDescriptor.addElement("eloRankPrevious", true);
        serialDescriptor.addElement("won", true);
        serialDescriptor.addElement("lost", true);
        serialDescriptor.addElement("draw", true);
        serialDescriptor.addElement("lastSeen", true);
        serialDescriptor.addElement("displayName", true);
        serialDescriptor.addElement("tag", true);
        serialDescriptor.addElement("rights", true);
        serialDescriptor.addElement("position", true);
        serialDescriptor.addElement("balance", true);
        serialDescriptor.addElement("social", true);
        serialDescriptor.addElement("status", true);
        serialDescriptor.addElement("live_games", true);
        serialDescriptor.addElement("status_time", true);
        serialDescriptor.addElement("last_expired_minutes", true);
        serialDescriptor.addElement("ldrEloRange", true);
        serialDescriptor.addElement("ldrPosRange", true);
        serialDescriptor.addElement("ldrPrice", true);
        serialDescriptor.addElement("userAvatar", true);
        serialDescriptor.addElement("badges", true);
        serialDescriptor.addElement("badgesAmount", true);
        serialDescriptor.addElement("online", true);
        serialDescriptor.addElement("crown_defend", true);
        serialDescriptor.addElement("registered", true);
        serialDescriptor.addElement("initialized", true);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("gamesPlayed", true);
        serialDescriptor.addElement("isOnline", true);
        // Assigned only after all 30 elements are added, so getDescriptor returns the finished
        // descriptor.
        descriptor = serialDescriptor;
    }

    /**
     * Used by formats that need each element's serializer up front, so this array must stay in the
     * same order as the descriptor.
     */
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyValueArr;
        lazyValueArr = UserModel.$childSerializers;
        // Position i gives the serializer for element i. For example, index 6 uses DateSerializer,
        // 15 uses LongSerializer, and 20 uses a nullable string serializer so an explicit null
        // avatar is accepted. Indices 21, 22 and 29 come from the lazily built entries at the same
        // indices of UserModel.$childSerializers.
        return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, DateSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) lazyValueArr[21].getValue(), (KSerializer) lazyValueArr[22].getValue(), BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) lazyValueArr[29].getValue()};
    }

    /**
     * Produces a UserModel from either branch below; both fill the same locals, so the code after
     * the if sees one value per element.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        Lazy[] lazyValueArr;
        SerialDescriptor desc = descriptor;
        // Reading opens here with beginStructure and must close with endStructure on the same
        // descriptor.
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Only entries 21, 22 and 29 of this lazy array are read, and getValue builds each
        // serializer on first use.
        lazyValueArr = UserModel.$childSerializers;
        int mask;
        String login;
        double eloRank;
        double eloRankPrevious;
        int won;
        int lost;
        int draw;
        Date lastSeen;
        String displayName;
        String tag;
        int rights;
        int position;
        int balance;
        int social;
        int status;
        int liveGames;
        long statusTime;
        int lastExpiredMinutes;
        int ldrEloRange;
        int ldrPosRange;
        int ldrPrice;
        String userAvatar;
        List badges;
        List badgesAmount;
        boolean online;
        int crownDefend;
        boolean registered;
        boolean initialized;
        String name;
        int gamesPlayed;
        MutableState isOnline;
        // When the decoder reports sequential decoding, all 30 elements arrive in index order, so
        // each is read by fixed index without asking decodeElementIndex.
        if (composite.decodeSequentially()) {
            login = composite.decodeStringElement(desc, 0);
            eloRank = composite.decodeDoubleElement(desc, 1);
            eloRankPrevious = composite.decodeDoubleElement(desc, 2);
            won = composite.decodeIntElement(desc, 3);
            lost = composite.decodeIntElement(desc, 4);
            draw = composite.decodeIntElement(desc, 5);
            // The previous value is null because nothing has been read for this element yet.
            lastSeen = (Date) composite.decodeSerializableElement(desc, 6, DateSerializer.INSTANCE, null);
            displayName = composite.decodeStringElement(desc, 7);
            tag = composite.decodeStringElement(desc, 8);
            rights = composite.decodeIntElement(desc, 9);
            position = composite.decodeIntElement(desc, 10);
            balance = composite.decodeIntElement(desc, 11);
            social = composite.decodeIntElement(desc, 12);
            status = composite.decodeIntElement(desc, 13);
            liveGames = composite.decodeIntElement(desc, 14);
            statusTime = composite.decodeLongElement(desc, 15);
            lastExpiredMinutes = composite.decodeIntElement(desc, 16);
            ldrEloRange = composite.decodeIntElement(desc, 17);
            ldrPosRange = composite.decodeIntElement(desc, 18);
            ldrPrice = composite.decodeIntElement(desc, 19);
            // A nullable read: an explicit null in the input leaves userAvatar null.
            userAvatar = (String) composite.decodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, null);
            badges = (List) composite.decodeSerializableElement(desc, 21, (DeserializationStrategy) lazyValueArr[21].getValue(), null);
            badgesAmount = (List) composite.decodeSerializableElement(desc, 22, (DeserializationStrategy) lazyValueArr[22].getValue(), null);
            online = composite.decodeBooleanElement(desc, 23);
            crownDefend = composite.decodeIntElement(desc, 24);
            registered = composite.decodeBooleanElement(desc, 25);
            initialized = composite.decodeBooleanElement(desc, 26);
            name = composite.decodeStringElement(desc, 27);
            gamesPlayed = composite.decodeIntElement(desc, 28);
            // isOnline is decoded into a MutableState with the serializer at index 29 of
            // UserModel.$childSerializers.
            isOnline = (MutableState) composite.decodeSerializableElement(desc, 29, (DeserializationStrategy) lazyValueArr[29].getValue(), null);
            // all 30 elements present
            mask = 1073741823;
        } else {
            // Here the mask starts empty and gains one bit per element read. The sequential branch
            // instead sets 1073741823, which is 2^30 − 1 with bits 0 to 29 all on.
            mask = 0;
            boolean reading = true;
            // These zeros, nulls and false values are what absent elements keep. The mask passed
            // to the constructor is what tells absence apart from a read value that happens to
            // equal them.
            login = null;
            eloRank = 0.0d;
            eloRankPrevious = 0.0d;
            won = 0;
            lost = 0;
            draw = 0;
            lastSeen = null;
            displayName = null;
            tag = null;
            rights = 0;
            position = 0;
            balance = 0;
            social = 0;
            status = 0;
            liveGames = 0;
            statusTime = 0L;
            lastExpiredMinutes = 0;
            ldrEloRange = 0;
            ldrPosRange = 0;
            ldrPrice = 0;
            userAvatar = null;
            badges = null;
            badgesAmount = null;
            online = false;
            crownDefend = 0;
            registered = false;
            initialized = false;
            name = null;
            gamesPlayed = 0;
            isOnline = null;

            // decodeElementIndex returns the next element's index in whatever order the input
            // holds them, or -1 once the structure is finished.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        login = composite.decodeStringElement(desc, 0);
                        // Element i sets bit 1 << i: for example, case 15 sets 0x8000 and case 29
                        // sets 0x20000000. Input with only login and tag ends with mask 0x1 |
                        // 0x100 = 0x101, that is 257.
                        mask |= 0x1;
                        break;
                    case 1:
                        eloRank = composite.decodeDoubleElement(desc, 1);
                        mask |= 0x2;
                        break;
                    case 2:
                        eloRankPrevious = composite.decodeDoubleElement(desc, 2);
                        mask |= 0x4;
                        break;
                    case 3:
                        won = composite.decodeIntElement(desc, 3);
                        mask |= 0x8;
                        break;
                    case 4:
                        lost = composite.decodeIntElement(desc, 4);
                        mask |= 0x10;
                        break;
                    case 5:
                        draw = composite.decodeIntElement(desc, 5);
                        mask |= 0x20;
                        break;
                    case 6:
                        // The value read so far is passed back as the previous value, so a
                        // repeated element is decoded against it; a repeat overwrites the variable
                        // and sets the same bit again.
                        lastSeen = (Date) composite.decodeSerializableElement(desc, 6, DateSerializer.INSTANCE, lastSeen);
                        mask |= 0x40;
                        break;
                    case 7:
                        displayName = composite.decodeStringElement(desc, 7);
                        mask |= 0x80;
                        break;
                    case 8:
                        tag = composite.decodeStringElement(desc, 8);
                        mask |= 0x100;
                        break;
                    case 9:
                        rights = composite.decodeIntElement(desc, 9);
                        mask |= 0x200;
                        break;
                    case 10:
                        position = composite.decodeIntElement(desc, 10);
                        mask |= 0x400;
                        break;
                    case 11:
                        balance = composite.decodeIntElement(desc, 11);
                        mask |= 0x800;
                        break;
                    case 12:
                        social = composite.decodeIntElement(desc, 12);
                        mask |= 0x1000;
                        break;
                    case 13:
                        status = composite.decodeIntElement(desc, 13);
                        mask |= 0x2000;
                        break;
                    case 14:
                        liveGames = composite.decodeIntElement(desc, 14);
                        mask |= 0x4000;
                        break;
                    case 15:
                        statusTime = composite.decodeLongElement(desc, 15);
                        mask |= 0x8000;
                        break;
                    case 16:
                        lastExpiredMinutes = composite.decodeIntElement(desc, 16);
                        mask |= 0x10000;
                        break;
                    case 17:
                        ldrEloRange = composite.decodeIntElement(desc, 17);
                        mask |= 0x20000;
                        break;
                    case 18:
                        ldrPosRange = composite.decodeIntElement(desc, 18);
                        mask |= 0x40000;
                        break;
                    case 19:
                        ldrPrice = composite.decodeIntElement(desc, 19);
                        mask |= 0x80000;
                        break;
                    case 20:
                        // An explicit null sets userAvatar to null but still sets bit 20, so a
                        // present null differs from an absent field.
                        userAvatar = (String) composite.decodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, userAvatar);
                        mask |= 0x100000;
                        break;
                    case 21:
                        // Badges are read with the lazily built serializer at index 21, the same
                        // one childSerializers reports.
                        badges = (List) composite.decodeSerializableElement(desc, 21, (DeserializationStrategy) lazyValueArr[21].getValue(), badges);
                        mask |= 0x200000;
                        break;
                    case 22:
                        badgesAmount = (List) composite.decodeSerializableElement(desc, 22, (DeserializationStrategy) lazyValueArr[22].getValue(), badgesAmount);
                        mask |= 0x400000;
                        break;
                    case 23:
                        online = composite.decodeBooleanElement(desc, 23);
                        mask |= 0x800000;
                        break;
                    case 24:
                        crownDefend = composite.decodeIntElement(desc, 24);
                        mask |= 0x1000000;
                        break;
                    case 25:
                        registered = composite.decodeBooleanElement(desc, 25);
                        mask |= 0x2000000;
                        break;
                    case 26:
                        initialized = composite.decodeBooleanElement(desc, 26);
                        mask |= 0x4000000;
                        break;
                    case 27:
                        name = composite.decodeStringElement(desc, 27);
                        mask |= 0x8000000;
                        break;
                    case 28:
                        gamesPlayed = composite.decodeIntElement(desc, 28);
                        mask |= 0x10000000;
                        break;
                    case 29:
                        isOnline = (MutableState) composite.decodeSerializableElement(desc, 29, (DeserializationStrategy) lazyValueArr[29].getValue(), isOnline);
                        mask |= 0x20000000;
                        break;
                    // Any index outside -1 to 29 is reported through
                    // SerializationErrors.throwUnknownField; null is returned only if that call
                    // returns.
                    default:
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        // Both branches reach endStructure once every element has been read, closing the structure
        // opened by beginStructure.
        composite.endStructure(desc);
        // Arguments are the mask followed by the 30 values in descriptor index order. Two adjacent
        // values of the same type, such as won and lost, would still compile if swapped but would
        // land in the wrong fields.
        return new UserModel(mask, login, eloRank, eloRankPrevious, won, lost, draw, lastSeen, displayName, tag, rights, position, balance, social, status, liveGames, statusTime, lastExpiredMinutes, ldrEloRange, ldrPosRange, ldrPrice, userAvatar, badges, badgesAmount, online, crownDefend, registered, initialized, name, gamesPlayed, isOnline, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same shared descriptor built in the static initializer.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException when value is not a UserModel.
        UserModel model = (UserModel) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // UserModel writes its own fields with the same descriptor, so element indices match those
        // used when reading.
        UserModel.write$Self$app_release(model, compositeEncoder, desc);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // UserModel takes no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
