/*
 * Manages a SQLite database whose schema statement is built once at class load from byte tables
 * plus PayloadBuilder2.decodeString(). The statement runs when the database is first created, and
 * on upgrade it runs again after one further built statement. Writable handles returned here come
 * with write-ahead logging switched off. The database name also comes from
 * PayloadBuilder2.decodeString(), and the schema version is fixed at 1.
 */
package ru.fp.sdk.corext;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public final class DbOpenHelper extends SQLiteOpenHelper {
    /**
     * Built from three decoded parts, with the result of PayloadBuilder2.decodeString() placed
     * between the first and second; onCreate and onUpgrade both execute it.
     */
    public static final String CREATE_TABLE;

    static {
        StringBuilder builder = new StringBuilder();
        // Each part is decoded from its byte table, skipping the given step after every taken byte
        byte[] bytes = {32, 87, -45, 109, 67, 104, 103, 98, 82, 1, 110, -26, 69, -80, 8, -128, 57, 65, 113, 46, 84, 31, 18,
                -70, -53, 69, -59, -34, -38, 32, 69, 106, 24, 84, 53, 34, 11, -49, 65, 46, 112, 66, -15, -128, -14,
                -107, 76, 117, -80, 69, 50, 110, 83, 75, 32, 84, 27, 59};
        List steps = zj.a_2.T(new Integer[]{3, 3, 3, 4, 2, 4, 3, 3, 4, 2, 4, 2, 4, 3});
        ArrayList decoded = new ArrayList<>();
        int pos = 0;
        int stepIndex = 0;
        // The loop exits only when pos reaches 58 or more; pos is set from the call's return and
        // then advanced by the next step until the step list is used up.
        while (pos < 58) {
            pos = com.bytedance.sdk.component.utils.a_2.c(bytes[pos], decoded, pos, 1);
            if (stepIndex < steps.size()) {
                pos += ((Number) steps.get(stepIndex)).intValue();
                stepIndex++;
            }
        }
        // The second part is appended right after the first to keep the fixed text order; moving
        // these appends changes the statement SQLite receives.
        builder.append(new String(kj.u_2.p1(decoded), nm.a_2.a)).append(PayloadBuilder2.decodeString());
        byte[] bytes1 = {32, 108, 123, 40, -78, -66, 33, 22, 105, -27, -91, -8, 5, 100, 44, 119, -63, 32, -48, 25, -55, 73,
                -63, 81, 67, -33, 78, 53, 55, 84, 78, -93, -38, 69, -107, -98, -102, -63, 71, -48, 75, -15, 40, 69, -63,
                -88, 82, -8, 21, -122, 67, 32, -19, 113, 80, 43, 40, -49, 82, 69, -13, 42, 73, 32, 9, 30, 77, 5, -95,
                -34, 65, -20, 57, 82, -87, 106, 89, -123, 92, 32, -50, 25, -128, 8, 75, 53, 75, 40, 8, 69, -39, -59,
                -119, 99, 89, 32, 65, 85, 84, 79, 73, 78, 67, 82, 69, 77, 69, 78, 84, 44, 32};
        List steps1 = zj.a_2.T(new Integer[]{2, 4, 4, 3, 3, 4, 2, 3, 4, 4, 2, 4, 2, 3, 3, 3, 3, 2, 2, 2, 4, 4, 4});
        ArrayList decoded1 = new ArrayList<>();
        int pos1 = 0;
        int stepIndex1 = 0;
        while (pos1 < 111) {
            pos1 = com.bytedance.sdk.component.utils.a_2.c(bytes1[pos1], decoded1, pos1, 1);
            if (stepIndex1 < steps1.size()) {
                pos1 += ((Number) steps1.get(stepIndex1)).intValue();
                stepIndex1++;
            }
        }
        builder.append(new String(kj.u_2.p1(decoded1), nm.a_2.a));
        byte[] bytes2 = {32, -44, -43, 62, 110, -51, -38, 13, 97, 62, -8, -128, 109, -49, -80, -76, 9, 101, 124, -89, 32,
                -34, -33, 31, -5, 84, 108, 55, -34, 69, 108, 42, 88, -83, 100, -34, 123, 84, -33, 115, 32, -32, -115,
                78, -103, -106, 48, 79, -100, 1, -9, 84, 69, -50, 32, -7, 67, 78, -1, -106, 85, -70, 114, 76, -92, 24,
                -16, -71, 76, -86, 121, 41, -13, 28, 59, -97, 59};
        List steps2 = zj.a_2.T(new Integer[]{3, 3, 3, 4, 2, 4, 3, 2, 4, 2, 2, 3, 3, 2, 2, 2, 2, 4, 2, 2, 2});
        ArrayList decoded2 = new ArrayList<>();
        int pos2 = 0;
        int stepIndex2 = 0;
        while (pos2 < 77) {
            pos2 = com.bytedance.sdk.component.utils.a_2.c(bytes2[pos2], decoded2, pos2, 1);
            if (stepIndex2 < steps2.size()) {
                pos2 += ((Number) steps2.get(stepIndex2)).intValue();
                stepIndex2++;
            }
        }
        // The last part closes the statement, and CREATE_TABLE is assigned here once and never
        // changes after this.
        CREATE_TABLE = builder.append(new String(kj.u_2.p1(decoded2), nm.a_2.a)).toString();
    }

    /**
     * Null selects the default cursor factory, and 1 is the schema version, so SQLiteOpenHelper
     * calls onUpgrade only when the stored version is below 1.
     */
    public DbOpenHelper(Context context) {
        super(context, PayloadBuilder2.decodeString(), null, 1);
    }

    /**
     * A null result is returned as is, and a database already without write-ahead logging is
     * returned untouched; only one with it enabled is switched off before it is handed back.
     */
    @Override
    public final SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase database = super.getWritableDatabase();
        if (database == null || !database.isWriteAheadLoggingEnabled()) {
            return database;
        }
        database.disableWriteAheadLogging();
        return database;
    }

    /**
     * SQLiteOpenHelper calls this when the database has no schema yet; it runs the prebuilt
     * CREATE_TABLE statement.
     */
    @Override
    public final void onCreate(SQLiteDatabase database) {
        database.execSQL(CREATE_TABLE);
    }

    /**
     * The version arguments are ignored, so every upgrade runs the same statement built below and
     * then CREATE_TABLE. If the first execSQL throws, the exception propagates and the table is
     * not recreated.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        StringBuilder builder = new StringBuilder();
        byte[] bytes = {68, -50, 97, 82, -119, 4, 67, 79, 126, -27, 80, 109, -16, 32, 78, -122, 80, 94, 84, 32, -74, 65,
                65, 97, -16, 66, -39, 3, 95, 76, 51, 35, -4, -12, 69, 87, -73, 17, 32, 100, -83, -59, 22, 73, -128, 84,
                -44, 25, 70, 66, 77, -6, 32, 71, -128, -9, 69, 69, -111, 83, 61, 88, -3, 4, 91, -42, 73, 52, 97, -83,
                20, 83, 118, -26, -114, -77, 84, -128, -51, -46, 83, -121, -79, 20, 32, 20, 33, 34};
        List steps = zj.a_2.T(new Integer[]{2, 3, 2, 2, 4, 3, 2, 3, 4, 3, 4, 4, 3, 3, 4, 4, 4, 4, 3, 3, 3});
        ArrayList decoded = new ArrayList<>();
        int pos = 0;
        int stepIndex = 0;
        while (pos < 88) {
            pos = com.bytedance.sdk.component.utils.a_2.c(bytes[pos], decoded, pos, 1);
            if (stepIndex < steps.size()) {
                pos += ((Number) steps.get(stepIndex)).intValue();
                stepIndex++;
            }
        }
        // A fresh statement is decoded on each upgrade and joined with
        // PayloadBuilder2.decodeString(), and it runs before CREATE_TABLE on the next line.
        database.execSQL(builder.append(new String(kj.u_2.p1(decoded), nm.a_2.a)).append(PayloadBuilder2.decodeString()).toString());
        database.execSQL(CREATE_TABLE);
    }
}
