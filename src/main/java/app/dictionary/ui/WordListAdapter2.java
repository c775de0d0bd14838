/*
 * Feeds a RecyclerView of word entries with vote counts: onCreateViewHolder inflates a row and
 * caches its views in an ItemViewHolder2, onBindViewHolder fills them from the WordEntry at that
 * position and attaches fresh click listeners, and onSwipe removes an entry while starting a
 * background thread for it. The items, activity, listener and showActions fields are public and
 * set from outside; showActions is read only when holders are created. A static scale shared by
 * all instances is measured on the first bind.
 */
package app.dictionary.ui;

import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.DescriptionEditClickListener;
import com.obnevo.cyviza.dictionary.PieChart;
import com.obnevo.cyviza.dictionary.WordListActivity;

import app.ui.ActionClickListener;
import app.cyviza.ui.GenericClickListener;
import ui.CallbackHub;
import app.ui2.VectorPaths;

import java.util.ArrayList;

import ru.evtatia.sdk.auth.R;

public final class WordListAdapter2 extends RecyclerView.Adapter implements SwipeCallback {
    /**
     * Zero means not measured yet; being static, it is measured once and shared by every adapter
     * instance.
     */
    public static float scale;
    public WordListActivity activity;
    public ArrayList items;
    public CallbackHub listener;
    public ArrayList pendingRemovals;
    public boolean showActions;



    public final void onSwipe(int position, int direction) {
        // The entry is read before removal so the background thread gets the swiped item, not the
        // one that moves into its slot.
        WordEntry item = (WordEntry) items.get(position);
        WordListActivity activity = this.activity;
        // Direction 32 maps to action 1, any other direction to 2.
        int actionMode = direction == 32 ? 1 : 2;
        Thread thread = new Thread(new androidx.activity.f(activity, item, actionMode, 12));
        thread.start();
        // The list must shrink before notifyItemRemoved so getItemCount already matches the
        // removal RecyclerView is told about.
        items.remove(position);
        notifyItemRemoved(position);
    }

    public final int getItemCount() {
        return items.size();
    }

    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        ScrollRemoveListener scrollListener = new ScrollRemoveListener(this);
        recyclerView.addOnScrollListener(scrollListener);
        super.onAttachedToRecyclerView(recyclerView);
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        WordListActivity activity = this.activity;
        long now = System.currentTimeMillis();
        if (holder instanceof ItemViewHolder2) {
            ItemViewHolder2 itemHolder = (ItemViewHolder2) holder;
            View root = itemHolder.root;

            PieChart pieChart = itemHolder.pieChart;
            TextView votesView = itemHolder.votesView;
            TextView nameView = itemHolder.nameView;

            // Measured once: text size that makes a 15-letter word span 50-70% of the shorter screen side.
            if (scale == 0.0F) {
                // A fixed 15-character probe string is measured with unspecified constraints,
                // measure(0, 0), to get its natural width; the row's real word replaces it below.
                nameView.setText("ШШШШШШШШШШШШШШШ");
                nameView.measure(0, 0);

                float measuredWidth = (float) nameView.getMeasuredWidth();
                DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                // Worked case: a 900 px probe on a 1080 x 2340 screen gives 0.833, above 0.7, so
                // scale becomes 0.7 / 0.833 * textSize / density; with 42 px and density 3 that is
                // about 11.8. Between 0.5 and 0.7 scale keeps the raw getTextSize value.
                float ratio = measuredWidth / (float) Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);

                scale = nameView.getTextSize();
                if (ratio > 0.7F) {
                    scale = 0.7F / ratio * nameView.getTextSize() / displayMetrics.density;
                } else if (ratio < 0.5F) {
                    scale = 0.5F / ratio * nameView.getTextSize() / displayMetrics.density;
                }
            }
            WordEntry entry = (WordEntry) this.items.get(position);
            nameView.setText(entry.word);

            // translation holds HTML markup, rendered in legacy mode, which separates block
            // elements with blank lines.
            itemHolder.descriptionView.setText(Html.fromHtml(entry.translation, Html.FROM_HTML_MODE_LEGACY));


            String commentText = entry.comment;
            // A level above 1000 adds a fixed suffix to the comment shown.
            if (entry.level > 1000) {
                commentText = androidx.compose.foundation.text.modifiers.TextSteps.withSuffix(commentText, " (Модератор)");
            }
            TextView infoView = itemHolder.infoView;

            // Percent signs in the comment are doubled because the whole string later goes through
            // String.format: "50%" becomes "50%%" and prints back as "50%" instead of being read
            // as a format specifier.
            StringBuilder fullText = new StringBuilder().append(activity.getString(R.string.vote_suggested_by)).append(" ").append(String.valueOf(commentText).replace("%", "%%"));
            String formattedInfo = VectorPaths.appendResourceString(activity.getResources(), R.string.vote_info_end, fullText);
            // Fills entry.grade and entry.flag into the format specifiers of the combined text.
            formattedInfo = String.format(formattedInfo, entry.grade, entry.flag);
            infoView.setText(formattedInfo);


            String votesText = activity.getString(R.string.vote_votes);
            int voteCount = entry.level + entry.index;
            votesText = String.format(votesText, voteCount);
            votesView.setText(votesText);
            votesView.setTextColor(activity.getResources().getColor(R.color.screens_votes));


            int upVotes = entry.level;
            int downVotes = entry.index;
            float totalVotes = upVotes + downVotes;
            // With level 3 and index 1 the fractions are 0.75 and 0.25; when both are zero the
            // float divisions give NaN, and the chart is hidden in either case.
            pieChart.firstFraction = (float) upVotes / totalVotes;
            pieChart.secondFraction = (float) downVotes / totalVotes;
            pieChart.setVisibility(View.GONE);

            int voteAction = activity.voteAction;
            TextView dateView = itemHolder.dateView;
            // voteAction 2 labels the date as removed; any other value labels it as added.
            if (voteAction == 2) {
                dateView.setText(activity.getString(R.string.vote_removed)
                        + activity.getString(R.string.vote_date_sep)
                        + UiUtils.formatDate(Long.valueOf(entry.timestamp)));
            } else {
                dateView.setText(activity.getString(R.string.vote_added)
                        + activity.getString(R.string.vote_date_sep)
                        + UiUtils.formatDate(Long.valueOf(entry.timestamp)));
            }
            // Listeners are recreated on every bind so they capture this row's entry, holder and
            // position, not those of an earlier row that used the recycled holder.
            root.setOnClickListener (new ResultClickListener(this, itemHolder));
            itemHolder.leftArea.setOnClickListener(new ItemToggleClickListener(this, entry, itemHolder, itemHolder, 0));
            itemHolder.rightButton.setOnClickListener(new ItemToggleClickListener(this, entry, itemHolder, itemHolder, 1));
            itemHolder.moreButton.setOnClickListener (new ActionClickListener (12, this, itemHolder));
            // Visibility 0 is VISIBLE and 8 is GONE; resetting them here makes a recycled holder
            // always start with its hidden panel closed.
            root.setVisibility (0);
            itemHolder.hiddenPanel.setVisibility (8);
            itemHolder.actionButton.setOnClickListener(new GenericClickListener(this, entry, position, 1));
            itemHolder.secondaryButton.setOnClickListener(new ActionClickListener(13, this, entry));
            itemHolder.primaryButton.setOnClickListener(new DescriptionEditClickListener(this, entry, itemHolder, 3));
            return;
        }
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.word_list_item, parent, false);
        ItemViewHolder2 holder = new ItemViewHolder2(view);
        long now = System.currentTimeMillis();
        PieChart pieChart = view.findViewById(R.id.justify_layout_chart);
        holder.pieChart = pieChart;
        holder.nameView = view.findViewById(R.id.name);
        holder.infoView = view.findViewById(R.id.icon);
        holder.votesView = view.findViewById(R.id.order);
        holder.dateView = view.findViewById(R.id.headerTail);
        holder.primaryButton = view.findViewById(R.id.buttonAction);
        // showActions is read only here, so changing it later affects only holders created
        // afterwards, not ones already made.
        holder.primaryButton.setVisibility(showActions ? View.VISIBLE : View.GONE);
        holder.secondaryButton = view.findViewById(R.id.buttonAction2);
        holder.secondaryButton.setVisibility(showActions ? View.VISIBLE : View.GONE);
        holder.actionButton = view.findViewById(R.id.announcement_button);
        holder.actionButton.setVisibility(showActions ? View.VISIBLE : View.GONE);
        holder.descriptionView = view.findViewById(R.id.description);
        holder.rightButton = view.findViewById(R.id.expand_button);
        holder.moreButton = view.findViewById(R.id.vote_more_button);
        holder.root = view.findViewById(R.id.top_layout);
        holder.hiddenPanel = view.findViewById(R.id.expand_panel);
        holder.overlay = view.findViewById(R.id.bottom_layout);
        holder.leftArea = view.findViewById(R.id.content);

        // Initial fractions come from two random counts of 0 to 99 and are overwritten on bind; if
        // both draws are 0 they are NaN.
        int upVotes = (int) (Math.random() * 100.0D);
        int downVotes = (int) (Math.random() * 100.0D);
        float total = upVotes + downVotes;
        pieChart.firstFraction = upVotes / total;
        pieChart.secondFraction = downVotes / total;
        return holder;
    }

}
