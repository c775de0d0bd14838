/*
 * DiffUtil item callback whose mode picks the item type. Mode 0 compares BnplGraphSection items by
 * their isCurrentPayment flag, and any other mode compares ListItem items by key. The identity and
 * content checks run the same test, so two items judged the same are never reported as changed.
 */
package app.spay;

import androidx.recyclerview.widget.DiffUtil;

public final class DiffCallback extends DiffUtil.ItemCallback {
   
   public final int mode;

   public DiffCallback(int mode) {
      super();
      this.mode = mode;
   }
   
    @Override
    public boolean areItemsTheSame(Object oldAction, Object newAction) {
        switch (mode) {
            default :
                ListItem oldItem = (ListItem) oldAction;
                ListItem newItem = (ListItem) newAction;

                // The casts throw if the list holds another item type, and a null key on the old
                // item throws on equals.
                return oldItem.key.equals(newItem.key);
            case 0 :
                BnplGraphSection _BnplGraphSectionTagCB = (BnplGraphSection) oldAction;
               BnplGraphSection __BnplGraphSectionTagCC = (BnplGraphSection) newAction;

               // In mode 0, any two sections with the same flag count as one item; for example,
               // two sections that both have isCurrentPayment false match whatever else they hold.
               return _BnplGraphSectionTagCB.isCurrentPayment == __BnplGraphSectionTagCC.isCurrentPayment;
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldAction, Object newAction) {
        switch (mode) {
            default :
                ListItem oldItem = (ListItem) oldAction;
                ListItem newItem = (ListItem) newAction;

                return oldItem.key.equals(newItem.key);
            case 0 :
               BnplGraphSection _BnplGraphSectionTagCB = (BnplGraphSection) oldAction;
               BnplGraphSection __BnplGraphSectionTagCC = (BnplGraphSection) newAction;

               return _BnplGraphSectionTagCB.isCurrentPayment == __BnplGraphSectionTagCC.isCurrentPayment;
        }
    }   

}
