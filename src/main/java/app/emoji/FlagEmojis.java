/*
 * Supplies the flags tab of the emoji picker as one fixed array of two-code-point Emoji, built
 * once when the class is first loaded and handed out through the EmojiProvider method. Each
 * entry's text is its two code points joined, so that pair is what the picker shows and sends.
 */
package app.emoji;

/**
 * Every entry is built with the three-argument constructor and an empty variants array, so no flag
 * offers variants. U+1F1E6 is 127462 in decimal and the indicators run up to 127487 for the last
 * letter; every value in the table lies in that range. Each indicator is above 65535, so each one
 * joins as a surrogate pair and a flag's text is four chars long: 127479 and 127482, for example,
 * give a string of length 4.
 */
public final class FlagEmojis implements EmojiProvider {
    /**
     * The flags tab of the emoji picker: each flag is a pair of regional indicator code points
     * (U+1F1E6 + the letter's place in the alphabet) for the country code.
     */
    public static final Emoji[] emojis = new Emoji[]{
            new Emoji(new int[]{127479, 127482}, new Emoji[0], 0), new Emoji(new int[]{127463, 127486}, new Emoji[0], 0), new Emoji(new int[]{127482, 127462}, new Emoji[0], 0),
            new Emoji(new int[]{127472, 127487}, new Emoji[0], 0), new Emoji(new int[]{127482, 127480}, new Emoji[0], 0), new Emoji(new int[]{127468, 127463}, new Emoji[0], 0),
            new Emoji(new int[]{127465, 127466}, new Emoji[0], 0), new Emoji(new int[]{127467, 127479}, new Emoji[0], 0), new Emoji(new int[]{127470, 127481}, new Emoji[0], 0),
            new Emoji(new int[]{127466, 127480}, new Emoji[0], 0), new Emoji(new int[]{127477, 127481}, new Emoji[0], 0), new Emoji(new int[]{127475, 127473}, new Emoji[0], 0),
            new Emoji(new int[]{127463, 127466}, new Emoji[0], 0), new Emoji(new int[]{127477, 127473}, new Emoji[0], 0), new Emoji(new int[]{127464, 127487}, new Emoji[0], 0),
            new Emoji(new int[]{127480, 127472}, new Emoji[0], 0), new Emoji(new int[]{127467, 127470}, new Emoji[0], 0), new Emoji(new int[]{127480, 127466}, new Emoji[0], 0),
            new Emoji(new int[]{127475, 127476}, new Emoji[0], 0), new Emoji(new int[]{127465, 127472}, new Emoji[0], 0), new Emoji(new int[]{127466, 127466}, new Emoji[0], 0),
            new Emoji(new int[]{127473, 127483}, new Emoji[0], 0), new Emoji(new int[]{127473, 127481}, new Emoji[0], 0), new Emoji(new int[]{127468, 127466}, new Emoji[0], 0),
            new Emoji(new int[]{127462, 127474}, new Emoji[0], 0), new Emoji(new int[]{127462, 127487}, new Emoji[0], 0), new Emoji(new int[]{127482, 127487}, new Emoji[0], 0),
            new Emoji(new int[]{127472, 127468}, new Emoji[0], 0), new Emoji(new int[]{127481, 127471}, new Emoji[0], 0), new Emoji(new int[]{127481, 127474}, new Emoji[0], 0),
            new Emoji(new int[]{127474, 127465}, new Emoji[0], 0), new Emoji(new int[]{127479, 127480}, new Emoji[0], 0), new Emoji(new int[]{127463, 127468}, new Emoji[0], 0),
            new Emoji(new int[]{127479, 127476}, new Emoji[0], 0), new Emoji(new int[]{127469, 127482}, new Emoji[0], 0), new Emoji(new int[]{127462, 127481}, new Emoji[0], 0),
            new Emoji(new int[]{127464, 127469}, new Emoji[0], 0), new Emoji(new int[]{127468, 127479}, new Emoji[0], 0), new Emoji(new int[]{127481, 127479}, new Emoji[0], 0),
            new Emoji(new int[]{127470, 127473}, new Emoji[0], 0), new Emoji(new int[]{127464, 127475}, new Emoji[0], 0), new Emoji(new int[]{127471, 127477}, new Emoji[0], 0),
            new Emoji(new int[]{127472, 127479}, new Emoji[0], 0), new Emoji(new int[]{127470, 127475}, new Emoji[0], 0), new Emoji(new int[]{127463, 127479}, new Emoji[0], 0),
            new Emoji(new int[]{127462, 127479}, new Emoji[0], 0), new Emoji(new int[]{127474, 127485}, new Emoji[0], 0), new Emoji(new int[]{127464, 127462}, new Emoji[0], 0),
            new Emoji(new int[]{127462, 127482}, new Emoji[0], 0), new Emoji(new int[]{127475, 127487}, new Emoji[0], 0), new Emoji(new int[]{127466, 127468}, new Emoji[0], 0),
            new Emoji(new int[]{127487, 127462}, new Emoji[0], 0)
    };

    /**
     * Gives the tab's 52 flags in the order they are written in the table.
     */
    @Override
    public final Emoji[] getEmojis() {
        // Returns the shared static array itself, not a copy, so a caller that writes into it
        // changes the flags tab for every later caller.
        return emojis;
    }
}
