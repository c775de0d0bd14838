/*
 * Holds a title row of the invitation list. InviteListAdapter fills titleView with the trimmed
 * title and descriptionView and subtitleView with HTML from the item's description and footer,
 * then sets ActionClickListener(14, ...) on itemView.
 */
package game.ui;

import android.view.View;
import android.widget.TextView;

import app.dictionary.ui.BaseViewHolder;

import ru.evtatia.sdk.auth.R;

public final class TitleViewHolder extends BaseViewHolder {
    public final InviteListAdapter adapter;
    public final TextView descriptionView;
    public final View itemView;
    public final TextView subtitleView;
    public final TextView titleView;

    public TitleViewHolder(InviteListAdapter inviteListAdapter, View view) {
        super(view);
        this.adapter = inviteListAdapter;
        this.itemView = view;
        this.titleView = (TextView) view.findViewById(R.id.invite_row_title);
        this.descriptionView = (TextView) view.findViewById(R.id.description);
        this.subtitleView = (TextView) view.findViewById(R.id.invite_row_subtitle);
    }
}
