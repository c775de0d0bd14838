/*
 * Supplies a fixed, ordered list of Emoji entries through EmojiProvider; the array is built once
 * when the class loads and is shared by every instance.
 */
package app.emoji;

public final class EmojiTable implements EmojiProvider {
    /**
     * Most entries use the single-int constructor; the rest pass a two-int array whose second
     * value is the same in each, an empty Emoji array and 0. Callers receive the entries in the
     * order written here.
     */
    public static final Emoji[] emojis = new Emoji[]{
            new Emoji(127875), new Emoji(127876), new Emoji(127878), new Emoji(127879),
            new Emoji(10024), new Emoji(127880), new Emoji(127881), new Emoji(127882), new Emoji(127883),
            new Emoji(127885), new Emoji(127886), new Emoji(127887), new Emoji(127888), new Emoji(127889),
            new Emoji(127872), new Emoji(127873), new Emoji(new int[]{127895, 65039}, new Emoji[0], 0),
            new Emoji(new int[]{127903, 65039}, new Emoji[0], 0), new Emoji(127915),
            new Emoji(new int[]{127894, 65039}, new Emoji[0], 0), new Emoji(127942), new Emoji(127941),
            new Emoji(129351), new Emoji(129352), new Emoji(129353), new Emoji(9917), new Emoji(9918),
            new Emoji(127936), new Emoji(127952), new Emoji(127944), new Emoji(127945), new Emoji(127934),
            new Emoji(127921), new Emoji(127923), new Emoji(127951), new Emoji(127953), new Emoji(127954),
            new Emoji(127955), new Emoji(127992), new Emoji(129354), new Emoji(129355), new Emoji(129349),
            new Emoji(127919), new Emoji(9971), new Emoji(new int[]{9976, 65039}, new Emoji[0], 0),
            new Emoji(127907), new Emoji(127933), new Emoji(127935), new Emoji(128759), new Emoji(129356),
            new Emoji(127918), new Emoji(new int[]{128377, 65039}, new Emoji[0], 0), new Emoji(127922),
            new Emoji(new int[]{9824, 65039}, new Emoji[0], 0), new Emoji(new int[]{9829, 65039}, new Emoji[0], 0),
            new Emoji(new int[]{9830, 65039}, new Emoji[0], 0), new Emoji(new int[]{9827, 65039}, new Emoji[0], 0),
            new Emoji(127183), new Emoji(126980), new Emoji(127924)
    };

    @Override
    public final Emoji[] getEmojis() {
        // Returns the shared static array itself, not a copy, so a caller that writes into it
        // changes what every later caller sees.
        return emojis;
    }
}
