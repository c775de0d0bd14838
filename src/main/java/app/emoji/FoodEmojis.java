/*
 * Supplies the food tab of the emoji picker as a fixed array of single-code-point Emoji, built
 * once at class load and returned as is.
 */
package app.emoji;

/**
 * Each entry uses the one-code-point constructor, so it has no variants. Most values are above
 * 65535 and join into a two-char surrogate pair, such as 127823; 9749 is below that and gives a
 * one-char text.
 */
public final class FoodEmojis implements EmojiProvider {
    /**
     * The food tab of the emoji picker; values are Unicode code points.
     */
    public static final Emoji[] emojis = new Emoji[]{
            new Emoji(127823), new Emoji(127822), new Emoji(127824), new Emoji(127818), new Emoji(127819), new Emoji(127820),
            new Emoji(127817), new Emoji(127815), new Emoji(127827), new Emoji(127816), new Emoji(127826), new Emoji(127825),
            new Emoji(129389), new Emoji(127821), new Emoji(129381), new Emoji(129373), new Emoji(127813), new Emoji(127814),
            new Emoji(129361), new Emoji(129382), new Emoji(129362), new Emoji(129365), new Emoji(127805), new Emoji(129364),
            new Emoji(127840), new Emoji(129360), new Emoji(127838), new Emoji(129366), new Emoji(129472), new Emoji(129370),
            new Emoji(127859), new Emoji(129374), new Emoji(129363), new Emoji(127831), new Emoji(127830), new Emoji(127789),
            new Emoji(127828), new Emoji(127839), new Emoji(127829), new Emoji(129386), new Emoji(127790), new Emoji(127791),
            new Emoji(129367), new Emoji(127837), new Emoji(127836), new Emoji(127858), new Emoji(127843), new Emoji(127857),
            new Emoji(127834), new Emoji(127846), new Emoji(127856), new Emoji(127874), new Emoji(127854), new Emoji(127853),
            new Emoji(127852), new Emoji(127851), new Emoji(127871), new Emoji(127849), new Emoji(127850), new Emoji(129371),
            new Emoji(9749), new Emoji(127861), new Emoji(127866), new Emoji(127863)
    };

    /**
     * Gives the tab's 64 emojis in table order.
     */
    @Override
    public final Emoji[] getEmojis() {
        // The same array on every call; writing into it changes the tab for all callers.
        return emojis;
    }
}
