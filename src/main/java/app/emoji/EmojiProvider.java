package app.emoji;

/**
 * One tab of the emoji picker: the emojis of one category.
 */
public interface EmojiProvider {
    Emoji[] getEmojis();
}
