/*
 * Holds a plain item row of the invitation list and fills it. bindItem reads the ListItem at the
 * given position in the adapter's visibleItems and sets the title. It shows the description as
 * HTML or hides it when null or empty, and hands clicks to ActionClickListener(15, ...) with this
 * holder and the item.
 */
package game.ui;

import android.view.View;
import android.widget.TextView;

import app.dictionary.ui.BaseViewHolder;
import app.dictionary.ui.UiUtils;

import app.ui.ActionClickListener;

import ru.evtatia.sdk.auth.R;

public final class ItemViewHolder extends BaseViewHolder {
    public final InviteListAdapter adapter;
    public final TextView descriptionView;
    public final View itemView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ItemViewHolder(InviteListAdapter inviteListAdapter, View view) {
        super(view);
        this.adapter = inviteListAdapter;
        this.itemView = view;
        this.titleView = (TextView) view.findViewById(R.id.invite_row_title);
        this.descriptionView = (TextView) view.findViewById(R.id.description);
        this.subtitleView = (TextView) view.findViewById(R.id.invite_row_subtitle);
    }

    public final void bindItem(int childIndex) {
        ListItem match = (ListItem) this.adapter.visibleItems.get(childIndex);
        this.titleView.setText(match.title);
        String description = match.description;
        TextView tv = this.descriptionView;
        if (description == null || description.length() <= 0) {
            tv.setVisibility(View.GONE);
        } else {
            UiUtils.setHtmlText(tv, description);
            tv.setVisibility(View.VISIBLE);
        }
        // The click listener is replaced on each bind, so a reused holder acts on its current
        // item.
        this.itemView.setOnClickListener(new ActionClickListener(15, this, match));
    }
}
