/*
 * Unrelated static helpers that share no state and take everything they need as arguments. They
 * cover unit names and codes, platform names, Parcel read and write steps, assembly of strings and
 * log messages, a protobuf field tag, and reading single theme colors inside a composition. Most
 * wrap a call chain that callers would otherwise repeat.
 */
package comparison;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.compose.runtime.Composer;

import device.FeatureLog;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.temporal.TemporalField;
import org.xml.sax.Attributes;

import parsing.ProfileHeader;

import app.errors.MissingFieldsException;

import ru.evtatia.sdk.auth.api.model.Failure;
import ru.evtatia.sdk.auth.api.model.ProcessError;
import ru.evtatia.sdk.guiCompose.theme.YooTheme;

import dispatch.SwitchHandler;

public abstract class MiscUtils {
    /**
     * Codes 1, 2 and 3 give false, 4 and 5 give true, and any other value throws a
     * NullPointerException through throw null.
     */
    public static boolean isExtendedUnit(int value) {
        if (value == 1 || value == 2 || value == 3) {
            return false;
        }
        if (value == 4 || value == 5) {
            return true;
        }
        throw null;
    }

    /**
     * Maps codes 1 to 6 to lowercase platform names, for example 4 gives "unreal-engine"; any
     * other code throws a NullPointerException.
     */
    public static String platformName(int platform) {
        switch (platform) {
            case 1:
                return "kotlin";
            case 2:
                return "unity";
            case 3:
                return "flutter";
            case 4:
                return "unreal-engine";
            case 5:
                return "godot";
            case 6:
                return "react-native";
            default:
                throw null;
        }
    }

    /**
     * Compares the name exactly and case-sensitively against nine unit suffixes in turn, giving 1
     * for "px" up to 9 for "percent". An unknown name goes to the illegal-argument helper with the
     * name appended to its message. Null goes to the null-pointer helper.
     */
    public static int parseUnit(String name) {
        if (name != null) {
            if (name.equals("px")) {
                return 1;
            }
            if (name.equals("em")) {
                return 2;
            }
            if (name.equals("ex")) {
                return 3;
            }
            if (name.equals("in")) {
                return 4;
            }
            if (name.equals("cm")) {
                return 5;
            }
            if (name.equals("mm")) {
                return 6;
            }
            if (name.equals("pt")) {
                return 7;
            }
            if (name.equals("pc")) {
                return 8;
            }
            if (name.equals("percent")) {
                return 9;
            }
            FeatureLog.throwIllegalArgumentMessage("No enum constant com.caverock.androidsvg.SVG.Unit.".concat(name));
        } else {
            SwitchHandler.throwNullPointer("Name is null");
        }
        return 0;
    }

    /**
     * Reads one element from the parcel with the creator, appends it, and returns the next loop
     * index, so index 3 with step 1 gives 4.
     */
    public static int readAndAddItem(Parcelable.Creator creator, Parcel parcel, ArrayList arrayList, int index, int step) {
        arrayList.add(creator.createFromParcel(parcel));
        return index + step;
    }

    /**
     * For example, hash 10, offset 0 and multiplier 31 give 310; int overflow wraps.
     */
    public static int combineHash(LocalDateTime localDateTime, int offset, int multiplier) {
        return (localDateTime.hashCode() + offset) * multiplier;
    }

    public static int attributeOrdinal(Attributes attributes, int index) {
        return ProfileHeader.forLocalName(attributes.getLocalName(index)).ordinal();
    }

    /**
     * Each color getter here reads the theme's colors for the current composer and changed flags
     * and returns one color as a long; this one takes the disabled type color.
     */
    public static long getDisabledColor(YooTheme theme, Composer composer, int changed) {
        return theme.getColors(composer, changed).getType().getDisable_0d7_KjU();
    }

    public static Composer startGroup(String first, String second, Composer composer, int key) {
        // Calling getClass makes a null string fail with a NullPointerException before the restart
        // group is opened.
        first.getClass();
        second.getClass();
        return composer.startRestartGroup(key);
    }

    /**
     * Opens and at once closes a replace group under key, so the composer's group nesting stays
     * balanced, then returns a new exception built with false.
     */
    public static MissingFieldsException emptyHolder(Composer composer, int key) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new MissingFieldsException(false);
    }

    public static FieldDescriptor buildFieldDescriptor(int tag, FieldDescriptor.Builder builder) {
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    public static String formatWithField(String prefix, TemporalField temporalField) {
        return new StringBuilder(prefix).append(temporalField).toString();
    }

    public static String formatWithFailure(String prefix, Failure failure, String suffix) {
        return new StringBuilder(prefix).append(failure).append(suffix).toString();
    }

    public static String formatWithError(String prefix, ProcessError processError, String suffix) {
        return new StringBuilder(prefix).append(processError).append(suffix).toString();
    }

    /**
     * Returns the builder rather than a String so the caller can append more; a null date-time
     * appears as "null".
     */
    public static StringBuilder buildMessage(String start, String first, String second, OffsetDateTime offsetDateTime, String end) {
        return new StringBuilder(start).append(first).append(second).append(offsetDateTime).append(end);
    }

    /**
     * Writes the element count first so a reader knows how many entries follow; the returned
     * iterator lets the caller write the elements after it.
     */
    public static Iterator writeSizeAndIterator(Parcel parcel, List list) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static void addSpacer(int width, int height, float weight, sg.bigo.ads.ad.interstitial.e.b.a_2 container, Space space) {
        container.addView(space, new LinearLayout.LayoutParams(width, height, weight));
    }

    /**
     * The message is prefix followed by value, with a null value becoming "null"; tag is passed
     * ahead of the message.
     */
    public static void logMessage(int code, int subCode, String value, String prefix, String tag) {
        sg.bigo.ads.common.t.a_2.a(code, subCode, tag, prefix.concat(String.valueOf(value)));
    }

    /**
     * Appends suffix to the caller's own builder, changing it, before its text is passed on.
     */
    public static void logWithBuilder(int code, int subCode, String suffix, String tag, StringBuilder sb) {
        sb.append(suffix);
        sg.bigo.ads.common.t.a_2.a(code, subCode, tag, sb.toString());
    }

    /**
     * Unboxing a null second throws a NullPointerException after first has already been written.
     */
    public static void writeIntPair(Parcel parcel, int first, Integer second) {
        parcel.writeInt(first);
        parcel.writeInt(second.intValue());
    }

    /**
     * If otherKey equals key, the second put replaces the first value.
     */
    public static void putPair(HashMap map, String key, Integer value, int otherValue, String otherKey) {
        map.put(key, value);
        map.put(otherKey, Integer.valueOf(otherValue));
    }

    public static long getSecondaryColor(YooTheme theme, Composer composer, int changed) {
        return theme.getColors(composer, changed).getType().getSecondary_0d7_KjU();
    }

    public static long getTintColor(YooTheme theme, Composer composer, int changed) {
        return theme.getColors(composer, changed).getTheme().getTint_0d7_KjU();
    }

    public static long getPrimaryColor(YooTheme theme, Composer composer, int changed) {
        return theme.getColors(composer, changed).getType().getPrimary_0d7_KjU();
    }

    public static long getTextLinkColor(YooTheme theme, Composer composer, int changed) {
        // This getter goes through the theme's button colors to reach the text link color.
        return theme.getColors(composer, changed).getTheme().getButton().getTextLink_0d7_KjU();
    }

    public static long getInverseColor(YooTheme theme, Composer composer, int changed) {
        return theme.getColors(composer, changed).getType().getInverse_0d7_KjU();
    }
}
