/*
 * View binding that pairs a ConstraintLayout root with a SpayBonusCompositeView. getRoot returns
 * the layout, not the bonus view, as the view to attach.
 */
package app.spay;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import spay.sdk.view.SpayBonusCompositeView;

public final class BonusViewBinding implements ViewBinding {
    public final SpayBonusCompositeView bonusView;
    public final ConstraintLayout rootLayout;

    public BonusViewBinding(ConstraintLayout constraintLayout, SpayBonusCompositeView spayBonusCompositeView) {
        this.rootLayout = constraintLayout;
        this.bonusView = spayBonusCompositeView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
