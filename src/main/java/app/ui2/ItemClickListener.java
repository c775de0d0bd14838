/*
 * Click handler bound to one adapter position. It reports mode 0 or 1 as the action type, and any
 * other mode as 2.
 */
package app.ui2;

import android.view.View;

/**
 * Forwards a click to the adapter's listener with the item at the given position and the action type.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Values 0 and 1 are passed on as they are; any other value is reported as action type 2.
     */
    public final int mode;
    public final ItemAdapter2 list;
    public final int position;
    public ItemClickListener(ItemAdapter2 itemAdapter, int position, int type) {
        mode = type;
        this.list = itemAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (mode){
            case 0: {
                ItemAdapter2 list = this.list;
                // A click does nothing when the adapter has no listener.
                if (list.listener != null){
                    int size = list.items.size();
                    int position = this.position;
                    // The position is checked against the list size at click time, so a handler
                    // left over after the list shrank does nothing.
                    if (position < size) {
                        list.listener.onItemAction(position, 0, (BonusItem) list.items.get(position));
                        return;
                    }
                }
                return;
            }
            case 1: {
                ItemAdapter2 list = this.list;
                if (list.listener != null) {
                    int size = list.items.size();
                    int position = this.position;
                    if (position < size) {
                        list.listener.onItemAction(position, 1, (BonusItem) list.items.get(position));
                        return;
                    }
                }
                return;
            }
            default: {
                ItemAdapter2 list = this.list;
                if (list.listener != null){
                    int size = list.items.size();
                    int position = this.position;
                    if (position < size){
                        list.listener.onItemAction(position, 2, (BonusItem) list.items.get(position));
                    }
                }
            }
        }
    }
}
