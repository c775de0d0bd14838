/*
 * Builds a lookup table, once at class initialization, from ordinals of the
 * zone.bi.mobile.fingerprint.api.a_2 enum to small case numbers. A switch over that enum reads the
 * table at the constant's ordinal and branches on the stored number. Ordinals that are never
 * written keep the array default of 0, so they fall to that switch's default branch. The table is
 * public and static, and the static block fills it once before any reader can use the class.
 */
package app.device;

// Maps ordinals of the fingerprint api enum to the case numbers used by switches over it
public abstract class ApiCodeMap {

    /**
     * Sized to the number of enum constants, so an ordinal indexes it directly. The highest index
     * written below is 115, so the enum needs at least 116 constants. Otherwise the write throws
     * ArrayIndexOutOfBoundsException, which the catch clauses do not handle, and class
     * initialization fails.
     */
    public static final int[] $SwitchMap$zone$bi$mobile$fingerprint$api$a_2 = new int[zone.bi.mobile.fingerprint.api.a_2.values().length];

    static {
        // Each write sits in its own try block, so a NoSuchFieldError from one assignment is
        // swallowed and the later assignments still run; the entry that failed stays 0.
        try {
            // Case numbers are handed out in the order the lines are written, not in ordinal
            // order: ordinal 88 gets case 1 and ordinal 100 gets case 2, ahead of the low
            // ordinals.
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[88] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[100] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // The low ordinals start here, but 1 comes before 0, so ordinal 1 maps to case 3 and
            // ordinal 0 to case 4.
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinals 3 and 4 are skipped and keep 0; ordinal 2 gets case 5, and the run from 5
            // to 17 continues with cases 6 to 18.
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[2] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[14] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[15] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[16] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[17] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinals 18 to 21 are skipped; 22 to 26 take cases 19 to 23.
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[22] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[23] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[24] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[25] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[26] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinals 27 to 29 are skipped; 30 to 40 take cases 24 to 34.
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[30] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[31] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[32] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[33] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[34] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[35] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[36] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[37] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[38] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[39] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[40] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinals 41 to 50 are skipped; the long run from 51 to 77 takes cases 35 to 61, one
            // case per ordinal.
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[51] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[52] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[53] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[54] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[55] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[56] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[57] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[58] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[59] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[60] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[61] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[62] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[63] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[64] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[65] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[66] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[67] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[68] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[69] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[70] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[71] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[72] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[73] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[74] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[75] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[76] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[77] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinal 78 is skipped, so 79 takes case 62 and the run up to 87 ends at case 70;
            // ordinal 88 was already given case 1 at the top.
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[79] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[80] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[81] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[82] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[83] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[84] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[85] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[86] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[87] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinals 89 to 102, except 100, stay 0. From here single ordinals are picked: 103,
            // 107, 111, 113, 112, 114 and 115 take cases 71 to 77, so 104 to 106 and 108 to 110
            // also stay 0.
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[103] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[107] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[111] = 73;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[113] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinal 113 was written just before 112, so 113 maps to case 74 and 112 to case 75;
            // a switch over the enum must use these numbers, not ordinal order.
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[112] = 75;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[114] = 76;
        } catch (NoSuchFieldError e) {}
        try {
            // Last entry: ordinal 115 maps to case 77, the highest case number. Every index
            // written is distinct, so each case from 1 to 77 appears exactly once in the table.
            $SwitchMap$zone$bi$mobile$fingerprint$api$a_2[115] = 77;
        } catch (NoSuchFieldError e) {}
    }
}
