/*
 * Holds one dictionary entry. Type, word and length are fixed at construction, and the view type
 * goes to TypedItem. comment is set by the constructor but can change later, while index, score,
 * rank, label and timestamp start at zero or null.
 */
package app.dictionary.ui;

public final class WordItem extends TypedItem {

    public final int type;
    public final String word;

    public String comment;
    public final int length;
    public int index;
    public int score;
    public int rank;
    public String label;
    public long timestamp;

    public WordItem(int type, int length, int viewType, String word, String comment) {
        super(viewType);
        this.type = type;
        this.word = word;
        this.length = length;
        this.comment = comment;
    }
}
