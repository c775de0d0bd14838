/*
 * Row model for the invitation list. It holds a nesting level passed to TypedItem and a fixed
 * title, icon, extra text and footer, plus a description, id and game that can be changed after
 * creation.
 */
package game.ui;

import app.dictionary.ui.TypedItem;

public final class ListItem extends TypedItem {
    public final String title;
    public final int iconRes;
    public String description;
    public final String extraText;
    public Long id;
    public final String footerText;
    public GameMatch game;

    /**
     * detail becomes the description, and footer is the text that title rows render as their
     * subtitle.
     */
    public ListItem(int iconRes, int nestingLevel, String title, String extra, String detail, String footer) {
        super(nestingLevel);
        this.title = title;
        this.iconRes = iconRes;
        this.extraText = extra;
        this.footerText = footer;
        this.description = detail;
    }

    /**
     * Status of the attached game, or 0 when no game is attached.
     */
    public final int getStatus() {
        GameMatch g = this.game;
        return g != null ? g.status : 0;
    }
}
