/*
 * Supplies view holders for a list of graph sections. Each row is inflated from a layout and must
 * contain the section image view, which is wrapped in a binding and handed to a section icon
 * holder. Diffing and item rendering are left to the base adapter through the callbacks passed to
 * the constructor.
 */
package app.spay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.kassa.payments.R;

import kotlin.jvm.functions.Function1;

public final class BnplGraphAdapter extends ClickableListAdapter {
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.spay_rv_item_bnpl_graph_section, viewGroup, false);
        int sectionId = R.id.spay_sribgs_section;
        // The lookup returns null rather than throwing when the inflated layout lacks the child,
        // which is why the result is checked next.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, sectionId);
        if (appCompatImageView != null) {
            return new BnplSectionIconHandler(new ImageBinding((FrameLayout) itemView, appCompatImageView));
        }
        // Without it, a NullPointerException names the missing ID's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(sectionId)));
    }

    public BnplGraphAdapter(DiffCallback diffCallback, Function1 renderer) {
        super(diffCallback, renderer);
    }
}
