/*
 * Supplies the symbols tab of the emoji picker as a fixed array of single-code-point Emoji, built
 * once when the class loads.
 */
package app.emoji;

/**
 * Each entry uses the one-code-point constructor and has no variants. Values below 65536, such as
 * 169, 174 and 8482, give one-char texts; values above it, such as 128175, join into two-char
 * surrogate pairs.
 */
public final class SymbolEmojis implements EmojiProvider {
    /**
     * The symbols tab of the emoji picker; values are Unicode code points.
     */
    public static final Emoji[] emojis = new Emoji[]{
            new Emoji(10084), new Emoji(129505), new Emoji(128155), new Emoji(128154), new Emoji(128153), new Emoji(128156),
            new Emoji(128420), new Emoji(128148), new Emoji(10083), new Emoji(128149), new Emoji(128158), new Emoji(128147),
            new Emoji(128151), new Emoji(128150), new Emoji(128152), new Emoji(128157), new Emoji(128159), new Emoji(9774),
            new Emoji(10013), new Emoji(9775), new Emoji(9800), new Emoji(9801), new Emoji(9802), new Emoji(9803),
            new Emoji(9804), new Emoji(9805), new Emoji(9806), new Emoji(9807), new Emoji(9808), new Emoji(9809),
            new Emoji(9810), new Emoji(9811), new Emoji(128175), new Emoji(10004), new Emoji(10006), new Emoji(10060),
            new Emoji(11093), new Emoji(128683), new Emoji(9940), new Emoji(10071), new Emoji(10067), new Emoji(10069),
            new Emoji(10068), new Emoji(8252), new Emoji(8265), new Emoji(128286), new Emoji(128162), new Emoji(128164),
            new Emoji(128172), new Emoji(128173), new Emoji(127744), new Emoji(127925), new Emoji(127926), new Emoji(10133),
            new Emoji(10134), new Emoji(10135), new Emoji(10160), new Emoji(8482), new Emoji(169), new Emoji(174),
            new Emoji(128285), new Emoji(127385), new Emoji(127378), new Emoji(127383)
    };

    /**
     * Gives the tab's 64 emojis in table order.
     */
    @Override
    public final Emoji[] getEmojis() {
        // The same shared array on every call; writing into it changes the symbols tab for all
        // callers.
        return emojis;
    }
}
