/*
 * Binds a list of BonusItem entries to RecyclerView rows, using a header layout for items whose
 * group is -1 and a full row layout for the rest. onCreateViewHolder inflates the layout and
 * caches its child views in an ItemViewHolder. onBindViewHolder fills in the text, icon and value,
 * then attaches click listeners that carry the position and which control was hit. The items list
 * is held by reference and read on every count, type and bind call.
 */
package app.ui2;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevo.cyviza.Game;

import java.util.ArrayList;

import sg.bigo.ads.R;

public final class ItemAdapter2 extends RecyclerView.Adapter {
    /**
     * Every element is cast to BonusItem, and positions index straight into this list.
     */
    public ArrayList items;
    public ItemActionListener listener;

    public ItemAdapter2(Game game, ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 1 selects the header layout in onCreateViewHolder, and type 0 selects the item
        // layout.
        return ((BonusItem) this.items.get(position)).group == -1 ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String countText;
        if (!(viewHolder instanceof ItemViewHolder)) {
            return;
        }
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        View rowView = itemViewHolder.rowView;
        TextView subtitleView = itemViewHolder.subtitleView;
        View rightButton = itemViewHolder.rightButton;
        View leftButton = itemViewHolder.leftButton;
        TextView valueView = itemViewHolder.valueView;
        BonusItem bonusItem = (BonusItem) this.items.get(position);
        // Group headers have no content to bind.
        if (bonusItem.group == -1) {
            return;
        }
        // Name and label are parsed as HTML, and an empty or null label hides the subtitle line.
        itemViewHolder.titleView.setText(Html.fromHtml(bonusItem.name));
        subtitleView.setText(Html.fromHtml(bonusItem.label));
        subtitleView.setVisibility(TextUtils.isEmpty(bonusItem.label) ? View.GONE : View.VISIBLE);
        // A non-null currentLabel replaces the count. Otherwise a count of 0 or more is formatted
        // by appendValueText, and a negative count such as -1 leaves the value blank.
        String currentLabel = bonusItem.currentLabel;
        if (currentLabel != null) {
            valueView.setText(currentLabel);
        } else {
            if (bonusItem.count >= 0) {
                countText = android.support.v4.media.SharedSteps.appendValueText(new StringBuilder(), bonusItem.count, "");
            } else {
                countText = "";
            }
            valueView.setText(countText);
        }
        // The item's group value is used directly as the drawable resource id for the icon.
        itemViewHolder.iconView.setImageResource(bonusItem.group);
        // Visibility is reset on every bind because holders are recycled.
        leftButton.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.VISIBLE);
        valueView.setVisibility(View.VISIBLE);
        // A negative count hides both buttons and sets no button listeners, while the value view
        // stays visible.
        if (bonusItem.count < 0) {
            leftButton.setVisibility(View.GONE);
            rightButton.setVisibility(View.GONE);
        } else {
            // Counts that isModified reports as changed get the bonus_count_modified colour, and
            // all others are white.
            valueView.setTextColor(Game.appContext.getColor(bonusItem.isModified() ? R.color.bonus_count_modified : R.color.white));
            // Codes 0, 1 and 2 tell ItemClickListener whether the left button, the right button or
            // the whole row was clicked, each with the bind-time position.
            leftButton.setOnClickListener(new ItemClickListener(this, position, 0));
            rightButton.setOnClickListener(new ItemClickListener(this, position, 1));
        }
        rowView.setOnClickListener(new ItemClickListener(this, position, 2));
        rowView.invalidate();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every holder looks up all the item views, even for the header layout, but binding a
        // header returns before any of them is used.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(viewType == 0 ? R.layout.bonus_row_item : R.layout.bonus_row_header, viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(viewInflate);
        itemViewHolder.progressBar = viewInflate.findViewById(ru.evtatia.sdk.auth.R.id.progress_bar);
        LinearLayout layout = (LinearLayout) viewInflate.findViewById(R.id.bonus_row);
        itemViewHolder.titleView = (TextView) viewInflate.findViewById(R.id.bonus_title);
        itemViewHolder.subtitleView = (TextView) viewInflate.findViewById(R.id.bonus_subtitle);
        itemViewHolder.leftButton = (AppCompatButton) viewInflate.findViewById(R.id.bonus_left);
        itemViewHolder.rightButton = (AppCompatButton) viewInflate.findViewById(R.id.bonus_right);
        itemViewHolder.valueView = (TextView) viewInflate.findViewById(R.id.bonus_value);
        itemViewHolder.rowView = viewInflate.findViewById(R.id.top_layout);
        itemViewHolder.iconView = (AppCompatImageView) viewInflate.findViewById(R.id.bonus_icon);
        return itemViewHolder;
    }
}
