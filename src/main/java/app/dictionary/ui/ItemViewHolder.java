/*
 * Row holder for a header row of the word list, holding only the header text view.
 */
package app.dictionary.ui;

import com.obnevo.cyviza.R;
import android.view.View;
import android.widget.TextView;

public final class ItemViewHolder extends BaseViewHolder {

    public final WordListAdapter owner;
    public final TextView titleView;

    public ItemViewHolder(WordListAdapter adapter, View rootView) {
        super(rootView);
        this.owner = adapter;
        this.titleView = (TextView) rootView.findViewById(R.id.word_row_header);
    }
}
