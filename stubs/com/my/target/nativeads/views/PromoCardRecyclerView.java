// Stand-in for the myTarget SDK (outside ad service): the native ad's promo card list view. Holds
// no cards here.
package com.my.target.nativeads.views;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/** The list of a native ad's promo cards. */
public class PromoCardRecyclerView extends RecyclerView {
    public PromoCardRecyclerView(Context context) {
        super(context);
    }

    /** The cards changed: the list is drawn again. */
    public void a() {
        requestLayout();
    }
}
