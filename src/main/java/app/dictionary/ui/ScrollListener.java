/*
 * Overrides nothing, so scroll events hit the base class's empty handlers.
 */
package app.dictionary.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollListener extends RecyclerView.OnScrollListener {
}
