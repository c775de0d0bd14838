package ru.fp.sdk.corext;

import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import receivers.StateReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

// Registers the state broadcast receiver and reads car-mode / ui-mode information.
public abstract class CarModeUtils {

    /**
     * Column requested first from the provider; fallbackColumnName is the second column requested.
     */
    public static final String columnName;
    public static final String fallbackColumnName;
    /**
     * Only broadcasts with this action reach the receiver registered in registerStateReceiver.
     */
    public static final String intentAction;
    /**
     * Holds the provider Uri; getValue() is called on each use instead of once at class load.
     */
    public static final jj.o_2 uriHolder;

    static {
        // Each string is decoded by taking one byte, then skipping the next listed count of bytes.
        byte[] encodedColumn = {
                67, 12, -39, 97, 37, -19, -105, -7, 114, 74,
                -62, 108, 103, 67, 17, -123, 111, -20, -68, 112,
                39, 110, 18, -39, -121, 110, 60, 70, -39, 101,
                -57, 88, 20, -117, 99, 35, -121, 10, 74, 116,
                127, 93, 105, -80, -56, -108, -58, 111, 24, -46,
                110, -125, 117, -38, 83, 28, -73, 116, 31, -24,
                4, 97, -114, -74, 116, 8, -91, 101, -62, 106,
                49
        };
        List<Integer> colSkips = zj.a_2.T(new Integer[]{2, 4, 4, 2, 4, 3, 3, 4, 4,
                2, 4, 2, 3, 2, 3, 2, 2, 3});
        ArrayList<Byte> columnBytes = new ArrayList<>();
        int pos = 0;
        int skipIdx = 0;
        while (pos < 71) {
            pos = com.bytedance.sdk.component.utils.a_2.c(encodedColumn[pos], columnBytes, pos, 1);
            if (skipIdx < colSkips.size()) {
                pos += colSkips.get(skipIdx);
                skipIdx++;
            }
        }
        columnName = new String(kj.u_2.p1(columnBytes), nm.a_2.a);

        byte[] encodedFallback = {
                97, 7, 60, 18, 57, 110, -82, 39, 63, 100,
                -11, 116, 114, -119, -106, 111, 113, -124, 73, 105,
                -10, 95, 32, 14, 100, -125, -80, -24, 94, 120,
                -115, 20, 46, 110, 54, -120, -33, 99, -71, 55,
                -34, 97, -118, 10, -37, 114, -8, 124, 46, -115,
                74, 97, 112, -93, 56, 112, 83, -26, -85, -116,
                112, 8, -96, -106, 46, -46, -88, -27, 16, 99,
                12, 70, 111, -55, 126, 110, -18, -100, -13, -2,
                110, -117, 19, 101, -55, -66, 95, 99, 60, 10,
                116, 8, 86, 105, 127, -96, -68, 111, 42, 56,
                108, 110, 101, -56, 46, -69, 97, 67, 46, 57,
                17, -27, 65, -19, -47, 34, -28, 82, -17, 42,
                -11, -14, 95, -121, -40, 96, 79, 67, 32, -126,
                58, 112, 79, 78, 78, 69, 67, 84, 73, 79,
                78, 95, 83, 84, 65, 84, 69
        };
        List<Integer> fbSkips = zj.a_2.T(new Integer[]{4, 3, 2, 2, 3, 4, 4, 2,
                4, 3, 3, 2, 2, 3, 4, 3, 4, 2, 2, 4, 2, 3, 2,
                2, 3, 3, 2, 2, 4, 4, 4, 4, 4});
        ArrayList<Byte> fallbackBytes = new ArrayList<>();
        pos = 0;
        skipIdx = 0;
        while (pos < 147) {
            pos = com.bytedance.sdk.component.utils.a_2.c(encodedFallback[pos], fallbackBytes, pos, 1);
            if (skipIdx < fbSkips.size()) {
                pos += fbSkips.get(skipIdx);
                skipIdx++;
            }
        }
        fallbackColumnName = new String(kj.u_2.p1(fallbackBytes), nm.a_2.a);

        byte[] encodedAction = {
                97, 89, -33, 110, -104, -59, 100, 40, 22, 114,
                -87, 80, 122, 111, 68, 36, 80, 112, 105, 58,
                6, -18, -83, 100, -87, -123, 120, 51, 58, 46,
                15, 94, 79, -120, 99, -46, -89, 40, 0, 97,
                93, -38, 114, 111, 103, 55, -87, 46, -97, -20,
                21, 97, -112, 25, 114, 112, -97, 115, 112, 102,
                -89, 46, -55, -19, 99, -79, -110, -123, 111, -76,
                106, -114, -127, 110, -43, -63, -64, 110, -59, 56,
                101, -92, -65, -28, 28, 99, 89, 75, 49, 116,
                17, -26, 36, 105, -30, -61, 111, -9, -127, 123,
                110, 115, -113, -29, 46, 14, -38, -11, 97, -72,
                25, -102, 99, 111, 19, 116, 37, 38, 2, -108,
                105, 73, 48, 68, 111, -4, -106, 50, -17, 110,
                -128, -105, -18, 46, -21, -68, 35, -103, 67, 18,
                124, -41, 65, -89, -127, -95, 82, -96, -59, 95,
                -79, -55, 3, 21, 67, 61, -36, 79, 123, 55,
                1, 95, 78, -121, 53, 78, -81, 27, 85, 69,
                77, 78, 67, -77, -47, -33, 0, 84, -91, 57,
                91, 73, -79, 124, 108, 79, 78, 95, 85, 80,
                68, 65, 84, 69, 68
        };
        List<Integer> actSkips = zj.a_2.T(new Integer[]{2, 2, 2, 3, 4, 4, 2,
                2, 4, 4, 2, 4, 3, 3, 2, 2, 2, 3, 4, 3, 2, 4, 3,
                3, 2, 3, 3, 3, 3, 2, 4, 3, 4, 3, 4, 3, 3, 2, 4, 2, 4, 2, 3, 2, 4, 3, 3});
        ArrayList<Byte> actionBytes = new ArrayList<>();
        pos = 0;
        skipIdx = 0;
        while (pos < 195) {
            pos = com.bytedance.sdk.component.utils.a_2.c(encodedAction[pos], actionBytes, pos, 1);
            if (skipIdx < actSkips.size()) {
                pos += actSkips.get(skipIdx);
                skipIdx++;
            }
        }
        intentAction = new String(kj.u_2.p1(actionBytes), nm.a_2.a);

        uriHolder = new jj.o_2(LazyInitializers.PROVIDER_URI);
    }

    /**
     * The caller owns the returned receiver and must unregister it on the same Context.
     */
    public static StateReceiver registerStateReceiver(Context ctx, LazyTask action) {
        StateReceiver recv = new StateReceiver(action, 2);
        IntentFilter filter = new IntentFilter(intentAction);

        // From API 33 an export flag is required. Without one, apps targeting API 34 get a
        // SecurityException. RECEIVER_EXPORTED lets broadcasts from other apps arrive.
        if (Build.VERSION.SDK_INT >= 33) {
            ctx.registerReceiver(recv, filter, Context.RECEIVER_EXPORTED);
            return recv;
        }
        ctx.registerReceiver(recv, filter);
        return recv;
    }

    /**
     * The first value is the UI mode type and the second the car value. Either is null when its
     * lookup failed.
     */
    public static IntPair queryUiModeInfo(Context ctx) {
        Integer modeVal = null;
        boolean automotive = false;
        try {
            automotive = ctx.getPackageManager().hasSystemFeature("android.hardware.type.automotive");
        } catch (CancellationException ce) {
            throw ce;
        } catch (Throwable ignored) {
        }

        Integer carVal;
        // An automotive device reports 1 without querying the provider at all.
        if (automotive) {
            carVal = 1;
        } else {
            Object outcome1;
            try {
                outcome1 = queryProviderValue(ctx);
            } catch (CancellationException ce) {
                throw ce;
            } catch (Throwable t2) {
                outcome1 = new jj.l(t2);
            }
            // A failed provider query yields a null car value instead of an exception.
            carVal = outcome1 instanceof jj.l ? null : (Integer) outcome1;
        }

        try {
            // "uimode" is Context.UI_MODE_SERVICE. A missing service throws here, is caught, and
            // leaves modeVal null.
            modeVal = ((UiModeManager) ctx.getSystemService("uimode")).getCurrentModeType();
        } catch (CancellationException ce) {
            throw ce;
        } catch (Throwable ignored) {
        }

        return new IntPair(modeVal, carVal);
    }

    /**
     * Returns 0 when the provider is absent, the query fails, or the cursor is null or has no
     * rows. Returns null when the first row has no usable column or reading fails. Columns are
     * tried in order: columnName, fallbackColumnName, a name match, then a lone column.
     */
    public static Integer queryProviderValue(Context ctx) {
        String r1Col = fallbackColumnName;
        String r1Col2 = columnName;
        jj.o_2 uriHolder = CarModeUtils.uriHolder;

        try {
            Object outcome1;
            try {
                PackageManager pm = ctx.getPackageManager();
                String authority = ((Uri) uriHolder.getValue()).getAuthority();
                // A null authority is replaced with "" before it is passed to
                // resolveContentProvider.
                outcome1 = pm.resolveContentProvider(authority == null ? "" : authority, 0) != null;
            } catch (CancellationException ce) {
                throw ce;
            } catch (Throwable t1) {
                outcome1 = new jj.l(t1);
            }

            // A failed resolve is treated the same as a provider that is not installed.
            if (!(Boolean) (outcome1 instanceof jj.l ? Boolean.FALSE : outcome1)) {
                return 0;
            }

            Object projOutcome;
            try {
                projOutcome = ctx.getContentResolver()
                        .query((Uri) uriHolder.getValue(), new String[]{r1Col2, r1Col}, null, null, null);
            } catch (CancellationException ce) {
                throw ce;
            } catch (Throwable t3) {
                projOutcome = new jj.l(t3);
            }

            // A throwing query also counts as 0, not null.
            if (projOutcome instanceof jj.l) {
                return 0;
            }
            jj.a_2.f(projOutcome);
            Cursor cursor = (Cursor) projOutcome;
            if (cursor == null) {
                return 0;
            }

            Throwable throwable = null;
            try {
                // Only the first row is read, and a cursor with no columns counts as empty.
                if (cursor.getColumnCount() <= 0 || !cursor.moveToNext()) {
                    return 0;
                }
                int idx = cursor.getColumnIndex(r1Col2);
                if (idx >= 0) {
                    return cursor.getInt(idx);
                }
                idx = cursor.getColumnIndex(r1Col);
                if (idx >= 0) {
                    return cursor.getInt(idx);
                }

                // Otherwise look for a column whose name matches the decoded key, ignoring case.
                String[] array = cursor.getColumnNames();
                String match = null;
                for (String name : array) {
                    // The key is rebuilt for every column name, and the decoded result is the same
                    // each time.
                    byte[] encodedCar = {
                            67, -13, -30, -76, 90, 65, 118, 103, 98, 119,
                            82, -15, -60, 71, -58, 95, 126, 4, 67, 13,
                            91, -87, 79, 50, 61, 78, 54, -122, 78, 65,
                            -14, 69, 127, 83, -6, 84, 67, 71, -76, 84,
                            51, -94, 73, -49, -49, -19, 79, 38, 94, 78,
                            37, -68, -91, 95, -100, 30, 124, 26, 83, 105,
                            -97, 84, 29, 21, 59, 43, 65, 113, 86, -111,
                            95, 84, 82, -61, -99, -2, 69, -124, -3, 106
                    };
                    // With leading skips 4, 4, 4, the kept indices are 0, 5, 10, 15. After the 20
                    // skips run out, every remaining byte up to index 79 is kept.
                    List<Integer> carSkips = zj.a_2.T(new Integer[]{4, 4, 4, 2, 3, 2, 2, 2, 4,
                            2, 2, 3, 2, 3, 4, 2, 4, 4, 4, 3});
                    ArrayList<Byte> carBytes = new ArrayList<>();
                    int pos = 0;
                    int skipIdx = 0;
                    while (pos < 80) {
                        carBytes.add(encodedCar[pos]);
                        pos++;
                        if (skipIdx < carSkips.size()) {
                            pos += carSkips.get(skipIdx);
                            skipIdx++;
                        }
                    }
                    String car = new String(kj.u_2.p1(carBytes), nm.a_2.a);
                    if (nm.p_2.K0(name, car, true)) {
                        match = name;
                        break;
                    }
                }

                if (match != null) {
                    return cursor.getInt(cursor.getColumnIndex(match));
                }
                // A single-column cursor is read whatever its column is named.
                if (cursor.getColumnCount() == 1) {
                    return cursor.getInt(0);
                }
                return null;
            } catch (Throwable t4) {
                // The failure is kept so the finally helper receives it along with the cursor.
                // That helper runs on every return path too.
                throwable = t4;
                throw t4;
            } finally {
                com.bumptech.glide.d.j(throwable, cursor);
            }
        } catch (CancellationException ce) {
            throw ce;
        } catch (Throwable t6) {
            // Any failure other than cancellation becomes null, including failures while reading
            // the cursor.
            return null;
        }
    }

}
