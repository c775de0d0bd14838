package app.ui2;

import android.widget.AbsListView;

/**
 * Scroll listener of a rating list: when the list reaches its last or first row while no page is
 * loading, the adapter's profile listener loads the next (1) or previous (0) page.
 */
public final class ScrollListener implements AbsListView.OnScrollListener {
    public final RatingListAdapter adapter;

    public ScrollListener(RatingListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (adapter.showLoading || adapter.profileListener == null || totalItemCount == 0) {
            return;
        }
        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
            adapter.profileListener.requestHint(1);
        } else if (firstVisibleItem == 0) {
            adapter.profileListener.requestHint(0);
        }
    }
}
