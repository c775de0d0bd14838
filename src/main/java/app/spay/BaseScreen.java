/*
 * Abstract view-model base that passes its three constructor arguments to BaseViewModel and adds
 * two public ClientErrorResult fields, which start as null.
 */
package app.spay;

public abstract class BaseScreen extends BaseViewModel {
   
   public BaseScreen(EventDispatcher dispatcher,  Object ctx, Object sender) {
    super(dispatcher, ctx, sender);
   }

   public ClientErrorResult primaryItem;
   public ClientErrorResult secondaryItem;
   
   @Override
    public void handleStatus(SpayUtils2 typeB) {
        super.handleStatus(typeB);
        // The comparison result is not used.
        typeB.equals(UiState.HIDDEN);
    }

}
