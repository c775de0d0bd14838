/*
 * Gathers per-slot telephony identifiers from an Android TelephonyManager into one SdkConfig: the
 * IMEI (or device id before API 26), network country ISO, MEID, type allocation code, device
 * software version and whether an ICC card is present. Each lookup runs in its own try block. A
 * failure is stored as a Failure2, reported through Logger2.logWarningFlag with two strings built
 * at run time, and then turned into null, so a failed lookup does not stop later ones; a
 * CancellationException is the exception and is rethrown. Lookups whose platform method is newer
 * than the running API level are skipped and stay null.
 */
package ru.fp.sdk.corext;

import android.os.Build;
import android.telephony.TelephonyManager;

import com.bytedance.sdk.component.utils.a_2;

import arrays.Lists;
import bytes.Bytes;
import net.lorralin.frames.FrameHandler;
import logging.LogConfig;
import result.Failure2;
import result.ResultUtils;
import text.Charsets;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Abstract, with only a public no-argument constructor and one static method, so nothing here
 * depends on an instance or on shared state.
 */
public abstract class PhoneIdCollector {
    public PhoneIdCollector() {
    }

    // Collects telephony identifiers for the given slot; each failed lookup is logged and yields null.
    public static SdkConfig readPhoneIds(TelephonyManager telephonyManager, int slotIndex) {
        // These three start as null and keep that value when the running API level is below what
        // each lookup needs: country ISO below 30, MEID below 26, type allocation code below 29.
        String str = null;
        String str2 = null;
        String typeAllocationCode = null;
        // Each result variable holds either the platform's return value or a Failure2 wrapping
        // what the call threw, until an instanceof check replaces a Failure2 with null just before
        // the cast.
        Object imeiResult;
        Object meidResult;
        Object typeAllocationCodeResult;
        Object softwareVersionResult;
        Object hasIccCardResult;
        Boolean bool;
        FrameHandler frameHandler;
        try {
            // getImei(int) exists from API 26, so older levels fall back to getDeviceId(int); both
            // commonly throw SecurityException when the app lacks phone-state permission, which
            // lands in the Throwable branch below.
            if (Build.VERSION.SDK_INT >= 26) {
                imeiResult = telephonyManager.getImei(slotIndex);
            } else {
                imeiResult = telephonyManager.getDeviceId(slotIndex);
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th) {
            // Catching Throwable also covers Errors, such as a method absent on the device's
            // platform version, so any failure of the call becomes a Failure2 value rather than
            // escaping.
            imeiResult = new Failure2(th);
        }
        // A non-null throwable means this lookup failed; only then are the two log strings built
        // and the warning written, so successful lookups log nothing.
        Throwable exceptionOrNull = ResultUtils.exceptionOrNull(imeiResult);
        if (exceptionOrNull != null) {
            LogConfig logger2Holder = Logger2.holder;
            byte[] bArrDecodeByte = new byte[]{84, -85, -59, 101, -88, 31, 108, 8, -43, 101, 33, 38, 32, 112, -119, -85, -110, 25, 104, 96, -26, -117, 111, 102, -37, 110, -23, 107, -20, 121, 118, -90, 84, 80, 8, -37, 114, 102, -50, -103, 19, 111, -120, 75, 118, -8, -12, 105, -115, -41, -30, 100, 94, 69, -9, -112, 101, 97, 24, 114, -21, -18, 123};
            // Skip counts for the loop below, used one per pass; there are 17 of them, and once
            // they run out the index moves only by what a_2.c returns.
            List listOf = Lists.asList(new Integer[]{2, 2, 2, 3, 4, 3, 2, 3, 3, 2, 4, 2, 2, 3, 4, 2, 3});
            ArrayList arrayList = new ArrayList();
            int i = 0;
            int iDecodeByte = 0;
            // On each pass the index is replaced by the value a_2.c returns for the byte at that
            // index, then increased by the next skip count while any remain; with this list the
            // first pass adds 2, the second 2 and the fourth 3, and the loop ends once the index
            // reaches 63.
            while (i < 63) {
                i = a_2.c(bArrDecodeByte[i], arrayList, i, 1);
                if (iDecodeByte < listOf.size()) {
                    // The list is raw, so each element is read as a Number and converted with
                    // intValue before being added to the index a_2.c returned.
                    i += ((Number) listOf.get(iDecodeByte)).intValue();
                    iDecodeByte++;
                }
            }
            // The collected values become a byte array read with the charset from Charsets; this
            // string is the first argument to the warning, and the second comes from the next
            // array, built by the same loop pattern.
            String str3 = new String(Bytes.toByteArray(arrayList), Charsets.defaultCharset);
            byte[] bArrDecodeByte2 = new byte[]{102, -37, -39, 52, 28, 97, -110, 13, 105, -77, -32, -10, 108, 16, -62, -100, 101, 108, -66, 100, 66, -92, 86, 32, -40, 0, 116, 122, -66, 111, 100, -61, 126, 5, 32, 47, -76, 22, 33, 103, -29, 83, -23, -54, 101, -95, 13, 116, 21, 77, -20, 32, -99, -123, 105, -70, 24, 104, 109, 125, -48, 101, -64, -90, -102, 105, 92, -97};
            List listOf2 = Lists.asList(new Integer[]{4, 2, 3, 3, 2, 3, 2, 2, 4, 4, 4, 2, 3, 2, 3, 2, 3, 2});
            ArrayList arrayList2 = new ArrayList();
            int i2 = 0;
            int i3 = 0;
            while (i2 < 68) {
                i2 = a_2.c(bArrDecodeByte2[i2], arrayList2, i2, 1);
                if (i3 < listOf2.size()) {
                    i2 += ((Number) listOf2.get(i3)).intValue();
                    i3++;
                }
            }
            // Every warning in this method passes true as the third argument; the second string
            // differs per lookup.
            Logger2.logWarningFlag(str3, new String(Bytes.toByteArray(arrayList2), Charsets.defaultCharset), true);
        }
        // Drops the failure marker so the cast below sees null rather than a Failure2, which would
        // otherwise throw ClassCastException.
        if (imeiResult instanceof Failure2) {
            imeiResult = null;
        }
        // On success this is whatever the platform returned, which may itself be null when no
        // identifier is available.
        String str4 = (String) imeiResult;

        // getNetworkCountryIso takes a slot index only from API 30; below that the country stays
        // null instead of falling back to the overload without a slot.
        if (Build.VERSION.SDK_INT >= 30) {
            Object networkCountryIso;
            try {
                networkCountryIso = telephonyManager.getNetworkCountryIso(slotIndex);
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable th) {
                networkCountryIso = new Failure2(th);
            }
            // Same check as for the IMEI: a non-null throwable means the call failed and triggers
            // one warning before the value is nulled.
            Throwable th2 = ResultUtils.exceptionOrNull(networkCountryIso);
            if (th2 != null) {
                LogConfig logger2Holder2 = Logger2.holder;
                byte[] bArrDecodeByte3 = new byte[]{84, 98, 125, -27, 9, 101, 97, 126, 108, 48, -88, -104, 101, 12, -100, 38, 112, 53, -105, 104, 89, 89, -28, 111, 117, 26, 7, -90, 110, -60, -105, 125, 121, -116, -104, -43, 81, 80, 66, -59, -49, 114, -47, 12, -108, 111, 96, -78, 118, -88, 83, 105, 106, -4, -86, 125, 100, -16, -57, -80, 101, 73, -86, 106, 114, -65, -20, -128};
                List listOf3 = Lists.asList(new Integer[]{4, 2, 3, 3, 2, 3, 4, 3, 4, 3, 3, 2, 2, 4, 3, 3, 3});
                ArrayList arrayList3 = new ArrayList();
                int i4 = 0;
                int i5 = 0;
                while (i4 < 68) {
                    i4 = a_2.c(bArrDecodeByte3[i4], arrayList3, i4, 1);
                    if (i5 < listOf3.size()) {
                        i4 += ((Number) listOf3.get(i5)).intValue();
                        i5++;
                    }
                }
                String str5 = new String(Bytes.toByteArray(arrayList3), Charsets.defaultCharset);
                byte[] bArrDecodeByte4 = new byte[]{102, 94, -109, 97, 19, 109, -63, -77, 105, -8, -30, 112, 108, -19, -122, 101, 116, -47, 100, -113, 0, 32, 4, 80, 31, -122, 116, 4, 120, 111, -47, 73, -21, 32, 117, -22, 103, 111, 24, 101, 94, -7, -70, 63, 116, -62, 11, 29, -26, 32, 44, 104, 110, 76, 54, 57, 101, 55, 117, 116, 22, 47, 117, 119, -23, 83, 111, -102, 45, 114, -74, 5, 107, 66, -17, -80, 67, 16, -97, -93, 111, -9, 12, 117, 110, 116, 114, 121, 73, 115, 111};
                List listOf4 = Lists.asList(new Integer[]{2, 4, 3, 2, 2, 2, 4, 2, 3, 2, 2, 4, 4, 2, 3, 2, 3, 2, 2, 2, 3, 3, 2});
                ArrayList arrayList4 = new ArrayList();
                int i6 = 0;
                int i7 = 0;
                while (i6 < 91) {
                    i6 = a_2.c(bArrDecodeByte4[i6], arrayList4, i6, 1);
                    if (i7 < listOf4.size()) {
                        i6 += ((Number) listOf4.get(i7)).intValue();
                        i7++;
                    }
                }
                Logger2.logWarningFlag(str5, new String(Bytes.toByteArray(arrayList4), Charsets.defaultCharset), true);
            }
            if (networkCountryIso instanceof Failure2) {
                networkCountryIso = null;
            }
            str = (String) networkCountryIso;
        }
        // getMeid(int) is available from API 26; on older devices the MEID is never requested.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                meidResult = telephonyManager.getMeid(slotIndex);
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable th3) {
                meidResult = new Failure2(th3);
            }
            // Failure is detected and logged in the same way as the other lookups, so each failed
            // call yields exactly one warning.
            Throwable th4 = ResultUtils.exceptionOrNull(meidResult);
            if (th4 != null) {
                LogConfig logger2Holder3 = Logger2.holder;
                byte[] bArrDecodeByte5 = new byte[]{84, 82, 58, 52, 69, 101, 107, 63, 54, 108, -63, 46, 101, -128, -11, 112, 59, 37, -89, 104, 107, -66, -40, -105, 111, -126, 57, 110, 125, 122, -56, 121, 65, -94, -86, 80, -92, -128, 114, 85, 7, 111, -97, -27, 74, -25, 118, 76, -128, 63, 105, -100, 112, -21, 100, -7, -120, 3, 101, 11, -63, 114, -16, -102};
                List listOf5 = Lists.asList(new Integer[]{4, 3, 2, 2, 3, 4, 2, 3, 3, 2, 2, 4, 3, 3, 3, 2, 2});
                ArrayList arrayList5 = new ArrayList();
                int i8 = 0;
                int i9 = 0;
                while (i8 < 64) {
                    i8 = a_2.c(bArrDecodeByte5[i8], arrayList5, i8, 1);
                    if (i9 < listOf5.size()) {
                        i8 += ((Number) listOf5.get(i9)).intValue();
                        i9++;
                    }
                }
                String str6 = new String(Bytes.toByteArray(arrayList5), Charsets.defaultCharset);
                byte[] bArrDecodeByte6 = new byte[]{102, -76, 84, 97, 49, 46, 3, 105, -104, -82, 108, -106, 19, 101, 10, -7, -90, 100, -90, 81, 41, 32, -96, 61, -66, 116, -122, -24, -90, 111, -128, 67, 32, 125, 78, 103, 105, 59, -42, -67, 101, 55, 105, -29, 2, 116, 35, -12, 32, 81, -1, 109, 105, -29, 101, 41, 82, 13, 105, -67, 115, 74, -113, 100, -19, 79, 78};
                List listOf6 = Lists.asList(new Integer[]{2, 3, 2, 2, 3, 3, 3, 3, 2, 2, 4, 4, 2, 2, 2, 3, 4, 3});
                ArrayList arrayList6 = new ArrayList();
                int i10 = 0;
                int i11 = 0;
                while (i10 < 67) {
                    i10 = a_2.c(bArrDecodeByte6[i10], arrayList6, i10, 1);
                    if (i11 < listOf6.size()) {
                        i10 += ((Number) listOf6.get(i11)).intValue();
                        i11++;
                    }
                }
                Logger2.logWarningFlag(str6, new String(Bytes.toByteArray(arrayList6), Charsets.defaultCharset), true);
            }
            if (meidResult instanceof Failure2) {
                meidResult = null;
            }
            str2 = (String) meidResult;
        }
        // getTypeAllocationCode(int) is available from API 29; below that the code stays null.
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                typeAllocationCodeResult = telephonyManager.getTypeAllocationCode(slotIndex);
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable th5) {
                typeAllocationCodeResult = new Failure2(th5);
            }
            // Failure here produces a warning whose second string is built from the longest array
            // in this section, but the handling is otherwise identical.
            Throwable th6 = ResultUtils.exceptionOrNull(typeAllocationCodeResult);
            if (th6 != null) {
                LogConfig logger2Holder4 = Logger2.holder;
                byte[] bArrDecodeByte7 = new byte[]{84, 3, -63, 68, 101, -80, 127, 29, 11, 108, 82, 70, -24, 101, -66, -1, -5, 112, 54, -64, -4, 104, 13, 111, 111, -20, 44, -59, 110, -97, 79, -13, -80, 121, -105, -34, 80, -10, 69, -14, 114, 9, 127, 111, 118, -10, 118, 107, 30, 105, 11, 85, 68, 100, -43, -27, 31, 101, -60, 105, 114, -7, -61};
                List listOf7 = Lists.asList(new Integer[]{3, 4, 3, 3, 3, 2, 3, 4, 2, 3, 2, 2, 2, 3, 3, 2, 2});
                ArrayList arrayList7 = new ArrayList();
                int i12 = 0;
                int i13 = 0;
                while (i12 < 63) {
                    i12 = a_2.c(bArrDecodeByte7[i12], arrayList7, i12, 1);
                    if (i13 < listOf7.size()) {
                        i12 += ((Number) listOf7.get(i13)).intValue();
                        i13++;
                    }
                }
                String str7 = new String(Bytes.toByteArray(arrayList7), Charsets.defaultCharset);
                byte[] bArrDecodeByte8 = new byte[]{102, -45, -14, 76, 6, 97, -79, -103, 105, -4, -60, 108, 37, 81, 55, 101, -43, -22, 100, 99, 81, 32, 50, -77, 52, 116, 54, -105, -23, 111, 118, -55, 89, -114, 32, 71, -29, 103, -80, 90, 94, 74, 101, -7, 107, -36, -123, 116, -62, -97, 98, 32, -112, -37, 116, -66, -22, 20, 121, -68, -58, 98, 81, 112, 42, 80, 101, -28, -1, 20, -50, 65, -98, -100, 108, 104, -44, -5, 108, -46, 33, -45, -57, 111, 17, -126, -69, 99, -60, 47, -39, 97, 29, -60, 116, 92, 108, 105, -41, 88, -26, 111, -102, 86, 1, 110, 15, -52, 43, 68, 67, 0, -34, 97, 111, -44, -110, 56, 44, 100, -111, -116, 63, -27, 101, -46, 55, 44, 8};
                List listOf8 = Lists.asList(new Integer[]{4, 2, 2, 3, 2, 2, 3, 3, 4, 2, 4, 4, 3, 2, 3, 4, 2, 4, 2, 3, 4, 3, 3, 2, 2, 3, 3, 4, 3, 4, 4, 4});
                ArrayList arrayList8 = new ArrayList();
                int i14 = 0;
                int i15 = 0;
                while (i14 < 129) {
                    i14 = a_2.c(bArrDecodeByte8[i14], arrayList8, i14, 1);
                    if (i15 < listOf8.size()) {
                        i14 += ((Number) listOf8.get(i15)).intValue();
                        i15++;
                    }
                }
                Logger2.logWarningFlag(str7, new String(Bytes.toByteArray(arrayList8), Charsets.defaultCharset), true);
            }
            if (typeAllocationCodeResult instanceof Failure2) {
                typeAllocationCodeResult = null;
            }
            typeAllocationCode = (String) typeAllocationCodeResult;
        }
        // The software version and ICC card checks are not guarded by API level and do not take
        // slotIndex, so they reflect whichever subscription this TelephonyManager instance targets
        // rather than the requested slot.
        try {
            softwareVersionResult = telephonyManager.getDeviceSoftwareVersion();
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th7) {
            softwareVersionResult = new Failure2(th7);
        }
        // Same failure handling: log once if the call threw, then replace the Failure2 with null
        // before the String cast.
        Throwable th8 = ResultUtils.exceptionOrNull(softwareVersionResult);
        if (th8 != null) {
            LogConfig logger2Holder5 = Logger2.holder;
            byte[] bArrDecodeByte9 = new byte[]{84, -40, -91, -8, 41, 101, 47, 5, 1, -15, 108, 84, -5, 81, 93, 101, -66, 12, -115, 112, -124, -30, 74, 98, 104, 4, -6, -106, 6, 111, -75, -87, -92, 110, -9, 113, -114, 91, 121, -3, 50, -42, 80, -8, 0, 105, 114, 41, -65, 111, -16, 65, 111, 118, -117, -13, 4, 105, -125, 87, -5, -88, 100, 127, -97, 33, 3, 101, -59, 35, -57, 75, 114, 43, 21, 78, -106};
            List listOf9 = Lists.asList(new Integer[]{4, 4, 4, 3, 4, 4, 3, 4, 3, 3, 2, 3, 3, 4, 4, 4, 4});
            ArrayList arrayList9 = new ArrayList();
            int i16 = 0;
            int i17 = 0;
            while (i16 < 77) {
                i16 = a_2.c(bArrDecodeByte9[i16], arrayList9, i16, 1);
                if (i17 < listOf9.size()) {
                    i16 += ((Number) listOf9.get(i17)).intValue();
                    i17++;
                }
            }
            String str8 = new String(Bytes.toByteArray(arrayList9), Charsets.defaultCharset);
            byte[] bArrDecodeByte10 = new byte[]{102, -8, -3, -32, -48, 97, 112, -100, 13, 59, 105, 49, 71, 108, 75, 45, 18, -118, 101, -30, -82, 111, 100, -126, -3, 32, 92, -52, 116, -65, 120, 111, 70, 124, 94, 32, -68, -15, 103, 46, -9, 9, 101, -16, 119, 100, 74, 116, -62, -73, 32, 38, 95, -116, 100, -75, 4, 49, 101, -7, 76, -97, 49, 118, -13, 98, 105, -91, 126, 95, 99, 50, -65, 78, -72, 101, -115, -50, 83, 42, -40, -126, 111, -119, -101, 102, -72, -89, -109, -111, 116, -17, -94, -1, 119, -28, 80, 40, 28, 97, 87, 60, -120, -9, 114, 101, 101, 126, 101, -44, -86, -33, 48, 86, 106, 38, -103, -30, 101, -76, 14, -82, 114, -46, 111, 115, -43, -80, -120, -105, 105, -63, -68, -73, 110, 111, -99, -108, -81, -65, 110, -76, 31};
            List listOf10 = Lists.asList(new Integer[]{4, 4, 2, 4, 3, 2, 2, 2, 3, 2, 3, 4, 2, 3, 3, 4, 2, 3, 4, 2, 3, 2, 4, 3, 4, 4, 3, 4, 4, 3, 2, 4, 4, 4, 2});
            ArrayList arrayList10 = new ArrayList();
            int i18 = 0;
            int i19 = 0;
            while (i18 < 143) {
                i18 = a_2.c(bArrDecodeByte10[i18], arrayList10, i18, 1);
                if (i19 < listOf10.size()) {
                    i18 += ((Number) listOf10.get(i19)).intValue();
                    i19++;
                }
            }
            Logger2.logWarningFlag(str8, new String(Bytes.toByteArray(arrayList10), Charsets.defaultCharset), true);
        }
        if (softwareVersionResult instanceof Failure2) {
            softwareVersionResult = null;
        }
        String str9 = (String) softwareVersionResult;
        try {
            // hasIccCard returns a primitive boolean that is boxed here; after a failure it
            // becomes null, so SdkConfig can receive null rather than false.
            hasIccCardResult = telephonyManager.hasIccCard();
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th9) {
            hasIccCardResult = new Failure2(th9);
        }
        // A failure is logged like the others; the resulting null is carried into SdkConfig
        // unchanged.
        Throwable th10 = ResultUtils.exceptionOrNull(hasIccCardResult);
        if (th10 != null) {
            LogConfig logger2Holder6 = Logger2.holder;
            byte[] bArrDecodeByte11 = new byte[]{84, 118, -105, 101, -9, -78, 108, -74, -50, 101, -82, 36, 71, 112, 91, 47, 83, 61, 104, 63, -18, 126, 111, -15, 57, 110, -90, 67, -81, -50, 121, -92, -19, -43, 80, -3, -19, 32, 114, 32, -124, 111, 20, 119, -93, 88, 118, -122, -118, -76, 44, 105, -1, 56, 100, 56, -9, -70, -74, 101, 38, -30, 92, -92, 114, -86, -1};
            List listOf11 = Lists.asList(new Integer[]{2, 2, 2, 3, 4, 3, 2, 4, 3, 3, 2, 4, 4, 2, 4, 4, 2});
            ArrayList arrayList11 = new ArrayList();
            int i20 = 0;
            int i21 = 0;
            while (i20 < 67) {
                i20 = a_2.c(bArrDecodeByte11[i20], arrayList11, i20, 1);
                if (i21 < listOf11.size()) {
                    i20 += ((Number) listOf11.get(i21)).intValue();
                    i21++;
                }
            }
            String str10 = new String(Bytes.toByteArray(arrayList11), Charsets.defaultCharset);
            byte[] bArrDecodeByte12 = new byte[]{102, -32, 12, 65, 97, 87, 31, -59, -36, 105, -47, 50, 55, 73, 108, -109, 94, -121, 101, 105, 96, 100, -54, -96, -116, 32, -23, -58, 103, -80, 116, 117, 37, 109, 28, 111, 70, -70, 111, -115, 32, -55, -19, 103, -27, -23, 80, 103, 101, 7, 18, -96, 116, 16, 113, 32, 57, -70, -62, 104, 18, -82, 92, 97, -22, 68, 115, 23, 48, 73, -84, -112, -67, -90, 99, 122, 51, 54, 24, 99, 97, 65, 81, 67, 98, -13, 98, -53, 97, 54, -40, 114, 105, 77, 25, 100, 106, -51, -21, -75};
            List listOf12 = Lists.asList(new Integer[]{3, 4, 4, 3, 2, 3, 4, 4, 4, 2, 4, 3, 2, 3, 3, 2, 2, 4, 4, 3, 4, 2, 3, 4});
            ArrayList arrayList12 = new ArrayList();
            int i22 = 0;
            int i23 = 0;
            while (i22 < 100) {
                i22 = a_2.c(bArrDecodeByte12[i22], arrayList12, i22, 1);
                if (i23 < listOf12.size()) {
                    i22 += ((Number) listOf12.get(i23)).intValue();
                    i23++;
                }
            }
            Logger2.logWarningFlag(str10, new String(Bytes.toByteArray(arrayList12), Charsets.defaultCharset), true);
        }
        if (hasIccCardResult instanceof Failure2) {
            hasIccCardResult = null;
        }
        bool = (Boolean) hasIccCardResult;
        // The software version and ICC flag are paired in a FrameHandler and read back through its
        // primary and secondary fields; the casts below rely on FrameHandler keeping them
        // unchanged and in that order.
        frameHandler = new FrameHandler(7, str9, bool);
        String c = (String) frameHandler.primary;
        Boolean hasIccCard = (Boolean) frameHandler.secondary;
        // Argument order is ICC flag, IMEI or device id, software version, country ISO, MEID, type
        // allocation code, and any of them may be null; five are Strings, so swapping two of them
        // would still compile.
        return new SdkConfig(hasIccCard, str4, c, str, str2, typeAllocationCode);
    }
}
