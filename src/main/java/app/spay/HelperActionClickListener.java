/*
 * Click listener that forwards a fixed action to the owner's HelpersViewModel. An actionIndex of 0
 * sends singletonB, 1 sends singletonP, and any other value sends singletonD.
 */
package app.spay;

import android.view.View;

public final class HelperActionClickListener implements View.OnClickListener {

    public final int actionIndex;
    public final HelpersView owner;

    public HelperActionClickListener(HelpersView helpersView, int i) {
        this.actionIndex = i;
        this.owner = helpersView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionIndex) {
            case 0:
                ((HelpersViewModel) this.owner.getViewModel()).handleAction(ResponseConverter.singletonB);
                return;
            case 1:
                ((HelpersViewModel) this.owner.getViewModel()).handleAction(ResponseConverter.singletonP);
                return;
            default:
                ((HelpersViewModel) this.owner.getViewModel()).handleAction(ResponseConverter.singletonD);
                return;
        }
    }
}
