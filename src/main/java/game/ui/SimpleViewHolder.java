/*
 * Holds the title and icon views of a non-expandable icon row. InviteListAdapter fills it for type
 * 1001 and sets a group header click on it; the owning adapter gives access to visibleItems.
 */
package game.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dictionary.ui.BaseItemViewHolder;
import com.obnevo.cyviza.R;

public final class SimpleViewHolder extends BaseItemViewHolder {
    public final InviteListAdapter adapter;
    public final ImageView iconView;
    public final View itemView;
    public final TextView titleView;

    public SimpleViewHolder(InviteListAdapter inviteListAdapter, View view) {
        super(view);
        this.adapter = inviteListAdapter;
        this.itemView = view;
        this.titleView = (TextView) view.findViewById(R.id.invite_title);
        this.iconView = (ImageView) view.findViewById(R.id.invite_icon);
    }
}
