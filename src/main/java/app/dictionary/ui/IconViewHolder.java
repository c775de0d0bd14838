/*
 * Row holder for the icon layout. It passes one image view to ImageViewHolder's constructor and
 * looks up a title, a subtitle and a separate icon view in the same root. It keeps the adapter as
 * owner2.
 */
package app.dictionary.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class IconViewHolder extends ImageViewHolder {

    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final WordListAdapter owner2;

    public IconViewHolder(WordListAdapter adapter, View rootView) {
        super(adapter, rootView, (ImageView) rootView.findViewById(2131362843));
        this.owner2 = adapter;
        this.titleView = (TextView) rootView.findViewById(2131362861);
        this.subtitleView = (TextView) rootView.findViewById(2131362859);
        this.iconView = (ImageView) rootView.findViewById(2131362860);
    }
}
