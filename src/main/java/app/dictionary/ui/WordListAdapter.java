/*
 * Binds WordItem rows of four view types, read from ItemAdapter's visibleItems, into separate
 * holder classes. onCreateViewHolder maps each type code to a layout and a holder, and
 * onBindViewHolder uses the same codes to cast the holder and fill it. In status and expandable
 * rows, the item's length field is passed to setImageResource, so it must hold a drawable resource
 * id.
 */
package app.dictionary.ui;

import com.obnevo.cyviza.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MultiListener;

public final class WordListAdapter extends ItemAdapter {
    
    public Context context2;
    
    public MultiListener dataSource;

    public int mode;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StatusViewHolder holder3;
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        // The type comes from ItemAdapter for this position, so it must match the holder class
        // that onCreateViewHolder built for the same code.
        int type = getItemViewType(position);
        if (type == 1001) {
            holder3 = (StatusViewHolder) holder;
            ItemAdapter adapter = holder3.owner;
            holder3.titleView.setText(((WordItem) adapter.visibleItems.get(position)).word);
            holder3.iconView.setImageResource(((WordItem) adapter.visibleItems.get(position)).length);
            holder3.rootView.setOnClickListener(new ItemClickListener(holder3, position, 0));
            return;
        }
        if (type == 1002) {
            // For expandable rows, the image turns 90 degrees when the group is expanded and is
            // reset to 0 otherwise, because recycled holders keep their last rotation.
            IconViewHolder iconvh2 = (IconViewHolder) holder;
            TextView titleTextView = iconvh2.titleView;
            TextView subTextView = iconvh2.subtitleView;
            
            /*
             * Rotation image
             */
            if (iconvh2.owner.isGroupExpanded(position)) iconvh2.imageView.setRotation(90.0F);
            else iconvh2.imageView.setRotation(0.0F);
            
            ItemAdapter adapter = iconvh2.owner;
            WordItem wItem2 = (WordItem) adapter.visibleItems.get(position);
            titleTextView.setText(wItem2.word);
            String comment = ((WordItem) adapter.visibleItems.get(position)).comment;
            // A null or empty comment hides the subtitle with GONE, so it takes no space.
            if (comment!=null && comment.length()>0) {
                subTextView.setText(comment);
                subTextView.setVisibility(View.VISIBLE);
            } else subTextView.setVisibility(View.GONE);
            ImageView iconView2 = iconvh2.iconView;
            iconView2.setImageResource(((WordItem) adapter.visibleItems.get(position)).length);
            return;
        }
        if (type == 1004) {
            ItemViewHolder ivHolder2 = (ItemViewHolder) holder;
            ItemAdapter adapter = ivHolder2.owner;
            String word = ((WordItem) adapter.visibleItems.get(position)).word;
            TextView titleView = ivHolder2.titleView;
            // Header rows with a null word hide their title entirely.
            if (word == null) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(((WordItem) adapter.visibleItems.get(position)).word);
            }
            return;
        }
        // Type 1003 and any unlisted type both bind through DetailViewHolder.
        if (type == 1003) {
            ((DetailViewHolder) holder).bind(position);
            return;
        }
        ((DetailViewHolder) holder).bind(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        View view = new View(this.context2);
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, 2));
        view.setBackgroundColor(this.context2.getResources().getColor(R.color.invite_row_selected));
        // 1001 is the status row, 1002 the expandable row, 1003 the detail row and 1004 the header
        // row; any other code gets a status holder on the expandable layout.
        if (viewType == 1001) {
            View itemView = inflateItem(R.layout.word_list_row_status, container);
            return new StatusViewHolder(this, itemView);
        } else if (viewType == 1002) {
            View itemView = inflateItem(R.layout.invite_row_expandable, container);
            return new IconViewHolder(this, itemView);
        } else if (viewType == 1003) {
            return new DetailViewHolder(this, inflateItem(R.layout.word_list_row_detail, container));
        } else if (viewType == 1004) {
            return new ItemViewHolder(this, inflateItem(R.layout.word_list_row_header, container));
        } else {
            return new StatusViewHolder(this, inflateItem(R.layout.invite_row_expandable, container));
        }
    }
    
    /**
     * The context goes only to ItemAdapter. context2 is a separate field and must be assigned
     * before onCreateViewHolder runs, because that method reads its resources.
     */
    public WordListAdapter(Context context) {
        super(context);
    }
}
