/*
 * Holds a row's header_text TextView, found once in the constructor so binding can reuse it
 * without searching the view again.
 */
package app.dictionary.ui;

import com.obnevo.cyviza.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextViewHolder(View view) {
        super(view);
        this.textView = (TextView) view.findViewById(R.id.header_text);
    }
}
