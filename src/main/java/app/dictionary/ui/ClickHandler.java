/*
 * Handles clicks in one of two ways, chosen by mode. Modes 0 and 1 run the same steps: they toggle
 * a word row's expand panel, animating the arrow and the panel height, and write the new selected
 * flag back into the adapter's list. Any other mode advances the shared tutorial step counter and
 * shows that step.
 */
package app.dictionary.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui2.TutorialHelper;

public final class ClickHandler implements View.OnClickListener {
    /**
     * These four fields are untyped, and each mode casts them to different types, so a caller must
     * pass objects that match the mode or onClick throws ClassCastException.
     */
    public final Object target;
    public final Object item;
    public final Object holder;
    public final Object extra;
    public final int mode;

    public ClickHandler(Object target, Object item, Object holder, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.item = item;
        this.holder = holder;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                WordAdapter target = (WordAdapter) this.target;
                WordEntry item = (WordEntry) this.item;
                WordViewHolder holder = (WordViewHolder) this.holder;
                WordViewHolder extra = (WordViewHolder) this.extra;

                // visible is the state after this click: an entry that was selected (panel open)
                // gives false, so the arrow turns back to 0 degrees and the panel collapses toward
                // height 0.
                boolean visible = !item.selected;
                ImageButton invoker = holder.expandButton;
                View panel = holder.expandPanel;
                UiUtils.rotateArrow(invoker, visible);
                if (item.selected) {
                    UiUtils.collapseView(0, panel);
                } else {
                    UiUtils.expandView(0, panel);
                }
                // A negative adapter position means the holder is no longer bound to a row, and
                // the write-back is skipped. The flag is stored on the entry at that position in
                // target.items, not on item.
                if (extra.getAdapterPosition() >= 0) {
                    ((WordEntry) target.items.get(extra.getAdapterPosition())).selected = visible;
                }
                break;
            }

            case 1: {
                WordAdapter target = (WordAdapter) this.target;
                WordEntry item = (WordEntry) this.item;
                WordViewHolder holder = (WordViewHolder) this.holder;
                WordViewHolder extra = (WordViewHolder) this.extra;

                boolean visible = !item.selected;
                ImageButton invoker = holder.expandButton;
                View panel = holder.expandPanel;
                UiUtils.rotateArrow(invoker, visible);
                if (item.selected) {
                    UiUtils.collapseView(0, panel);
                } else {
                    UiUtils.expandView(0, panel);
                }
                if (extra.getAdapterPosition() >= 0) {
                    ((WordEntry) target.items.get(extra.getAdapterPosition())).selected = visible;
                }
                break;
            }

            default: {
                Button target = (Button) this.target;
                Activity activity = (Activity) this.item;
                TextView textView = (TextView) this.holder;
                ImageView finger = (ImageView) this.extra;

                // currentStep is static and shared by every handler in this mode. Going from 5 to
                // 6 hides target and then still shows step 6.
                TutorialHelper.currentStep++;

                if (TutorialHelper.currentStep == 6) {
                    target.setVisibility(View.GONE);
                }
                TutorialHelper.showTutorialStep(activity, textView, TutorialHelper.currentStep, finger);
                break;
            }
        }
    }
}
