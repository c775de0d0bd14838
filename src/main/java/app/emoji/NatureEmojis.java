/*
 * Supplies the animals and plants tab of the emoji picker as a fixed array of single-code-point
 * Emoji, built once when the class loads.
 */
package app.emoji;

/**
 * Built with the one-code-point constructor, every entry has an empty variants array. 9924 is the
 * only value below 65536 and gives a one-char text; each of the rest joins into a two-char
 * surrogate pair.
 */
public final class NatureEmojis implements EmojiProvider {
    /**
     * The animals and plants tab of the emoji picker; values are Unicode code points.
     */
    public static final Emoji[] emojis = new Emoji[]{
            new Emoji(128054), new Emoji(128049), new Emoji(128045), new Emoji(128057), new Emoji(128048), new Emoji(129418),
            new Emoji(128059), new Emoji(128060), new Emoji(128040), new Emoji(128047), new Emoji(129409), new Emoji(128046),
            new Emoji(128055), new Emoji(128056), new Emoji(128053), new Emoji(128020), new Emoji(128039), new Emoji(128038),
            new Emoji(128036), new Emoji(129414), new Emoji(129413), new Emoji(129417), new Emoji(128058), new Emoji(128023),
            new Emoji(128052), new Emoji(129412), new Emoji(128029), new Emoji(128027), new Emoji(129419), new Emoji(128012),
            new Emoji(128030), new Emoji(128034), new Emoji(128013), new Emoji(128025), new Emoji(128032), new Emoji(128044),
            new Emoji(128051), new Emoji(129416), new Emoji(127794), new Emoji(127795), new Emoji(127796), new Emoji(127797),
            new Emoji(127807), new Emoji(127808), new Emoji(127809), new Emoji(127810), new Emoji(127812), new Emoji(127799),
            new Emoji(127801), new Emoji(127802), new Emoji(127803), new Emoji(127804), new Emoji(127800), new Emoji(127774),
            new Emoji(127773), new Emoji(127769), new Emoji(127752), new Emoji(9924), new Emoji(128293), new Emoji(128167)
    };

    /**
     * Gives the tab's 60 emojis in table order.
     */
    @Override
    public final Emoji[] getEmojis() {
        // Not a copy: a change to an element of the returned array shows in this tab for every
        // caller.
        return emojis;
    }
}
