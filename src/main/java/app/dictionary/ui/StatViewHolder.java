/*
 * Caches the views of one word history row so that WordHistoryAdapter can bind it without repeated
 * lookups.
 */
package app.dictionary.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.R;
import com.obnevo.cyviza.dictionary.PieChart;

public final class StatViewHolder extends RecyclerView.ViewHolder {
    
    public final TextView nameView;
    
    public final TextView descriptionView;
    
    public final TextView timeView;
    
    /**
     * Hidden while the entry's word is null, with the progress bar shown instead; the reverse
     * applies once the word is known.
     */
    public final View detailsView;
    
    public final View clickArea;
    
    public final ProgressBar progressBar;
    
    public final PieChart pieChart;

    /**
     * The ids come from more than one generated R class, so the inflated row layout must define
     * every one of them or the matching field stays null.
     */
    public StatViewHolder(View view) {
        super(view);
        ImageView iconView = view.findViewById(R.id.image);
        this.nameView = view.findViewById(ru.evtatia.sdk.auth.R.id.name);
        this.descriptionView = view.findViewById(ru.evtatia.sdk.auth.R.id.description);
        this.timeView = view.findViewById(R.id.time);
        this.detailsView = view.findViewById(R.id.top_layout);
        this.clickArea = view.findViewById(R.id.click_area);
        this.progressBar = view.findViewById(ru.evtatia.sdk.auth.R.id.progress_bar);
        this.pieChart = view.findViewById(R.id.justify_layout_chart);
    }
}
