/*
 * Recycler item holder that uses the given binding's root as its item view and keeps the typed
 * binding for later access.
 */
package app.spay;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BindingViewHolder2<VB extends ViewBinding> extends RecyclerView.ViewHolder {

    public final VB binding;

    public BindingViewHolder2(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
