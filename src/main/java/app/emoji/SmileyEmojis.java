/*
 * Supplies the faces tab of the emoji picker as a fixed array of single-code-point Emoji, built
 * once when the class loads.
 */
package app.emoji;

/**
 * Each entry comes from the one-code-point constructor, with an empty variants array. Every value
 * is above 65535, so every text is a two-char surrogate pair: 128512, for example, becomes a
 * string of length 2.
 */
public final class SmileyEmojis implements EmojiProvider {
    /**
     * The faces tab of the emoji picker; values are Unicode code points.
     */
    public static final Emoji[] emojis = new Emoji[]{
            new Emoji(128512), new Emoji(128515), new Emoji(128516), new Emoji(128513), new Emoji(128518), new Emoji(128517),
            new Emoji(128514), new Emoji(129315), new Emoji(128522), new Emoji(128519), new Emoji(128578), new Emoji(128579),
            new Emoji(128521), new Emoji(128524), new Emoji(128525), new Emoji(129392), new Emoji(128536), new Emoji(128535),
            new Emoji(128539), new Emoji(128540), new Emoji(129322), new Emoji(128526), new Emoji(129299), new Emoji(129300),
            new Emoji(128528), new Emoji(128529), new Emoji(128566), new Emoji(128580), new Emoji(128527), new Emoji(128547),
            new Emoji(128549), new Emoji(128558), new Emoji(128559), new Emoji(128554), new Emoji(128555), new Emoji(128564),
            new Emoji(128530), new Emoji(128531), new Emoji(128532), new Emoji(128533), new Emoji(128562), new Emoji(128577),
            new Emoji(128534), new Emoji(128542), new Emoji(128543), new Emoji(128548), new Emoji(128546), new Emoji(128557),
            new Emoji(128550), new Emoji(128551), new Emoji(128552), new Emoji(128553), new Emoji(128556), new Emoji(128560),
            new Emoji(128561), new Emoji(128563), new Emoji(128565), new Emoji(128545), new Emoji(128544), new Emoji(128077),
            new Emoji(128078), new Emoji(128079), new Emoji(128591), new Emoji(128075)
    };

    /**
     * Gives the tab's 64 emojis in table order.
     */
    @Override
    public final Emoji[] getEmojis() {
        // Returns the shared array itself, not a copy; a change to one of its elements shows in
        // the tab for every caller.
        return emojis;
    }
}
