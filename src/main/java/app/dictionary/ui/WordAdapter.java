/*
 * Adapts a list of WordEntry objects to word_list_item rows for the word search screen.
 * onCreateViewHolder inflates a row, hides parts this list does not use and stores the views in a
 * WordViewHolder. onBindViewHolder fills them from the entry and attaches fresh click listeners.
 * activity and items must be set before the list asks for rows, since getItemCount and binding
 * read them directly. onSwipe does nothing.
 */
package app.dictionary.ui;

import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MultiListener;
import app.log.DebugLog;
import app.ui.ActionClickListener;

import com.applovin.impl.DescriptionEditClickListener;
import com.obnevo.cyviza.dictionary.PieChart;
import com.obnevo.cyviza.dictionary.WordSearchActivity;

import java.util.ArrayList;

import ru.evtatia.sdk.auth.R;

public final class WordAdapter extends RecyclerView.Adapter implements SwipeCallback {
    /**
     * activity supplies resources for binding, items holds the WordEntry rows, and showButtons is
     * read only when a holder is created.
     */
    public WordSearchActivity activity;
    public ArrayList items;
    public MultiListener presenter;
    public boolean showButtons;

    @Override // app.dictionary.ui.SwipeCallback
    public final void onSwipe(int i, int i2) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Each attach to a RecyclerView adds a new ScrollListener to it.
        recyclerView.addOnScrollListener(new ScrollListener());
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppCompatActivity appCompatActivity = this.activity;
        // Start time for the bind duration logged at the end of this method.
        long currentTimeMillis = System.currentTimeMillis();
        if (viewHolder instanceof WordViewHolder) {
            WordViewHolder wordViewHolder = (WordViewHolder) viewHolder;
            wordViewHolder.titleView.setText("ШШШШШШШШШШШШШШШ");
            wordViewHolder.titleView.measure(0, 0);
            wordViewHolder.titleView.getMeasuredWidth();
            DisplayMetrics displayMetrics = appCompatActivity.getResources().getDisplayMetrics();
            Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
            WordEntry wordEntry = (WordEntry) this.items.get(i);
            wordViewHolder.titleView.setText(wordEntry.word);
            // A status above 0 uses the approved color; 0 or a negative status uses the other
            // color.
            wordViewHolder.titleView.setTextColor(appCompatActivity.getResources().getColor(wordEntry.status > 0 ? R.color.screens_word_approved : R.color.screens_word_other));
            // Shows the word_status label, a space, then the number, so status 3 shows as that
            // label followed by " 3".
            wordViewHolder.countView.setText(appCompatActivity.getResources().getString(R.string.word_status) + " " + wordEntry.status);
            // The translation is parsed as HTML, so markup in it is rendered rather than shown as
            // text.
            wordViewHolder.subtitleView.setText(Html.fromHtml(wordEntry.translation, Html.FROM_HTML_MODE_LEGACY));
            // Listeners are rebuilt on every bind so that a recycled holder acts on its current
            // entry, not the one it showed before.
            wordViewHolder.headerPanel.setOnClickListener(new ActionClickListener(10, this, wordViewHolder));
            // The content panel and the expand button share ClickHandler and differ only in
            // action, 0 or 1.
            wordViewHolder.contentPanel.setOnClickListener(new ClickHandler(this, wordEntry, wordViewHolder, wordViewHolder, 0));
            wordViewHolder.expandButton.setOnClickListener(new ClickHandler(this, wordEntry, wordViewHolder, wordViewHolder, 1));
            wordViewHolder.negativeButton.setOnClickListener(new ActionClickListener(11, this, wordEntry));
            wordViewHolder.positiveButton.setOnClickListener(new DescriptionEditClickListener(this, wordEntry, wordViewHolder, 2));
        }
        // Logs the bind time in milliseconds, including holders that are not WordViewHolder.
        DebugLog.logInfo("Bind holder took: " + (System.currentTimeMillis() - currentTimeMillis));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.word_list_item, viewGroup, false);
        WordViewHolder wordViewHolder = new WordViewHolder(inflate);
        System.currentTimeMillis();
        ((PieChart) inflate.findViewById(R.id.justify_layout_chart)).setVisibility(View.GONE);
        wordViewHolder.titleView = (TextView) inflate.findViewById(R.id.name);
        ((TextView) inflate.findViewById(R.id.icon)).setVisibility(View.GONE);
        wordViewHolder.countView = (TextView) inflate.findViewById(R.id.order);
        wordViewHolder.countView.setVisibility(View.VISIBLE);
        ((TextView) inflate.findViewById(R.id.headerTail)).setVisibility(View.GONE);
        ((TextView) inflate.findViewById(R.id.headerItemDescription)).setVisibility(View.GONE);
        wordViewHolder.positiveButton = (AppCompatButton) inflate.findViewById(R.id.buttonAction);
        // Both action buttons follow showButtons at creation time, so changing it later affects
        // only holders created afterward.
        wordViewHolder.positiveButton.setVisibility(this.showButtons ? View.VISIBLE : View.GONE);
        wordViewHolder.negativeButton = (AppCompatButton) inflate.findViewById(R.id.buttonAction2);
        wordViewHolder.negativeButton.setVisibility(this.showButtons ? View.VISIBLE : View.GONE);
        wordViewHolder.subtitleView = (TextView) inflate.findViewById(R.id.description);
        wordViewHolder.expandButton = (ImageButton) inflate.findViewById(R.id.expand_button);
        Button button = (Button) inflate.findViewById(R.id.announcement_button);
        // The header panel takes the ActionClickListener 10 during binding, and the content panel
        // takes the ClickHandler.
        wordViewHolder.headerPanel = inflate.findViewById(R.id.top_layout);
        wordViewHolder.footerPanel = inflate.findViewById(R.id.bottom_layout);
        wordViewHolder.expandPanel = inflate.findViewById(R.id.expand_panel);
        wordViewHolder.contentPanel = inflate.findViewById(R.id.content);
        return wordViewHolder;
    }
}
