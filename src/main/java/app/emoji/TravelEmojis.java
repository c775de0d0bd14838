/*
 * Supplies the travel tab of the emoji picker as a fixed array of single-code-point Emoji, built
 * once when the class loads.
 */
package app.emoji;

/**
 * Each entry comes from the one-code-point constructor, so none has variants. Values below 65536,
 * such as 9992 and 9875, give one-char texts; the others, such as 128663, become two-char
 * surrogate pairs.
 */
public final class TravelEmojis implements EmojiProvider {
    /**
     * The travel tab of the emoji picker; values are Unicode code points.
     */
    public static final Emoji[] emojis = new Emoji[]{
            new Emoji(128663), new Emoji(128661), new Emoji(128665), new Emoji(128652), new Emoji(128654), new Emoji(127950),
            new Emoji(128659), new Emoji(128657), new Emoji(128658), new Emoji(128656), new Emoji(128666), new Emoji(128667),
            new Emoji(128668), new Emoji(128690), new Emoji(128757), new Emoji(127949), new Emoji(128680), new Emoji(128660),
            new Emoji(128653), new Emoji(128664), new Emoji(128662), new Emoji(128673), new Emoji(128672), new Emoji(128671),
            new Emoji(128643), new Emoji(128651), new Emoji(128670), new Emoji(128669), new Emoji(128644), new Emoji(128645),
            new Emoji(128648), new Emoji(128642), new Emoji(128646), new Emoji(128647), new Emoji(128650), new Emoji(128649),
            new Emoji(9992), new Emoji(128747), new Emoji(128748), new Emoji(128640), new Emoji(128760), new Emoji(128641),
            new Emoji(9973), new Emoji(128676), new Emoji(128674), new Emoji(9875), new Emoji(127968), new Emoji(127969),
            new Emoji(127970), new Emoji(127973), new Emoji(127979), new Emoji(127984), new Emoji(128508), new Emoji(128509),
            new Emoji(9962), new Emoji(127905), new Emoji(127906), new Emoji(127904), new Emoji(9970), new Emoji(127958),
            new Emoji(127965), new Emoji(128507), new Emoji(127755)
    };

    /**
     * Gives the tab's 63 emojis in table order.
     */
    @Override
    public final Emoji[] getEmojis() {
        // Returns the shared array itself; writing into it changes the travel tab for every later
        // caller.
        return emojis;
    }
}
