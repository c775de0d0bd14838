/*
 * Backs the invitations list: onCreateViewHolder picks a holder and layout by view type, and
 * onBindViewHolder fills it from the ListItem at the same position in visibleItems. Types 1001 and
 * 1002 are icon rows, with 1002 expandable by an arrow. 1003 items and 1005 titles show HTML text,
 * and 1006 is a name field with suggestions from saved names. Every created holder is also kept in
 * holders, and detaching from the RecyclerView cancels refreshTimer.
 */
package game.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import java.util.ArrayList;
import java.util.Timer;

import app.dictionary.ui.BaseViewHolder;
import app.dictionary.ui.ItemAdapter;
import app.dictionary.ui.UiUtils;

import app.game.GameEventHandler;

import app.log.DebugLog;

import app.ui.ActionClickListener;

import app.ui.compat.MultiTypeDispatcher;

import ui.Disposables;

public final class InviteListAdapter extends ItemAdapter {
    public Activity activity;
    public GameEventHandler refresher;
    /**
     * Cancelled in onDetachedFromRecyclerView, which expects it to be set by then; a cancelled
     * Timer cannot schedule again.
     */
    public Timer refreshTimer;
    /**
     * Every holder made by onCreateViewHolder, in creation order; nothing here removes them.
     */
    public ArrayList holders;
    // 1 while the list is the invitations dialog's.
    public int viewMode;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int childIndex) {
        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        Disposables disposables = Game.disposables;
        DebugLog.logInfoTagged("CYVIZA", "Bind view " + childIndex);
        int itemType = getItemViewType(childIndex);
        if (itemType == 1001) {
            SimpleViewHolder simpleViewHolder = (SimpleViewHolder) baseHolder;
            InviteListAdapter owner = simpleViewHolder.adapter;
            simpleViewHolder.titleView.setText(((ListItem) owner.visibleItems.get(childIndex)).title);
            ImageView iconView = simpleViewHolder.iconView;
            iconView.setImageResource(((ListItem) owner.visibleItems.get(childIndex)).iconRes);
            iconView.setColorFilter(ContextCompat.getColor(owner.activity, R.color.invite_icon_tint), PorterDuff.Mode.SRC_IN);
            // Clicks pass this holder and its position to GroupHeaderClickListener.
            simpleViewHolder.itemView.setOnClickListener(new androidx.navigation.GroupHeaderClickListener(simpleViewHolder, childIndex, 3));
        } else if (itemType == 1002) {
            ExpandableViewHolder expandableViewHolder = (ExpandableViewHolder) baseHolder;
            TextView tv = expandableViewHolder.detailView;
            // The arrow sits at 0 degrees when the group is collapsed and 90 when expanded; it is
            // set on every bind because holders are reused.
            expandableViewHolder.imageView.setRotation(expandableViewHolder.owner.isGroupExpanded(childIndex) ? 90.0f : 0.0f);
            ListItem item = (ListItem) expandableViewHolder.adapter.visibleItems.get(childIndex);
            expandableViewHolder.titleView.setText(item.title);
            String description = item.description;
            // An empty or null description hides the detail line instead of leaving a blank gap.
            if (description == null || description.length() <= 0) {
                tv.setVisibility(View.GONE);
            } else {
                tv.setText(description);
                tv.setVisibility(View.VISIBLE);
            }
            int rid = item.iconRes;
            // Only a positive resource id replaces the icon; with 0 or less a reused view keeps
            // whatever icon it showed before.
            if (rid > 0) {
                expandableViewHolder.iconView.setImageResource(rid);
            }
        } else if (itemType == 1003) {
            ((ItemViewHolder) baseHolder).bindItem(childIndex);
        } else if (itemType == 1005) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) baseHolder;
            ListItem item = (ListItem) titleViewHolder.adapter.visibleItems.get(childIndex);
            // The title is trimmed; description and footer go through UiUtils.setHtmlText.
            titleViewHolder.titleView.setText(item.title.trim());
            UiUtils.setHtmlText(titleViewHolder.descriptionView, item.description);
            UiUtils.setHtmlText(titleViewHolder.subtitleView, item.footerText);
            titleViewHolder.itemView.setOnClickListener(new ActionClickListener(14, titleViewHolder, item));
        } else if (itemType == 1006) {
            UserNameViewHolder userNameViewHolder = (UserNameViewHolder) baseHolder;
            InviteListAdapter adapter = userNameViewHolder.adapter;
            ListItem item = (ListItem) adapter.visibleItems.get(childIndex);
            AutoCompleteTextView input = userNameViewHolder.inputField;
            input.setOnEditorActionListener(null);
            // Suggestions are the keys of the user_names preferences file, reread on every bind;
            // the editor listener is cleared first so a reused field keeps no old handler.
            SharedPreferences prefs = Game.instance.getSharedPreferences("user_names", Context.MODE_PRIVATE);
            ArrayList names;
            FilteredListAdapter listAdapter = new FilteredListAdapter(adapter.activity, R.layout.dropdown_name_item, names = new ArrayList(prefs.getAll().keySet()));
            listAdapter.filter = new NameFilter(listAdapter);
            new ArrayList(names);
            listAdapter.layoutId = R.layout.dropdown_name_item;
            // allItems gets its own copy of the names and filteredItems starts empty.
            listAdapter.allItems = new ArrayList(names);
            listAdapter.filteredItems = new ArrayList();
            input.setAdapter(listAdapter);
            userNameViewHolder.submitButton.setOnClickListener(new ActionClickListener(16, userNameViewHolder, item));
        } else if (itemType != 1004) {
            ((ItemViewHolder) baseHolder).bindItem(childIndex);
        } else {
            // Type 1004 has no binding and goes to MultiTypeDispatcher.throwClassCast.
            MultiTypeDispatcher.throwClassCast();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Activity activity = this.activity;
        View v = new View(activity);
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2));
        v.setBackgroundColor(activity.getResources().getColor(R.color.invite_row_selected));
        BaseViewHolder holder;
        if (viewType == 1002) {
            holder = new ExpandableViewHolder(this, inflateItem(R.layout.invite_row_expandable, parent));
        } else if (viewType == 1003) {
            holder = new ItemViewHolder(this, inflateItem(R.layout.invite_row_item, parent));
        } else if (viewType == 1005) {
            holder = new TitleViewHolder(this, inflateItem(R.layout.invite_row_title_item, parent));
        } else if (viewType == 1006) {
            holder = new UserNameViewHolder(this, inflateItem(R.layout.invite_row_name, parent));
        } else {
            holder = new SimpleViewHolder(this, inflateItem(R.layout.invite_row_expandable, parent));
        }
        this.holders.add(holder);
        return holder;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.refreshTimer.cancel();
    }

    public InviteListAdapter(Context context) {
        super(context);
    }
}
