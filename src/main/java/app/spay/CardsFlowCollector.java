/*
 * Flow collector that updates card views. Mode 0 sets a text view from an emitted string and hides
 * the view when there is nothing to show. Any other mode passes an emitted number to the bonus
 * view as its count.
 */
package app.spay;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CardsFlowCollector implements FlowCollector {
    public final int mode;
    public final CardViews views;

    public CardsFlowCollector(CardViews cardViews, int i) {
        this.mode = i;
        this.views = cardViews;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                String text = (String) obj;
                CardViews views = this.views;
                views.textView.setText(text);
                View textView = views.textView;
                String visibleText = SpayUtils2.nullIfMinusOne(text);
                // 0 is View.VISIBLE and 8 is View.GONE; the view is visible only when
                // SpayUtils2.nullIfMinusOne returns a non-empty string, and the text is set even
                // when the view ends up hidden.
                textView.setVisibility(visibleText != null && visibleText.length() != 0 ? 0 : 8);
                return Unit.INSTANCE;
            }
            default: {
                // Any Number is accepted and truncated by intValue(), so 2.9 becomes 2.
                int bonusCount = ((Number) obj).intValue();
                this.views.bonusView.setBonusCount(bonusCount);
                return Unit.INSTANCE;
            }
        }
    }
}
