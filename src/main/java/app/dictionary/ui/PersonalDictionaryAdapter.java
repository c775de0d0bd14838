/*
 * Shows a list of WordEntry objects in a RecyclerView as two kinds of rows: plain text rows and
 * word rows with an input field and buttons. getItemViewType picks the kind from each entry's
 * isNew flag, onCreateViewHolder inflates the matching layout and stores its views in the holder,
 * and onBindViewHolder fills them from the entry. A word row whose entry has a null word is bound
 * as the input row; the listeners it creates get this adapter and the row's position.
 */
package app.dictionary.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevo.cyviza.R;
import com.obnevo.cyviza.dictionary.PersonalDictionaryActivity;

import app.sdk.internal.MultiTaskHolder;

import java.util.ArrayList;

public final class PersonalDictionaryAdapter extends RecyclerView.Adapter {
    /**
     * The list is read directly on every count and bind, so whoever changes it must notify the
     * adapter for the rows to update.
     */
    public ArrayList items;
    public PersonalDictionaryActivity activity;
    public MultiTaskHolder listener;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // isNew true gives type 0 and a plain text row, false gives type 1 and a word row;
        // onCreateViewHolder treats every type other than 1 as a text row.
        return !((WordEntry) this.items.get(position)).isNew ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppCompatActivity activity = this.activity;
        ArrayList items = this.items;
        // An empty list returns early, so the get below is never called on an empty list.
        if (items.size() == 0) {
            return;
        }
        // The absolute adapter position is used instead of the position argument, and the
        // listeners below capture it, so they keep the index that was current at bind time.
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        WordEntry wordEntry = (WordEntry) items.get(absoluteAdapterPosition);
        if (holder instanceof WordRowViewHolder) {

            WordRowViewHolder wordRowViewHolder = (WordRowViewHolder) holder;
            TextView wordText = wordRowViewHolder.wordText;
            View actionButton = wordRowViewHolder.actionButton;

            String word = wordEntry.word;
            View infoButton = wordRowViewHolder.infoButton;
            // A null word marks the input row. It shows the add button, hides the info button, and
            // returns before any text or color is set.
            if (word == null) {
                infoButton.setVisibility(View.GONE);
                actionButton.setVisibility(View.VISIBLE);
                // Only the input row gets an editor action listener on its description field; the
                // return skips the text and color steps, so the name view keeps whatever an
                // earlier bind left in it.
                wordRowViewHolder.descriptionText.setOnEditorActionListener(new WordInputListener(this, absoluteAdapterPosition));
                return;
            } else {
                infoButton.setVisibility(View.VISIBLE);
                actionButton.setVisibility(View.GONE);

                wordText.setText(wordEntry.word);
                // A sourceId of -1 means no color was set and the default primary text color is
                // used; any other value is used as a color resource id, such as the R.color values
                // the DispatchRunnable lists assign.
                if (wordEntry.sourceId != -1) {
                    wordText.setTextColor(activity.getResources().getColor(wordEntry.sourceId));
                } else {
                    wordText.setTextColor(activity.getResources().getColor(R.color.abc_primary_text_material_light));
                }
                // New listeners are made on every bind and replace the ones this recycled holder
                // had for its previous item.
                wordRowViewHolder.scoreText.setOnClickListener(new ConfirmClickListener(this, absoluteAdapterPosition));
                wordRowViewHolder.removeButton.setOnClickListener(new WordLookupClickListener(this, absoluteAdapterPosition));
                return;
            }
        } else {
            TextViewHolder textEntryViewHolder = (TextViewHolder) holder;
            TextView textView = textEntryViewHolder.textView;
            textView.setText(wordEntry.word);
            // Text rows follow the same -1 rule but fall back to the secondary text color instead
            // of the primary one.
            if (wordEntry.sourceId != -1) {
                textView.setTextColor(activity.getResources().getColor(wordEntry.sourceId));
            } else {
                textView.setTextColor(activity.getResources().getColor(R.color.secondary_text_default_material_light));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // The word row layout holds both the input controls and the buttons; onBindViewHolder
            // toggles the add and info buttons to show one mode or the other.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.word_list_row2, parent, false);
            WordRowViewHolder wordRowViewHolder = new WordRowViewHolder(inflate);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.image);
            wordRowViewHolder.wordText = (TextView) inflate.findViewById(R.id.name);
            wordRowViewHolder.scoreText = (ImageButton) inflate.findViewById(R.id.score);
            wordRowViewHolder.descriptionText = (EditText) inflate.findViewById(R.id.description);
            wordRowViewHolder.actionButton = inflate.findViewById(R.id.addButton);
            wordRowViewHolder.infoButton = inflate.findViewById(R.id.infoButton);
            wordRowViewHolder.removeButton = inflate.findViewById(R.id.removeButton);
            return wordRowViewHolder;
        } else {
            View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.word_list_text_row, parent, false);
            return new TextViewHolder(inflate2);
        }
    }
}
