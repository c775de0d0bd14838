// Stand-in for the SPay SDK's card logo view (not served by any registry): only what the helper item
// layouts need to inflate it.
package spay.sdk.view;

public class CardLogoCompositeView extends android.widget.FrameLayout {
    public CardLogoCompositeView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
