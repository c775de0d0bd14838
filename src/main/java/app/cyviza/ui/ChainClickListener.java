/*
 * Handles the click on one dialog in a badge chain. It appends the shown badge's id and "," to the
 * text gathered so far, then asks Badges.showBadgeChain for the next badge, so the chain moves one
 * dialog per click.
 */
package app.cyviza.ui;

import android.view.View;

import com.obnevo.cyviza.Game;

import java.util.Vector;

public final class ChainClickListener implements View.OnClickListener {
    public final Vector<BadgeEntry> items;
    public final Game game;
    public final String prefix;
    /**
     * Position in items of the badge whose dialog owns this listener; onClick moves the chain to
     * index + 1.
     */
    public final int index;

    public ChainClickListener(Game game, Vector<BadgeEntry> items, int index, String prefix) {
        this.game = game;
        this.items = items;
        this.index = index;
        this.prefix = prefix;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Game game = this.game;
        Vector<BadgeEntry> items = this.items;
        int i = this.index;
        StringBuilder sb = androidx.compose.foundation.text.modifiers.TextSteps.startBuilder(this.prefix);
        // Appends the shown badge id and a separator to the accumulated list
        String accumulated = android.support.v4.media.SharedSteps.appendValueText(sb, items.get(i).id, ",");
        // When i + 1 equals items.size(), this call sends the gathered list instead of showing
        // another dialog.
        Badges.showBadgeChain(game, items, i + 1, accumulated);
    }
}
