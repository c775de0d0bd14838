/*
 * RecyclerView adapter for the word history screen that mixes header rows and word rows in one
 * list. getItemViewType maps entries flagged isNew to type 0, bound by a HeaderViewHolder, and all
 * other entries to type 1, bound by a StatViewHolder. Word rows show a progress bar until the
 * entry has a word. After that they show the word, its colour, a vote pie chart or an author line,
 * the date, and a click listener that opens the word dialog.
 */
package app.dictionary.ui;

import com.obnevo.cyviza.R;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MultiTypeHandler;
import com.obnevo.cyviza.dictionary.PieChart;
import com.obnevo.cyviza.dictionary.WordHistoryList;

import java.util.ArrayList;

public final class WordHistoryAdapter extends RecyclerView.Adapter {
    
    public ArrayList items;
    
    public WordHistoryList historyList;
    
    /**
     * Its presence enables row clicks; WordClickListener does nothing while it is null.
     */
    public MultiTypeHandler wordDictionary;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return !((WordEntry) this.items.get(position)).isNew ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder0, int position) {
        HeaderViewHolder header;
        WordEntry entry;
        int type;
        WordHistoryList activity = this.historyList;
        ArrayList items = this.items;
        if (items.size() == 0) {
            return;
        }
        // type receives the holder's absolute adapter position, which is used both to fetch the
        // entry and to build the click listener.
        type = viewHolder0.getAbsoluteAdapterPosition();
        entry = (WordEntry) items.get(type);
        if (viewHolder0 instanceof StatViewHolder) {
            StatViewHolder statHolder = (StatViewHolder) viewHolder0;
            TextView timeView = statHolder.timeView;
            TextView descView = statHolder.descriptionView;
            View detailsView = statHolder.detailsView;
            View progressBar = statHolder.progressBar;
            TextView nameView = statHolder.nameView;
            PieChart pieChart = statHolder.pieChart;
            if (entry.word==null) {
                progressBar.setVisibility(View.VISIBLE);
                detailsView.setVisibility(View.GONE);
                statHolder.clickArea.setOnClickListener(null);
            } else {
                // The pie chart splits level against index: for example, level 3 and index 1 give
                // fractions 0.75 and 0.25.
                float a = (float) entry.level;
                float b = (float) entry.index;
                float c = a + b;
                pieChart.firstFraction = a / c;
                pieChart.secondFraction = b / c;
                progressBar.setVisibility(View.GONE);
                detailsView.setVisibility(View.VISIBLE);
                nameView.setText(entry.word);
                // A sourceId other than -1 is a colour resource id for the word; a checked entry
                // overrides either colour with the excluded colour.
                if (entry.sourceId!=-1) nameView.setTextColor(activity.getResources().getColor(entry.sourceId));
                else nameView.setTextColor(activity.getResources().getColor(R.color.history_word_normal));
                if (entry.checked) nameView.setTextColor(activity.getResources().getColor(R.color.history_word_excluded));
                // When neither side has a positive count, the row shows only the author line and
                // date, without the chart.
                if (entry.level<=0 && entry.index<=0) {
                    pieChart.setVisibility(View.GONE);
                    descView.setText("Автор: " + entry.comment);
                    timeView.setText("[" + UiUtils.formatDate(entry.timestamp) + "]");
                } else {
                    pieChart.setVisibility(View.VISIBLE);
                    pieChart.setColors(R.color.history_chart_for, R.color.history_chart_against);
                    float f = (float) entry.level;
                    // A level share above 0.66 switches to the second colour pair: 3 of 4 (0.75)
                    // and 2 of 3 (about 0.667) qualify, while 1 of 2 does not.
                    if (f / ((float) (entry.level + entry.index)) > 0.66f) {
                        pieChart.setColors(R.color.history_chart_for2, R.color.history_chart_against2);
                    }
                    String str4 = android.support.v4.media.SharedSteps.appendValueText(new StringBuilder().append(entry.comment)
                            .append(".  <font color='green'>").append(entry.level).append("</font>/<font color='#EF9A9A'>"),
                            entry.index, "</font>");
                    // Levels above 1000 replace the counts with a fixed green label after the
                    // comment; otherwise, the HTML text shows level in green and index in light
                    // red.
                    descView.setText(Html.fromHtml(entry.level > 1000
                            ? android.support.v4.media.SharedSteps.appendTexts(new StringBuilder(), entry.comment,
                            ".  <font color='green'>(Модератор)</font>") : str4,
                            0), TextView.BufferType.SPANNABLE);
                    timeView.setText("[" + UiUtils.formatDate(entry.timestamp) + "]");
                }
                StatViewHolder statViewHolder = (StatViewHolder) viewHolder0;
                statViewHolder.clickArea.setOnClickListener(new WordClickListener(this, type));
                return;
            }
        } else {
            // Any holder that is not a StatViewHolder is treated as a header, and sourceId colours
            // it the same way as word rows.
            header = (HeaderViewHolder) viewHolder0;
            TextView titleView = header.titleView;
            titleView.setText(entry.word);
            if (entry.sourceId!=-1) titleView.setTextColor(activity.getResources().getColor(entry.sourceId));
            else titleView.setTextColor(activity.getResources().getColor(R.color.history_header));
            return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        // Type 1 inflates the word row; every other type, which in practice is 0, inflates the
        // header row.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.word_history_row, container, false);
            return new StatViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.list_header_row, container, false);
            return new HeaderViewHolder(itemView);
        }
    }
}
