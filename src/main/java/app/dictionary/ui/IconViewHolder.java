/*
 * Row holder that adds a title, a subtitle and an icon to the expand-image behaviour of
 * ImageViewHolder.
 */
package app.dictionary.ui;

import com.obnevo.cyviza.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class IconViewHolder extends ImageViewHolder {

    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final WordListAdapter owner2;

    public IconViewHolder(WordListAdapter adapter, View rootView) {
        // The invite_expand image is looked up before super runs and handed to ImageViewHolder.
        super(adapter, rootView, (ImageView) rootView.findViewById(R.id.invite_expand));
        this.owner2 = adapter;
        this.titleView = (TextView) rootView.findViewById(R.id.invite_title);
        this.subtitleView = (TextView) rootView.findViewById(R.id.invite_detail);
        this.iconView = (ImageView) rootView.findViewById(R.id.invite_icon);
    }
}
