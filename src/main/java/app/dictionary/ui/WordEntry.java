/*
 * Holds one personal-dictionary row; constructors taking only a word set isNew, and the
 * three-argument one stores its status argument in type.
 */
package app.dictionary.ui;

public final class WordEntry {
    public String word;
    public String comment;
    public String translation;
    public int index;
    public int level;
    public int rank;
    public int grade;
    public int type;
    public int status;
    public int flag;
    public boolean selected = false;
    public long timestamp = 0;
    public boolean checked = false;
    public int sourceId = -1;
    public boolean isNew;

    public WordEntry() {
    }

    public WordEntry(String word, int sourceId) {
        this.isNew = true;
        this.word = word;
        this.sourceId = sourceId;
    }

    public WordEntry(String word, int status, long timestamp) {
        this.word = word;
        this.type = status;
        this.timestamp = timestamp;
    }

    public WordEntry(String word) {
        this.isNew = true;
        this.word = word;
    }

    @Override
    public boolean equals(Object obj) {
        // Words match ignoring case; a null word, null argument or non-WordEntry argument throws
        // inside the try and yields false.
        try {
            return word.equalsIgnoreCase(((WordEntry)obj).word);
        } catch (Exception e){
            return false;
        }
    }
}
