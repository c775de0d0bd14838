/*
 * Fills a FlowLayout with one item view per emoji when a tab is selected, taking the emojis from
 * the EmojiProvider stored as that tab's tag. The previous tab's views are removed first, so only
 * the selected provider's emojis remain. Unselect and reselect do nothing, so reselecting a tab
 * keeps its items as they are.
 */
package ai.solver;

import android.app.AlertDialog;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dictionary.ui.DebouncedClickListener;
import app.dictionary.ui.UiUtils;

import app.emoji.Emoji;
import app.emoji.EmojiProvider;

import app.ui2.ResponseListener;

import com.google.android.material.tabs.TabLayout;

import com.nex3z.flowlayout.FlowLayout;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import java.text.DecimalFormat;

public final class EmojiTabListener implements TabLayout.OnTabSelectedListener {
    public final FlowLayout container;
    public final ResponseListener callback;
    public final AlertDialog dialog;

    public EmojiTabListener(FlowLayout flowLayout, ResponseListener responseListener, AlertDialog alertDialog) {
        this.container = flowLayout;
        this.callback = responseListener;
        this.dialog = alertDialog;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Every tab's tag must be an EmojiProvider, or this cast throws ClassCastException.
        EmojiProvider emojiProvider = (EmojiProvider) tab.getTag();
        ViewGroup viewGroup = this.container;
        viewGroup.removeAllViews();
        Game context = Game.instance;
        DecimalFormat decimalFormat = UiUtils.DECIMAL_FORMAT;
        TypedValue tv = new TypedValue();
        context.getTheme().resolveAttribute(R.dimen.emoji_text_size, tv, true);
        tv.getDimension(context.getResources().getDisplayMetrics());

        for (Emoji emoji : emojiProvider.getEmojis()) {
            // The view is inflated with no parent, so the layout parameters on the item's XML root
            // are not applied; the FlowLayout supplies defaults on addView.
            View v = (LinearLayout) Game.instance.getLayoutInflater().inflate(R.layout.emoji_item, null);
            v.setOnClickListener(new DebouncedClickListener(4, this, v));
            ((TextView) v.findViewById(R.id.txtDisplay)).setText(emoji.text);
            viewGroup.addView(v);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
