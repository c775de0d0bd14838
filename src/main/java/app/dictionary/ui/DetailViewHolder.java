/*
 * Holds the row views of one word in the list and fills them from the adapter's visibleItems at a
 * given position.
 */
package app.dictionary.ui;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import ru.evtatia.sdk.auth.R;

public final class DetailViewHolder extends BaseViewHolder {

    public final View rootView;
    public final TextView numberView;
    public final TextView commentView;
    public final TextView scoreView;
    /**
     * Its visibleItems list is read anew on each bind, so position must be in range for that list
     * at bind time.
     */
    public final WordListAdapter owner;

    public DetailViewHolder(WordListAdapter adapter, View rootView) {
        super(rootView);
        this.owner = adapter;
        this.rootView = rootView;
        this.numberView = (TextView) rootView.findViewById(R.id.invite_row_title);
        this.commentView = (TextView) rootView.findViewById(R.id.description);
        this.scoreView = (TextView) rootView.findViewById(R.id.invite_row_subtitle);
    }

    /**
     * Builds the title as "#", the index, two spaces, then the word; index 12 and word cat give
     * "#12  cat".
     */
    public final void bind(int position) {
        WordListAdapter adapter = this.owner;
        String number = "#" + ((WordItem) adapter.visibleItems.get(position)).index + "  " +
                ((WordItem) adapter.visibleItems.get(position)).word;
        this.numberView.setText(number);
        String comment = ((WordItem) adapter.visibleItems.get(position)).comment;
        // An empty or null comment collapses the view with GONE, so it takes no space in the row.
        if (comment != null && comment.length() > 0) {
            this.commentView.setText(comment);
            // setTooltipText exists only from API 26, so older devices get the text without the
            // tooltip.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.commentView.setTooltipText(comment);
            }
            this.commentView.setVisibility(View.VISIBLE);
        } else {
            this.commentView.setVisibility(View.GONE);
        }
        String rank = "" + ((WordItem) adapter.visibleItems.get(position)).score;
        this.scoreView.setText(rank);
        // A new listener is made on every bind so the click reports this bind's position; the 1 is
        // passed through to ItemClickListener.
        ItemClickListener itemClickListener = new ItemClickListener(this, position, 1);
        this.rootView.setOnClickListener(itemClickListener);
    }
}
