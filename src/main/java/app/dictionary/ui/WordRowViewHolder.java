/*
 * Row holder whose six view fields start as null. The constructor only passes the row view to
 * RecyclerView.ViewHolder, so whoever creates the holder must assign the fields before binding.
 */
package app.dictionary.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class WordRowViewHolder extends RecyclerView.ViewHolder {
    public View actionButton;
    public EditText descriptionText;
    public View infoButton;
    public View removeButton;
    public ImageButton scoreText;
    public TextView wordText;

    public WordRowViewHolder(View view) {
        super(view);
    }
}
