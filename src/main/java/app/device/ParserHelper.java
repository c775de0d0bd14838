/*
 * Bundles adapter callbacks for several library interfaces into one class. The integer type, fixed
 * at construction, picks which library routine each callback forwards to. Each instance method
 * switches on type and delegates, and any unlisted value takes the default branch. The static
 * helpers do unchecked casts, instanceof tests on cell info, and build and throw common
 * exceptions, so call sites stay short.
 */
package app.device;

import android.os.Bundle;
import android.os.Environment;
import android.telephony.CellIdentityNr;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;

import androidx.arch.core.util.Function;

import com.applovin.impl.y4_2;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonParsers;
import com.yandex.div.internal.parser.JsonTopologicalSorting;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import java.util.List;

public final class ParserHelper implements com.maticoo.sdk.video.exo.k, ValueValidator, ListValidator, Function, com.applovin.impl.k3.a_2 {
    public final int type;
    public ParserHelper(int type) {
        this.type = type;
    }

    /**
     * Type 11 restores through a_2, and every other type through b_2. Both receive the bundle
     * unchanged.
     */
    @Override public com.maticoo.sdk.video.exo.l a(Bundle bundle) {
        com.maticoo.sdk.video.exo.l restored;
        switch(this.type) {
            case 11: {
                restored = com.maticoo.sdk.video.exo.source.ads.a_2.a(bundle);
                break;
            }
            default: {
                restored = com.maticoo.sdk.video.exo.source.ads.b_2.a(bundle);
                break;
            }
        }
        return restored;
    }

    /**
     * Casts input to y4_2 before delegating, so a value of another type throws ClassCastException.
     * Types 18 and 22 to 27 reach distinct routines. Types 19 to 21, and any other value, reach
     * the default branch.
     */
    @Override public Object apply(Object input) {
        Object result;
        switch(this.type) {
            case 18: {
                result = com.applovin.impl.d3_2.i((y4_2)input);
                break;
            }
            case 22: {
                result = com.applovin.impl.sdk.ad.b_2.O((y4_2)input);
                break;
            }
            case 23: {
                result = com.applovin.impl.sdk.ad.b_2.J((y4_2)input);
                break;
            }
            case 24: {
                result = com.applovin.impl.sdk.ad.b_2.P((y4_2)input);
                break;
            }
            case 25: {
                result = com.applovin.impl.sdk.ad.b_2.I((y4_2)input);
                break;
            }
            case 26: {
                result = com.applovin.impl.sdk.ad.b_2.B((y4_2)input);
                break;
            }
            case 27: {
                result = com.applovin.impl.sdk.ad.b_2.u((y4_2)input);
                break;
            }
            default: {
                result = com.applovin.impl.sdk.ad.b_2.z((y4_2)input);
                break;
            }
        }
        return result;
    }

    /**
     * Types 13 and 15 and the default branch cast value to String, so a non-String throws
     * ClassCastException. Only type 14 passes the raw object on.
     */
    @Override public boolean isValid(Object value) {
        boolean valid;
        switch(this.type) {
            case 13: {
                valid = JsonFieldParser.a((String)value);
                break;
            }
            case 14: {
                valid = JsonParsers.d(value);
                break;
            }
            case 15: {
                valid = JsonParsers.a((String)value);
                break;
            }
            default: {
                valid = JsonTopologicalSorting.a((String)value);
                break;
            }
        }
        return valid;
    }

    /**
     * Ignores type. The argument must be a Long, or the cast throws.
     */
    @Override public Object a(Object it) {
        return com.applovin.impl.m3.c((Long)it);
    }

    /**
     * Also ignores type, and forwards the whole list.
     */
    @Override public boolean isValid(List value) {
        return JsonParsers.c(value);
    }



    /**
     * These casts check nothing themselves. Pair them with the isCellInfo tests to avoid
     * ClassCastException.
     */
    public static CellIdentityNr toCellIdentityNr(Object value) {
        return (CellIdentityNr)value;
    }

    public static CellInfoTdscdma toCellInfoTdscdma(Object value) {
        return (CellInfoTdscdma)value;
    }

    public static CellInfoNr toCellInfoNr(Object value) {
        return (CellInfoNr)value;
    }

    public static boolean isCellInfoNr(Object it) {
        return it instanceof CellInfoNr;
    }

    public static boolean isCellInfoTdscdma(Object it) {
        return it instanceof CellInfoTdscdma;
    }

    /**
     * Appends the three parts to the caller's builder, which keeps them after the throw. The
     * message is the builder's full contents, including anything already in it.
     */
    public static void throwIllegalStateFromBuilder(StringBuilder receiver, Object first, Object second, Object third) {
        receiver.append(first);
        receiver.append(second);
        receiver.append(third);
        String message = receiver.toString();
        throw new IllegalStateException(message);
    }

    /**
     * The prefix comes first, and a null value appears as the text null.
     */
    public static void throwRuntimeWithValue(Object value, String prefix) {
        String message = prefix + value;
        throw new RuntimeException(message);
    }

    public static void throwIllegalArgumentWithValue(Object value, String prefix) {
        String message = prefix + value;
        throw new IllegalArgumentException(message);
    }

    /**
     * The leading empty string forces text joining from the start. For example, 1, 2 and 3 give
     * "123", not 6.
     */
    public static void throwIllegalArgument(Object first, Object second, Object third) {
        String message = first + "" + second + third;
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwRuntimeMessage(String message) {
        throw new RuntimeException(message);
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static String getScreenshotsDirectory() {
        return Environment.DIRECTORY_SCREENSHOTS;
    }

}
