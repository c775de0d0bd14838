package app.emoji;

/**
 * One emoji of the picker: its code points, joined into the text that is shown and sent, and the
 * variants (skin tones and the like) it may have.
 */
public final class Emoji {
    public final String text;
    public final Emoji[] variants;

    public Emoji(int codePoint) {
        this(new int[]{codePoint}, new Emoji[0], 0);
    }

    /**
     * The last argument is not read.
     */
    public Emoji(int[] codePoints, Emoji[] variants, int unused) {
        this.text = new String(codePoints, 0, codePoints.length);
        this.variants = variants;
    }
}
