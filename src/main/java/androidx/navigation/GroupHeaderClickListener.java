package androidx.navigation;

import android.view.View;

import game.ui.SimpleViewHolder;

/**
 * A click listener the game posts under this name; kind 3: a plain header row (type 1001) of the
 * invitations list opens or closes its group, as the expandable headers do.
 */
public final class GroupHeaderClickListener implements View.OnClickListener {
    public final Object target;
    public final int position;
    public final int kind;

    public GroupHeaderClickListener(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SimpleViewHolder holder = (SimpleViewHolder) target;
        if (holder.adapter.isGroupExpanded(position)) {
            holder.adapter.collapseGroup(position, true);
        } else {
            holder.adapter.expandGroup(position, true);
        }
    }
}
