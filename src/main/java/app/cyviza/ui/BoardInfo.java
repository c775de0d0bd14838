/*
 * Parses one record in a single constructor call. The text is cut at "<~>" into sections: section
 * 0 is a "|"-separated header of at least 41 fields, section 1 holds three comma-separated sizes,
 * and optional sections 2, 3 and 4 hold word entries, badge ids and grouped numbers. Parsed values
 * land in public fields and word entries go into wordList, while badge flags are written into the
 * shared Badges.levels map rather than into this object. Blank numeric fields read as 0 through
 * parseIntOrZero, but malformed ones throw.
 */
package app.cyviza.ui;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

// Parsed from a "<~>"-separated record: header fields, sizes, word entries, badge ids and grouped values
public final class BoardInfo {
    /**
     * Holds WordEntry objects from section 2 in record order; the parsing constructor always
     * creates it, while the empty constructor leaves it null.
     */
    public ArrayList wordList;
    public int gridWidth;
    public int gridHeight;
    public int timeLimit;
    public String boardName;
    public String displayName;
    public String sourceName;
    public int letterCount;
    public int column4;
    public int column5;
    public int column6;
    public int column7;
    public int column8;
    public int column9;
    public int column10;
    public int column11;
    public int column12;
    public int column13;
    public int column14;
    public String language;
    public int column16;
    public int column17;
    public String description;
    public int column19;
    public int column20;
    public int column22;
    public String author;
    public int column24;
    public float rating;
    public int column28;
    public float ratingVotes;
    public int column30;
    public int group0Value1;
    public int group0Value2;
    public int group0Value3;
    public int group0Value4;
    public int group1Value1;
    public int group1Value2;
    public int group1Value3;
    public int group1Value4;
    public int group2Value1;
    public int group2Value2;
    public int group2Value3;
    public int group2Value4;
    public int group4Value3;
    public int group4Value4;
    public int group3Value1;
    public int group3Value2;
    public int group3Value3;
    public int group3Value4;
    public int group5Value1;
    public int group5Value2;
    public int group5Value3;
    public int group5Value4;
    // Set only when the own profile is rebuilt from the stored stats (ProfileRequestTask)
    public String tag;
    public int preferenceCount;
    public float preferenceScore;
    public float wordScore;
    public int primaryStat;
    public String countA;
    public int secondaryStat;
    public String countB;
    public int extraStat;

    public BoardInfo(String str) {
        this.wordList = new ArrayList();
        // The limit -1 keeps trailing empty sections, so "h<~>1,2,3<~><~>" yields four sections,
        // and the isEmpty checks below skip the empty ones. Sections 0 and 1 are required, so a
        // record without "<~>" throws when sections[1] is read.
        String[] sections = str.split("<~>", -1);
        // With limit -1 empty header fields survive, so "||" yields three fields and every
        // position stays fixed; indices up to 40 are read, so a header with fewer than 41 fields
        // throws ArrayIndexOutOfBoundsException.
        String[] header = sections[0].split("\\|", -1);
        // Sizes go through Integer.parseInt directly, not parseIntOrZero, so an empty or
        // non-numeric size throws NumberFormatException; "8,10,120" gives gridWidth 8, gridHeight
        // 10 and timeLimit 120.
        String[] sizes = sections[1].split(",");
        this.gridWidth = Integer.parseInt(sizes[0]);
        this.gridHeight = Integer.parseInt(sizes[1]);
        this.timeLimit = Integer.parseInt(sizes[2]);
        this.boardName = header[0];
        String displayName = header[1];
        this.displayName = displayName;
        String sourceName = header[2];
        this.sourceName = sourceName;
        // An empty display name falls back to the source name, so header "b||src|..." leaves
        // displayName as "src".
        if (TextUtils.isEmpty(displayName)) {
            this.displayName = sourceName;
        }
        this.letterCount = parseIntOrZero(header[3]);
        this.column4 = parseIntOrZero(header[4]);
        this.column5 = parseIntOrZero(header[5]);
        this.column6 = parseIntOrZero(header[6]);
        this.column7 = parseIntOrZero(header[7]);
        this.column8 = parseIntOrZero(header[8]);
        this.column9 = parseIntOrZero(header[9]);
        this.column10 = parseIntOrZero(header[10]);
        this.column11 = parseIntOrZero(header[11]);
        this.column12 = parseIntOrZero(header[12]);
        this.column13 = parseIntOrZero(header[13]);
        this.column14 = parseIntOrZero(header[14]);
        this.language = header[15];
        this.column16 = parseIntOrZero(header[16]);
        this.column17 = parseIntOrZero(header[17]);
        this.description = header[18];
        this.column19 = parseIntOrZero(header[19]);
        this.column20 = parseIntOrZero(header[20]);
        String column21Text = header[21];
        this.column22 = parseIntOrZero(header[22]);
        this.author = header[23];
        this.column24 = parseIntOrZero(header[24]);
        String column25Text = header[25];
        parseIntOrZero(header[26]);
        String ratingText = header[27];
        // Either a comma or a dot may be the decimal separator: "4,5" becomes "4.5" and parses to
        // 4.5f, and an empty field gives 0.
        this.rating = TextUtils.isEmpty(ratingText) ? 0.0f : Float.parseFloat(ratingText.replace(',', '.'));
        this.column28 = parseIntOrZero(header[28]);
        String ratingVotesText = header[29];
        this.ratingVotes = !TextUtils.isEmpty(ratingVotesText) ? Float.parseFloat(ratingVotesText.replace(',', '.')) : 0.0f;
        this.column30 = parseIntOrZero(header[30]);
        parseIntOrZero(header[31]);
        parseIntOrZero(header[32]);
        parseIntOrZero(header[33]);
        parseIntOrZero(header[34]);
        parseIntOrZero(header[35]);
        parseIntOrZero(header[36]);
        parseIntOrZero(header[37]);
        parseIntOrZero(header[38]);
        parseIntOrZero(header[39]);
        parseIntOrZero(header[40]);
        // Word entries are "|"-separated, and each is a comma list of at least seven fields. This
        // split has no limit, so trailing empty entries are dropped, but any entry with fewer than
        // seven fields, an empty one in the middle included, throws.
        if (sections.length > 2 && !TextUtils.isEmpty(sections[2])) {
            for (String entryText : sections[2].split("\\|")) {
                String[] fields = entryText.split(",", -1);
                if (fields.length >= 8) {
                    parseIntOrZero(fields[7]);
                }
                // The ninth field is optional and defaults to the empty string.
                String column8Text = fields.length >= 9 ? fields[8] : "";
                String column0Text = fields[0];
                String column1Text = fields[1];
                int column2Value = parseIntOrZero(fields[2]);
                int column3Value = parseIntOrZero(fields[3]);
                int column4Value = parseIntOrZero(fields[4]);
                int column5Value = parseIntOrZero(fields[5]);
                int column6Value = parseIntOrZero(fields[6]);
                WordEntry wordEntry = new WordEntry();
                wordEntry.column0 = column0Text;
                // Only the second field is trimmed. The first is kept as is, so an entry whose
                // first field is a single space still passes the emptiness check below.
                wordEntry.column1 = column1Text.trim();
                wordEntry.column2 = column2Value;
                wordEntry.column3 = column3Value;
                wordEntry.column4 = column4Value;
                wordEntry.column5 = column5Value;
                wordEntry.column6 = column6Value;
                wordEntry.column8 = column8Text;
                // An entry with an empty first field is fully parsed but not added, so wordList
                // can hold fewer items than section 2 has entries.
                if (!TextUtils.isEmpty(column0Text)) {
                    this.wordList.add(wordEntry);
                }
            }
        }
        // Every badge in the shared Badges.levels map is cleared before section 3 is read. After
        // this constructor, only the badges listed in this record are marked achieved, and a
        // record without section 3 leaves all of them unset.
        Iterator iterator = Badges.levels.values().iterator();
        while (iterator.hasNext()) {
            ((BadgeEntry) iterator.next()).achieved = false;
        }
        if (sections.length > 3 && !TextUtils.isEmpty(sections[3])) {
            int badgeId = 0;
            // Badge items are ";"-separated, and only the number before the first comma counts, so
            // "12,x;7" marks ids 12 and 7. Each id must already be a key in Badges.levels, and a
            // non-numeric id throws NumberFormatException.
            for (String badgeText : sections[3].split(";")) {
                badgeId = Integer.parseInt(badgeText.split(",")[0]);
                ((BadgeEntry) Badges.levels.get(Integer.valueOf(badgeId))).achieved = true;
            }
        }
        if (sections.length > 4 && !TextUtils.isEmpty(sections[4])) {
            // Section 4 holds up to six "|"-separated groups addressed by position, each a ";"
            // list whose first value is never read. For groups 0, 1, 2, 3 and 5, values 1 and 2
            // need at least three fields, and values 3 and 4 are read only from five or more, so
            // "x;3;4" and "x;3;4;9" both set Value1 = 3 and Value2 = 4 and leave Value3 and Value4
            // at 0.
            String[] groups = sections[4].split("\\|");
            if (groups.length > 0 && !TextUtils.isEmpty(groups[0])) {
                String[] values = groups[0].split(";", -1);
                this.group0Value1 = parseIntOrZero(values[1]);
                this.group0Value2 = parseIntOrZero(values[2]);
                if (values.length >= 5) {
                    this.group0Value3 = parseIntOrZero(values[3]);
                    this.group0Value4 = parseIntOrZero(values[4]);
                }
            }
            if (groups.length > 1 && !TextUtils.isEmpty(groups[1])) {
                String[] values = groups[1].split(";", -1);
                this.group1Value1 = parseIntOrZero(values[1]);
                this.group1Value2 = parseIntOrZero(values[2]);
                if (values.length >= 5) {
                    this.group1Value3 = parseIntOrZero(values[3]);
                    this.group1Value4 = parseIntOrZero(values[4]);
                }
            }
            if (groups.length > 2 && !TextUtils.isEmpty(groups[2])) {
                String[] values = groups[2].split(";", -1);
                this.group2Value1 = parseIntOrZero(values[1]);
                this.group2Value2 = parseIntOrZero(values[2]);
                if (values.length >= 5) {
                    this.group2Value3 = parseIntOrZero(values[3]);
                    this.group2Value4 = parseIntOrZero(values[4]);
                }
            }
            // Group 4 fills only its third and fourth values, and only when it has five or more
            // fields, so shorter group 4 text is ignored instead of throwing. It is handled before
            // group 3, which does not matter because each group writes only its own fields.
            if (groups.length > 4 && !TextUtils.isEmpty(groups[4])) {
                String[] values = groups[4].split(";", -1);
                if (values.length >= 5) {
                    this.group4Value3 = parseIntOrZero(values[3]);
                    this.group4Value4 = parseIntOrZero(values[4]);
                }
            }
            if (groups.length > 3 && !TextUtils.isEmpty(groups[3])) {
                String[] values = groups[3].split(";", -1);
                this.group3Value1 = parseIntOrZero(values[1]);
                this.group3Value2 = parseIntOrZero(values[2]);
                if (values.length >= 5) {
                    this.group3Value3 = parseIntOrZero(values[3]);
                    this.group3Value4 = parseIntOrZero(values[4]);
                }
            }
            // This early return ends the constructor when there is no sixth group; it works only
            // because group 5 is the last step, and any parsing added after this block would be
            // skipped for records without that group.
            if (groups.length <= 5 || TextUtils.isEmpty(groups[5])) {
                return;
            }
            String[] values = groups[5].split(";", -1);
            this.group5Value1 = parseIntOrZero(values[1]);
            this.group5Value2 = parseIntOrZero(values[2]);
            if (values.length >= 5) {
                this.group5Value3 = parseIntOrZero(values[3]);
                this.group5Value4 = parseIntOrZero(values[4]);
            }
        }
    }

    /**
     * Returns 0 for null or empty text and Integer.parseInt otherwise, so "" gives 0 and "42"
     * gives 42, while " 42", "4.2" or a value beyond the int range throws NumberFormatException.
     */
    public static int parseIntOrZero(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        return Integer.parseInt(str);
    }

    /**
     * Leaves every field at its default, numbers 0 and strings and wordList null; unlike the
     * parsing constructor, it does not touch Badges.levels.
     */
    public BoardInfo() {
    }
}
