/*
 * Abstract holder that keeps its owning ItemAdapter and an image view, and attaches a click
 * listener to the whole item view as soon as it is built.
 */
package app.dictionary.ui;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageViewHolder extends BaseViewHolder {
    
    public final ItemAdapter owner;
    
    /**
     * Subclasses pass this view in, so it may be any ImageView inside the item layout.
     */
    public final ImageView imageView;

    public ImageViewHolder(ItemAdapter wordItemAdapter0, View view, ImageView iconView) {
        super(view);
        this.owner = wordItemAdapter0;
        this.imageView = iconView;
        view.setOnClickListener(new com.google.android.material.datepicker.n(this, 1));
    }
}
