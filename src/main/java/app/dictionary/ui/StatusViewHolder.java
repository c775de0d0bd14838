/*
 * Row holder for a status row, holding the root view, a title and an icon.
 */
package app.dictionary.ui;

import com.obnevo.cyviza.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class StatusViewHolder extends BaseItemViewHolder {

    public final ImageView iconView;
    public final TextView titleView;
    public final View rootView;
    public final WordListAdapter owner;

    public StatusViewHolder(WordListAdapter adapter, View rootView) {
        super(rootView);
        this.owner = adapter;
        this.rootView = rootView;
        this.titleView = (TextView) rootView.findViewById(R.id.invite_title);
        this.iconView = (ImageView) rootView.findViewById(R.id.invite_icon);
    }
}
