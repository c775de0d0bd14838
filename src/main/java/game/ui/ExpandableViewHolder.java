/*
 * Holds the views of an expandable invitation row. The superclass gets the invite_expand image,
 * which InviteListAdapter turns 90 degrees while the group is open, and this class keeps the
 * title, detail and icon views plus the owning adapter.
 */
package game.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dictionary.ui.ImageViewHolder;
import com.obnevo.cyviza.R;

public final class ExpandableViewHolder extends ImageViewHolder {
    public final InviteListAdapter adapter;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView detailView;

    public ExpandableViewHolder(InviteListAdapter inviteListAdapter, View view) {
        super(inviteListAdapter, view, (ImageView) view.findViewById(R.id.invite_expand));
        this.adapter = inviteListAdapter;
        this.titleView = (TextView) view.findViewById(R.id.invite_title);
        this.detailView = (TextView) view.findViewById(R.id.invite_detail);
        this.iconView = (ImageView) view.findViewById(R.id.invite_icon);
    }
}
