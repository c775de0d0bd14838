/*
 * Supplies the objects tab of the emoji picker as a fixed array of single-code-point Emoji, built
 * once when the class loads.
 */
package app.emoji;

/**
 * Every entry comes from the one-code-point constructor and so has no variants. Values below
 * 65536, such as 8986 and 9999, give one-char texts; the others, such as 128241, become two-char
 * surrogate pairs.
 */
public final class ObjectEmojis implements EmojiProvider {
    /**
     * The objects tab of the emoji picker; values are Unicode code points.
     */
    public static final Emoji[] emojis = new Emoji[]{
            new Emoji(8986), new Emoji(128241), new Emoji(128187), new Emoji(9000), new Emoji(128421), new Emoji(128424),
            new Emoji(128433), new Emoji(128190), new Emoji(128191), new Emoji(128247), new Emoji(128249), new Emoji(127909),
            new Emoji(128250), new Emoji(128251), new Emoji(127897), new Emoji(9200), new Emoji(8987), new Emoji(128225),
            new Emoji(128267), new Emoji(128268), new Emoji(128161), new Emoji(128294), new Emoji(128367), new Emoji(128181),
            new Emoji(128176), new Emoji(128179), new Emoji(128142), new Emoji(128295), new Emoji(128296), new Emoji(128297),
            new Emoji(9881), new Emoji(128299), new Emoji(128163), new Emoji(128298), new Emoji(128737), new Emoji(128302),
            new Emoji(128138), new Emoji(128137), new Emoji(127777), new Emoji(128701), new Emoji(128703), new Emoji(128705),
            new Emoji(128273), new Emoji(128477), new Emoji(128682), new Emoji(128715), new Emoji(128719), new Emoji(127873),
            new Emoji(127880), new Emoji(127872), new Emoji(127882), new Emoji(127881), new Emoji(9993), new Emoji(128233),
            new Emoji(128230), new Emoji(128220), new Emoji(128196), new Emoji(128197), new Emoji(128214), new Emoji(128218),
            new Emoji(128221), new Emoji(9999), new Emoji(128269), new Emoji(128274)
    };

    /**
     * Gives the tab's 64 emojis in table order.
     */
    @Override
    public final Emoji[] getEmojis() {
        // Returns the shared array itself; writing into it changes the objects tab for every
        // caller.
        return emojis;
    }
}
