/*
 * Abstract view holder that only hands its item view to BaseViewHolder.
 */
package app.dictionary.ui;

import android.view.View;

public abstract class BaseItemViewHolder extends BaseViewHolder {
    public BaseItemViewHolder(View view) {
        super(view);
    }
}
